/*
 * Reply in a forum thread with post and thread ids, author, and a like count starting at 0.
 */
package com.melvovo.wcjs.entity;

import com.melvovo.wcjs.view.misc.floorview.CommentSource;

public class ThreadCommentEntity extends BaseCommentEntity {

    private static final long serialVersionUID = -7765071832254176929L;

    public Integer pid;
    public Integer tid;
    public String author;
    public Integer authoruid;
    public Integer likenum = 0;

    /**
     * If pname is set, clears subComments and adds one floor-2 ThreadCommentEntity copied from
     * pname, ptime and pcontent, so repeated calls don't stack copies; if pname is null, returns
     * the list as it is.
     */
    @Override
    public CommentSource getSubComments() {
        if (this.pname != null) {
            subComments.clear();
            ThreadCommentEntity comment = new ThreadCommentEntity();
            comment.author = pname;
            comment.createtime = ptime;
            comment.content = pcontent;
            comment.floor = 2;
            subComments.add(comment);
        }
        return subComments;
    }
}
