/*
 * Wraps a list of FavoritesBean, one per saved article, with its id, title, thumbnail, hit and
 * comment counts and formatted modification time, all as Strings.
 */
package com.melvovo.wcjs.model;

import java.util.List;

/**
 * The user's favourite articles (/api/global/favorites_list), parsed by hand in MyCollectActivity.
 */
public class FavoritesArticle {
    /**
     * Stays null if the parsed data has no favorites entry, so callers check it before building
     * rows.
     */
    private List<FavoritesBean> favorites;

    public List<FavoritesBean> getFavorites() {
        return favorites;
    }

    public static class FavoritesBean {
        private String id;
        private String title;
        private String thumb;
        /**
         * Counts come as Strings and must be parsed before any arithmetic.
         */
        private String post_hits;
        private String comment_count;
        private String last_modified_dateformat;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getThumb() {
            return thumb;
        }

        public String getPost_hits() {
            return post_hits;
        }

        public String getComment_count() {
            return comment_count;
        }

        public String getLast_modified_dateformat() {
            return last_modified_dateformat;
        }
    }
}
