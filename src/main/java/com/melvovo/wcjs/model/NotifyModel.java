/*
 * Notification record; id is a primitive int, so it reads 0 when unset.
 */
package com.melvovo.wcjs.model;

public class NotifyModel extends BaseModel {
    private static final long serialVersionUID = 7095636509121079505L;
    public int id;
    public String title;
    public String content;
    public String type;
}
