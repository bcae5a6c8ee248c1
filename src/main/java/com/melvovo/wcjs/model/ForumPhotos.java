/*
 * One media entry: id, media type, URLs in four sizes and a targetid.
 */
package com.melvovo.wcjs.model;

public class ForumPhotos extends BaseModel {

    private static final long serialVersionUID = 2265916032746826732L;
    public Integer id;
    public String media_type;
    public String small_url;
    public String middle_url;
    public String large_url;
    public String big_url;
    public Integer targetid;
}
