/*
 * Wraps a list of FavoritesBean, one per saved video, each with its id, title, thumbnail, video
 * time and date, hit count and comment count.
 */
package com.melvovo.wcjs.model;

import java.util.List;

/**
 * The user's favourite videos (/api/global/favorites_list), parsed by hand in MyCollectActivity.
 */
public class FavVideo {
    /**
     * Null when the parsed data had no favorites entry.
     */
    private List<FavoritesBean> favorites;

    public List<FavoritesBean> getFavorites() {
        return favorites;
    }

    public static class FavoritesBean {
        private String id;
        private String title;
        private String thumb;
        private String video_time;
        private String video_date;
        /**
         * Counts arrive as Strings, so hits and comment_num need parsing before any sum or sort,
         * and they stay null if missing.
         */
        private String hits;
        private String comment_num;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getThumb() {
            return thumb;
        }

        public String getVideo_time() {
            return video_time;
        }

        public String getVideo_date() {
            return video_date;
        }

        public String getHits() {
            return hits;
        }

        public String getComment_num() {
            return comment_num;
        }
    }
}
