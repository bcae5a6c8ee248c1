/*
 * Holds a dealer topic response as one DataBean with two parts: a TopicDetailBean carrying only
 * the topic's description, and a list of TopicListBean entries. Each entry has an id, name, image,
 * tag and type string, plus discount text and final and original prices, all as Strings. Because
 * one list can mix kinds of item, item_type is the field that tells entries apart.
 */
package com.melvovo.wcjs.model;

import java.util.List;

/**
 * /Mina/Dealer/topic_item: a dealer's topic (its description) and the cars or articles in it.
 */
public class DealerTopicItem {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Null if the response lacks the detail object, so a caller needs a check before calling
         * getDescription.
         */
        private TopicDetailBean topic_detail;
        private List<TopicListBean> topic_list;

        public TopicDetailBean getTopic_detail() {
            return topic_detail;
        }

        public List<TopicListBean> getTopic_list() {
            return topic_list;
        }

        public static class TopicDetailBean {
            private String description;

            public String getDescription() {
                return description;
            }
        }

        public static class TopicListBean {
            private String item_id;
            private String item_name;
            private String item_thumb;
            private String item_tag;
            /**
             * Kept as a String. Nothing here maps its values to kinds, so any comparison happens
             * in the caller.
             */
            private String item_type;
            private String discount_info;
            private String final_price;
            private String original_price;

            public String getItem_id() {
                return item_id;
            }

            public String getItem_name() {
                return item_name;
            }

            public String getItem_thumb() {
                return item_thumb;
            }

            public String getItem_tag() {
                return item_tag;
            }

            public String getItem_type() {
                return item_type;
            }

            public String getDiscount_info() {
                return discount_info;
            }

            public String getFinal_price() {
                return final_price;
            }

            public String getOriginal_price() {
                return original_price;
            }
        }
    }
}
