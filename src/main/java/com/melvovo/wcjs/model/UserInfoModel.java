/*
 * Holds a reviewer's page. userinfo carries the nickname, avatar, description and tag, a list of
 * career entries with place, work and start and end times, and a list of the reviewer's comments.
 * Each comment repeats the name and avatar and adds the style it rates, a short text, a total
 * score, a like count and a reply summary.
 */
package com.melvovo.wcjs.model;

import java.util.List;

/**
 * /mina/car/userinfo: a reviewer's profile, career and reviews.
 */
public class UserInfoModel {
    private UserinfoBean userinfo;

    public UserinfoBean getUserinfo() {
        return userinfo;
    }

    public static class UserinfoBean {
        private String user_nicename;
        private String avatar;
        private String user_desc;
        private String user_tag;
        /**
         * Either list is null rather than empty when its key is missing, so check before
         * iterating.
         */
        private List<CareerBean> career;
        private List<CommentListBean> comment_list;

        public String getUser_nicename() {
            return user_nicename;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getUser_desc() {
            return user_desc;
        }

        public String getUser_tag() {
            return user_tag;
        }

        public List<CareerBean> getCareer() {
            return career;
        }

        public List<CommentListBean> getComment_list() {
            return comment_list;
        }

        public static class CareerBean {
            private String career_place;
            private String career_work;
            /**
             * Start and end times are kept as the text received; no format is parsed here.
             */
            private String career_start_time;
            private String career_end_time;

            public String getCareer_place() {
                return career_place;
            }

            public String getCareer_work() {
                return career_work;
            }

            public String getCareer_start_time() {
                return career_start_time;
            }

            public String getCareer_end_time() {
                return career_end_time;
            }
        }

        public static class CommentListBean {
            private String id;
            private String username;
            private String avatar;
            private String style_name;
            private String short_comment;
            /**
             * The overall score arrives as text; parse it before comparing or averaging.
             */
            private String count_score;
            private String likenum;
            /**
             * Only the reply total is read from last_replies, so the replies themselves are not
             * kept.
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

            public LastRepliesBean getLast_replies() {
                return last_replies;
            }

            public static class LastRepliesBean {
                /**
                 * Reply count as text, for example "3"; null when the key is absent.
                 */
                private String total;

                public String getTotal() {
                    return total;
                }
            }
        }
    }
}
