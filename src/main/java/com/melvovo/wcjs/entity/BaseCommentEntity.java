/*
 * Common fields for a comment and for the parent comment it replies to (pname, pcontent, ptime),
 * plus a CommentSource for nested replies.
 */
package com.melvovo.wcjs.entity;

import com.melvovo.wcjs.view.misc.floorview.CommentSource;

public class BaseCommentEntity extends BaseEntity {
    public String avatar;
    public String content;
    public Integer rownum;
    public String createtime;
    /**
     * Nesting level: top-level comments default to 1, and the subclass overrides set 2 on the
     * parent copy they build.
     */
    public Integer floor = 1;
    public String pname;
    public String pcontent;
    public String ptime;
    public boolean is2Replier;
    //is this comment belong to News module
    public boolean isNewsComment;
    public String ip_location;

    public CommentSource subComments = new CommentSource();

    /**
     * Returns null here; NewsCommentEntity and ThreadCommentEntity override it to fill subComments
     * from the parent fields.
     */
    public CommentSource getSubComments() {
        return null;
    }
}
