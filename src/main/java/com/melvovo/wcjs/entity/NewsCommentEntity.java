/*
 * Comment on a news post that names its author by full_name and carries a like count starting at
 * 0.
 */
package com.melvovo.wcjs.entity;

import com.melvovo.wcjs.view.misc.floorview.CommentSource;

public class NewsCommentEntity extends BaseCommentEntity {

    private static final long serialVersionUID = -1910811328816729478L;

    public Integer id;
    public Integer post_id;
    public Integer uid;
    public String full_name;
    public Integer comment_like = 0;

    /**
     * When pname is set, clears subComments and adds one floor-2 copy of the parent built from
     * pname, ptime and pcontent, so repeated calls don't stack copies; otherwise it returns the
     * list unchanged.
     */
    @Override
    public CommentSource getSubComments() {
        if (this.pname != null) {
            subComments.clear();
            NewsCommentEntity comment = new NewsCommentEntity();
            comment.full_name = pname;
            comment.createtime = ptime;
            comment.content = pcontent;
            comment.floor = 2;
            subComments.add(comment);
        }
        return subComments;
    }
}
