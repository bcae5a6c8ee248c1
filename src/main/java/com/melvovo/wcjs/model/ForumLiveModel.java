/*
 * Describes one forum section: ids, names, description, hit and post counts, images and a live
 * flag.
 */
package com.melvovo.wcjs.model;

public class ForumLiveModel extends BaseModel {

    private static final long serialVersionUID = 8441939348422495418L;
    /**
     * Integer fields stay null when absent while is_live, an int, reads as 0; unbox the Integers
     * only after a null check.
     */
    public Integer fid;
    public String forum_short;
    public String forum_name;
    public String forum_description;
    public Integer forum_hits;
    public String icon_image;
    public Integer parent_fid;
    public Integer post_count;
    public String create_time;
    public String banner_image;
    public String title_image;
    public int is_live;
}
