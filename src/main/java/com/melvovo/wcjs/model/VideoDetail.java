/*
 * Holds one video's detail under video_detail: title, summary, url, source, date, cover, counters
 * and the favourite flag. All values are strings. Only the favourite flag has a setter, so it can
 * be changed in place after parsing while the other fields stay as received.
 */
package com.melvovo.wcjs.model;

/**
 * /video/api/detail: one video.
 */
public class VideoDetail {
    private VideoDetailBean video_detail;

    public VideoDetailBean getVideo_detail() {
        return video_detail;
    }

    public static class VideoDetailBean {
        private String id;
        private String video_title;
        private String video_summary;
        private String video_url;
        private String video_from;
        private String video_date;
        private String photo_cover;
        private String hits;
        private String like_num;
        private String comment_num;
        /**
         * The favourite state is a string flag; compare it as text rather than as a boolean.
         */
        private String is_favorites;

        public String getId() {
            return id;
        }

        public String getVideo_title() {
            return video_title;
        }

        public String getVideo_summary() {
            return video_summary;
        }

        public String getVideo_url() {
            return video_url;
        }

        public String getVideo_from() {
            return video_from;
        }

        public String getVideo_date() {
            return video_date;
        }

        public String getPhoto_cover() {
            return photo_cover;
        }

        public String getHits() {
            return hits;
        }

        public String getLike_num() {
            return like_num;
        }

        public String getComment_num() {
            return comment_num;
        }

        public String getIs_favorites() {
            return is_favorites;
        }

        public void setIs_favorites(String is_favorites) {
            this.is_favorites = is_favorites;
        }
    }
}
