/*
 * Forum board record with parent id, post count, three image URLs, hits, creation time and an
 * is_live flag stored as an int.
 */
package com.melvovo.wcjs.entity;

public class ForumLiveEntity extends BaseEntity {
    private static final long serialVersionUID = 8441939348422495418L;
    public Integer fid;
    public Integer parent_fid;
    public Integer post_count;
    public String forum_name;
    public String forum_short;
    public String forum_description;
    public String title_image;
    public String banner_image;
    public String icon_image;
    public String create_time;
    public Integer forum_hits;
    public int is_live;
}
