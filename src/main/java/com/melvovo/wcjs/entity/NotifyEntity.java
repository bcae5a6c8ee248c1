/*
 * Notification with an int id, title, content and type.
 */
package com.melvovo.wcjs.entity;

public class NotifyEntity extends BaseEntity {
    private static final long serialVersionUID = 7095636509121079505L;

    public int id;
    public String title;
    public String content;
    public String type;
}
