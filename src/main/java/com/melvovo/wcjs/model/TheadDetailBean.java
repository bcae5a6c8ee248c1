/*
 * Holds one thread. The thread object carries its ids, title, content, author, counters, like and
 * favourite flags, two formatted times, an optional video description and a list of images. Every
 * value is text. Only the like and favourite flags have setters, so they can be updated in place
 * while the rest stays as received.
 */
package com.melvovo.wcjs.model;

import java.util.List;

/**
 * The detail of one headline thread.
 */
public class TheadDetailBean {
    private ThreadBean thread;

    public ThreadBean getThread() {
        return thread;
    }

    public static class ThreadBean {
        private String tid;
        private String item_id;
        private String title;
        private String content;
        private String author;
        private String authoruid;
        private String avatar;
        /**
         * The like count and the reply count are strings; parse them before incrementing or
         * comparing.
         */
        private String likenum;
        private String rcount;
        /**
         * The like and favourite states are strings, not booleans; their values come from the
         * server, so compare them as text.
         */
        private String is_like;
        private String is_favorite;
        private String createtime_dateformat;
        private String last_modified_dateformat;
        /**
         * Cover, small url, with and height, all as strings; a missing isvideo key leaves this
         * null.
         */
        private IsvideoBean isvideo;
        /**
         * Each image carries two strings, small_url and big_url; the list is null when the key is
         * absent.
         */
        private List<ImgurlBean> imgurl;

        public String getTid() {
            return tid;
        }

        public String getItem_id() {
            return item_id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getAuthor() {
            return author;
        }

        public String getAuthoruid() {
            return authoruid;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getLikenum() {
            return likenum;
        }

        public String getRcount() {
            return rcount;
        }

        public String getIs_like() {
            return is_like;
        }

        public void setIs_like(String is_like) {
            this.is_like = is_like;
        }

        public String getIs_favorite() {
            return is_favorite;
        }

        public void setIs_favorite(String is_favorite) {
            this.is_favorite = is_favorite;
        }

        public String getCreatetime_dateformat() {
            return createtime_dateformat;
        }

        public String getLast_modified_dateformat() {
            return last_modified_dateformat;
        }

        public IsvideoBean getIsvideo() {
            return isvideo;
        }

        public List<ImgurlBean> getImgurl() {
            return imgurl;
        }

        public static class IsvideoBean {
            private String cover;
            private String small_url;
            private String with;
            private String height;

            public String getCover() {
                return cover;
            }

            public String getSmall_url() {
                return small_url;
            }

            public String getWith() {
                return with;
            }

            public String getHeight() {
                return height;
            }
        }

        public static class ImgurlBean {
            private String small_url;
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
