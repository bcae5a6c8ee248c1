/*
 * Wraps a list of DataBean directly, with no inner data object. Each DataBean holds an article's
 * id, title, thumbnail, date and hit count as Strings.
 */
package com.melvovo.wcjs.model;

import java.util.List;

/**
 * /Mina/Dealer/articles: a dealer's latest offers and news.
 */
public class FourArticlesBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String item_id;
        /**
         * Named item_title here, where FollersArticelsModel uses item_name for an article's title.
         */
        private String item_title;
        private String item_thumb;
        private String item_date;
        private String post_hits;

        public String getItem_id() {
            return item_id;
        }

        public String getItem_title() {
            return item_title;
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
    }
}
