/*
 * Lists the cars of the coming-cars topic, each with a title, tag, thumb, post title and like
 * count, all as strings read only through getters.
 */
package com.melvovo.wcjs.model;

import java.util.List;

/**
 * /Mina/api/topic_item for the coming-cars topic: its cars.
 */
public class NewBean_car {
    private List<TopicListBean> topic_list;

    public List<TopicListBean> getTopic_list() {
        return topic_list;
    }

    public static class TopicListBean {
        private String item_title;
        private String item_tag;
        private String item_thumb;
        private String item_posts_title;
        /**
         * like_num stays a string; parse it before counting or sorting.
         */
        private String like_num;

        public String getItem_title() {
            return item_title;
        }

        public String getItem_tag() {
            return item_tag;
        }

        public String getItem_thumb() {
            return item_thumb;
        }

        public String getItem_posts_title() {
            return item_posts_title;
        }

        public String getLike_num() {
            return like_num;
        }
    }
}
