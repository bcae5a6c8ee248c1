/*
 * Holds one page of videos as a list. Each entry carries an id, title, duration text, date text,
 * cover, hit count and comment count, all as strings.
 */
package com.melvovo.wcjs.model;

import java.util.List;

/**
 * /video/api/video: a page of videos.
 */
public class VideContent {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String video_title;
        /**
         * Time and date stay as received; nothing here converts them to numbers or dates.
         */
        private String video_time;
        private String video_date;
        private String photo_cover;
        private String hits;
        private String comment_num;

        public String getId() {
            return id;
        }

        public String getVideo_title() {
            return video_title;
        }

        public String getVideo_time() {
            return video_time;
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

        public String getComment_num() {
            return comment_num;
        }
    }
}
