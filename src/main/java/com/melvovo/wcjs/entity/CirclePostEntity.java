/*
 * A post in a circle, which inherits the favourite flag and picture list from InfoEntity and adds
 * author, counts and a comment list that starts empty rather than null.
 */
package com.melvovo.wcjs.entity;

import java.util.ArrayList;
import java.util.List;

public class CirclePostEntity extends InfoEntity {
    private static final long serialVersionUID = -4877116101328119046L;
    public String avatar;
    public String post_date;
    public String post_title;
    public String post_author;
    public Integer type;
    public Integer id;
    public String post_excerpt;
    public String circle_type;
    public String sourceUrl;
    public int like_count;
    public int comment;

    public List<ThreadCommentEntity> commentList = new ArrayList<ThreadCommentEntity>();
}
