/*
 * Maps one review's detail: identity and purchase facts, a CommentBean of per-aspect ratings and
 * free-text answers, the latest replies and thumbnail paths. Replies nest in three levels,
 * LastRepliesBean holding RepliesBean items that each hold one RepliesBeanChild. Each level has
 * its own content, author and like fields. All scalar values are strings, so counts and scores
 * must be parsed before arithmetic.
 */
package com.melvovo.wcjs.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommentDetailModel extends BaseModel {

    public String id;
    public String style_id;
    public String dealer;
    public String style_name;
    public String count_score;
    public String short_comment;
    public String bought_place;
    public String bought_price;
    public String type;
    public String uid;
    public String username;
    public String avatar;
    /**
     * tags and user_tags are Object, so Gson yields whichever JSON shape arrives (List, Map or
     * String) and readers must check the type before casting.
     */
    public Object tags;
    public String is_like;
    public String likenum;
    public String create_time;
    public CommentBean comment;
    public String oil_wear;
    public String bought_date;
    public Object user_tags;
    public LastRepliesBean last_replies;
    public List<String> thumbs;

    public static class CommentBean {
        @SerializedName("动力")
        public String dongli;
        @SerializedName("外观")
        public String waiguan;
        @SerializedName("内饰")
        public String neishi;
        @SerializedName("空间")
        public String kongjian;
        @SerializedName("隔音")
        public String geyin;
        @SerializedName("操控")
        public String caokong;
        @SerializedName("油耗")
        public String youhao;
        @SerializedName("故障率")
        public String guzhanglv;
        @SerializedName("舒适度")
        public String shushidu;
        @SerializedName("性价比")
        public String xingjiabi;

        /**
         * The last three keys carry free-text answers rather than aspect ratings.
         */
        @SerializedName("满意")
        public String manyi;
        @SerializedName("不满意")
        public String bu_manyi;
        @SerializedName("为什么最终选择这款车？")
        public String zuizhong;
    }

    public static class LastRepliesBean extends BaseModel {


        public String total;
        public List<RepliesBean> replies;

        public static class RepliesBean extends BaseModel {

            public String id;
            public String uid;
            public String post_id;
            public String parentid;
            public String content;
            public String createtime;
            public String is_read;
            public String is_like;
            public String user_nicename;
            public String avatar;
            public String full_name;
            public String comment_like;
            public String last_modified_dateformat;
            /**
             * A single object, not a list, so each reply holds at most one nested reply. A JSON
             * array under this key makes Gson throw on parsing.
             */
            public RepliesBeanChild replies;

            public static class RepliesBeanChild extends BaseModel{


                public String id;
                public String uid;
                public String post_id;
                public String parentid;
                public String content;
                public String createtime;
                public String is_like;
                public String user_nicename;
                public String avatar;
                public String full_name;
                public String comment_like;
                public String last_modified_dateformat;
            }
        }
    }
}
