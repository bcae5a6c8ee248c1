/*
 * Holds one slide record as public fields, mostly strings, with a nested AdsInfo that carries the
 * hit count, modification time, keywords and comment count of the post the slide points to.
 */
package com.melvovo.wcjs.entity;

public class AdsEntity extends BaseEntity {

    private static final long serialVersionUID = 4474456455045439071L;
    public String url_type;
    public Integer posts_id;
    public String cat_name;
    public String cat_idname;
    public String slide_cid;
    public String slide_id;
    public String slide_name;
    public String slide_pic;
    public String slide_url;

    public AdsInfo slide_info;

    public class AdsInfo extends BaseEntity {
        public String post_hits;
        public String post_modified;
        public String post_keywords;
        public String comment_count;
        public String modified_dateformat;
    }
}
