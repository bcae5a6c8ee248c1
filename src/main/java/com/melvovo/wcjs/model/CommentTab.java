package com.melvovo.wcjs.model;

/**
 * /mina/car/comment_header for the review tabs: the same response as CommentHeaderModel, read
 * through getters.
 */
public class CommentTab extends CommentHeaderModel {

    public CommentHeaderBean getComment_header() {
        return comment_header;
    }
}
