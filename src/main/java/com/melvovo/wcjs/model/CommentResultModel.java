/*
 * Result of publishing a comment: a status string and the created comment's details. In
 * CommentInfoBean, id and status are ints that read 0 when missing, while every other field,
 * timestamps included, stays a string. The outer status is text but the inner one is numeric.
 */
package com.melvovo.wcjs.model;

/**
 * Desc: 评论发布结果
 */
public class CommentResultModel extends BaseModel{

    /**
     * 评论状态
     */
    public String status;
    /**
     * 评论信息
     */
    public CommentInfoBean comment_info;

    public static class CommentInfoBean extends BaseModel{

        public String content;
        public String uid;
        public String type;
        public String parentid;
        public String createtime;
        public String ip;

        public String user_nicename;
        public String avatar;
        public String is_like;

        public int id;

        public String ip_location;

        public String last_modified_dateformat;
        public String post_id;
        public int status;
    }
}
