/*
 * One media item of a thread in four URL sizes, with its media_type and a targetid link.
 */
package com.melvovo.wcjs.entity;

public class ForumPhotos extends BaseEntity {
    private static final long serialVersionUID = 2265916032746826732L;
    public String big_url;
    public String middle_url;
    public String small_url;
    public String large_url;
    public String media_type;
    public Integer targetid;
    public Integer id;
}
