/*
 * Holds the response as one DataBean around a list of ListBean, one per article, giving its id,
 * name, thumbnail, date, hit count and comment count as Strings.
 */
package com.melvovo.wcjs.model;

import java.util.List;

/**
 * /api/global/my_follow_car_articles: the articles about the car series the user follows.
 */
public class FollersArticelsModel {
    /**
     * Null if the response has no data object. Callers go through getData and then getList and
     * check both.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String item_id;
            private String item_name;
            private String item_thumb;
            private String item_date;
            /**
             * Uses the same hit and comment count keys as FavoritesArticle, but here the title is
             * item_name and the date is item_date.
             */
            private String post_hits;
            private String comment_count;

            public String getItem_id() {
                return item_id;
            }

            public String getItem_name() {
                return item_name;
            }

            public String getItem_thumb() {
                return item_thumb;
            }

            public String getItem_date() {
                return item_date;
            }

            public String getPost_hits() {
                return post_hits;
            }

            public String getComment_count() {
                return comment_count;
            }
        }
    }
}
