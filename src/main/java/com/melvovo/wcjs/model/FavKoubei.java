/*
 * Wraps a list of FavoritesBean, one per saved review, each with its id, reviewer name and avatar,
 * creation time, score and style name.
 */
package com.melvovo.wcjs.model;

import java.util.List;

/**
 * The user's favourite reviews (/api/global/favorites_list), parsed by hand in MyCollectActivity.
 */
public class FavKoubei {
    private List<FavoritesBean> favorites;

    public List<FavoritesBean> getFavorites() {
        return favorites;
    }

    public static class FavoritesBean {
        private String id;
        private String username;
        private String avatar;
        private String create_time;
        /**
         * The score is a String, so a caller showing or comparing it must parse it and handle
         * null.
         */
        private String score;
        private String style_name;

        public String getId() {
            return id;
        }

        public String getUsername() {
            return username;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getScore() {
            return score;
        }

        public String getStyle_name() {
            return style_name;
        }
    }
}
