/*
 * Circle board record with icon, background and banner images, hit and thread counts, and a
 * has_children flag stored as an int.
 */
package com.melvovo.wcjs.entity;

public class CircleEntity extends BaseEntity {
    private static final long serialVersionUID = 5325904333325673029L;
    public String forum_icon;
    public String forum_background;
    public String forum_banner;
    public Integer forum_hits;
    public Integer fid;
    public String forum_name;

    public Integer thread_count;
    public String icon;
    public String forum_short;
    public int has_children;

    /**
     * Returns forum_name, so list widgets and debug output show the board name; the result is null
     * if the name was never set.
     */
    @Override
    public String toString() {
        return forum_name;
    }
}
