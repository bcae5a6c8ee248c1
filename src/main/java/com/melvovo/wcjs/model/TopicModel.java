/*
 * Gson binding for a topic page: one TopicDetailBean header plus a list of items. In
 * TopicListBean, score is a double while the counts, prices and dates are strings, so a JSON score
 * that is missing reads as 0.0, not null.
 */
package com.melvovo.wcjs.model;

import java.util.List;

public class TopicModel extends BaseModel {

    public TopicDetailBean topic_detail;
    public List<TopicListBean> topic_list;

    public static class TopicListBean extends BaseModel {

        public String image_count;
        public String item_tag;
        public double score;
        public String item_type;
        public String item_id;
        public String item_thumb;
        public String comment_count;
        public String item_date;
        public String item_name;
        public String item_price;
    }

    public static class TopicDetailBean extends BaseModel {

        public String status;
        public String description;
        public String content_thumb;
        public String topic_count;
        public String title;
        public String thumb;
        public String tid;
    }
}
