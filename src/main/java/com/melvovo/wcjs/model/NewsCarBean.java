/*
 * Lists the new cars of one month's topic, each with id, name, thumb, price, date and tag as
 * strings; it shares the topic_list key with NewBean_car but reads a different set of item fields.
 */
package com.melvovo.wcjs.model;

import java.util.List;

/**
 * /Mina/api/topic_item for the new-cars topic of a month: its cars.
 */
public class NewsCarBean {
    private List<TopicListBean> topic_list;

    public List<TopicListBean> getTopic_list() {
        return topic_list;
    }

    public static class TopicListBean {
        private String item_id;
        private String item_name;
        private String item_thumb;
        private String item_price;
        /**
         * item_date is kept as raw text and is not parsed into a date here.
         */
        private String item_date;
        private String item_tag;

        public String getItem_id() {
            return item_id;
        }

        public String getItem_name() {
            return item_name;
        }

        public String getItem_thumb() {
            return item_thumb;
        }

        public String getItem_price() {
            return item_price;
        }

        public String getItem_date() {
            return item_date;
        }

        public String getItem_tag() {
            return item_tag;
        }
    }
}
