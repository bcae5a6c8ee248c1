/*
 * Holds the response as a list of ThreadsBean groups, each a date string with the ListBean threads
 * under it. Each thread has an id, title, text, avatar, like count and state, reply count, a
 * formatted time and an image list. Because of the two-level shape, a flat list has to walk every
 * group and its list; for example, 2 dates with 3 threads each give 6 threads.
 */
package com.melvovo.wcjs.model;

import java.util.List;

/**
 * The small headline threads of a list screen, grouped by date, each with its images.
 */
public class HeadLineModel {
    private List<ThreadsBean> threads;

    public List<ThreadsBean> getThreads() {
        return threads;
    }

    public static class ThreadsBean {
        private String date;
        private List<ListBean> list;

        public String getDate() {
            return date;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String tid;
            private String title;
            private String content;
            private String avatar;
            private String likenum;
            private String is_like;
            private String rcount;
            private String new_createtime_dateformat;
            private List<ImgurlBean> imgurl;

            public String getTid() {
                return tid;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getLikenum() {
                return likenum;
            }

            /**
             * likenum and is_like are the only settable fields, so a like tap can update the row
             * in place. Both are Strings, so the count is parsed, changed and written back.
             */
            public void setLikenum(String likenum) {
                this.likenum = likenum;
            }

            public String getIs_like() {
                return is_like;
            }

            public void setIs_like(String is_like) {
                this.is_like = is_like;
            }

            public String getRcount() {
                return rcount;
            }

            public String getNew_createtime_dateformat() {
                return new_createtime_dateformat;
            }

            public List<ImgurlBean> getImgurl() {
                return imgurl;
            }

            public static class ImgurlBean {
                private String small_url;
                /**
                 * The key here is big_url, where DynamicListModel's image type uses large_url, so
                 * the two image types are not interchangeable.
                 */
                private String big_url;

                public String getSmall_url() {
                    return small_url;
                }

                public String getBig_url() {
                    return big_url;
                }
            }
        }
    }
}
