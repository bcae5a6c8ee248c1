/*
 * Holds the expert review list of a series, each entry with reviewer, style, short comment, score,
 * like count, time and a nested last_replies object whose only field is total. All values are
 * strings read through getters, and any of them is null when absent.
 */
package com.melvovo.wcjs.model;

import java.util.List;

/**
 * /mina/car/comment_list of the expert reviews of a series' styles by year.
 */
public class ProModel {
    private List<CommentListBean> comment_list;

    public List<CommentListBean> getComment_list() {
        return comment_list;
    }

    public static class CommentListBean {
        private String id;
        private String username;
        private String avatar;
        private String style_name;
        private String short_comment;
        private String count_score;
        private String likenum;
        private String create_time;
        /**
         * last_replies is a single object, not a list; callers read the reply count as
         * getLast_replies().getTotal(), which throws if last_replies is null.
         */
        private LastRepliesBean last_replies;

        public String getId() {
            return id;
        }

        public String getUsername() {
            return username;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getStyle_name() {
            return style_name;
        }

        public String getShort_comment() {
            return short_comment;
        }

        public String getCount_score() {
            return count_score;
        }

        public String getLikenum() {
            return likenum;
        }

        public String getCreate_time() {
            return create_time;
        }

        public LastRepliesBean getLast_replies() {
            return last_replies;
        }

        public static class LastRepliesBean {
            private String total;

            public String getTotal() {
                return total;
            }
        }
    }
}
