/*
 * Gson binding for a page of scored car comments with their reply previews. The top level carries
 * the page marker and the list, long and short counts, all as strings. Each CommentListBean holds
 * the author, style, purchase and scoring fields, a list of image strings, a LastRepliesBean
 * preview of replies, and a CommentBean of per-aspect texts. There is no parsing logic here, so a
 * caller that needs numbers must parse the strings itself and handle null for any key the JSON
 * omits.
 */
package com.melvovo.wcjs.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ScoreCommentModel extends BaseModel {

    /**
     * Every count and the page value are strings, so comparing or adding them needs parsing first.
     */
    public String p;
    public String list_count;
    public String long_count;
    public String short_count;
    public List<CommentListBean> comment_list;

    public static class CommentListBean {
        public String id;
        public String uid;
        public String style_id;
        public String oil_wear;
        public String final_price;
        public String bought_place;
        public String bought_price;
        public String username;
        public String avatar;
        public String create_time;
        public String likenum;
        public String is_like;
        public String type;
        public String style_name;
        public String count_score;
        public LastRepliesBean last_replies;
        public CommentBean comment;
        public List<String> images;

        /**
         * Exposes the reply total and list both as public fields and through getters and setters;
         * both paths read and write the same two fields.
         */
        public static class LastRepliesBean {
            public String total;
            public List<RepliesBean> replies;

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }

            public List<RepliesBean> getReplies() {
                return replies;
            }

            public void setReplies(List<RepliesBean> replies) {
                this.replies = replies;
            }

            /**
             * One reply in the preview; to_uid, to_name and to_content describe the comment being
             * answered, all as strings.
             */
            public static class RepliesBean {
                public String id;
                public String uid;
                public String parentid;
                public String post_id;
                public String comment_like;
                public String create_time;
                public String full_name;
                public String avatar;
                public String url;
                public String to_uid;
                public String to_name;
                public String to_content;
                public String content;

            }
        }

        public static class CommentBean {
            @SerializedName("动力")
            public String dongli;
            @SerializedName("操控")
            public String caokong;
            @SerializedName("满意")
            public String manyi;
            @SerializedName("不满意")
            public String bu_manyi;
            @SerializedName("内饰")
            public String neishi;
            @SerializedName("油耗")
            public String youhao;
            @SerializedName("空间")
            public String kongjian;
            @SerializedName("外观")
            public String waiguan;
            @SerializedName("隔音")
            public String geyin;
            @SerializedName("性价比")
            public String xingjiabi;
            @SerializedName("舒适度")
            public String shushidu;


        }
    }
}
