/*
 * Holds one forum reply as public fields, plus the quoted parent's name, time and content;
 * getSubComments turns those parent fields into the single nested entry of subComments.
 */
package com.melvovo.wcjs.entity;

import com.melvovo.wcjs.view.misc.floorview.FloorCommentList;

public class CommentEntity extends BaseEntity {
    public Integer tid;
    public Integer pid;
    public String content;
    public String author;
    public String avatar;
    public Integer authoruid;
    public String createtime;
    public Integer likenum = 0;
    public String ip_location;

    public Integer floor = 1;
    public FloorCommentList subComments = new FloorCommentList();

    // 返回头评论对应的楼层评论
    public FloorCommentList getSubComments() {
        // With no parent name the list is returned as it is; otherwise it is reset and refilled on
        // each call, with the parent shown at floor 2.
        if (pname != null) {
            subComments.reset();
            CommentEntity topComment = new CommentEntity();

            topComment.author = pname;
            topComment.createtime = ptime;
            topComment.content = pcontent;
            topComment.floor = 2;

            subComments.addComment(topComment);
        }
        return subComments;
    }

    public String pname;
    public String ptime;
    public String pcontent;
    public Integer rownum;
}
