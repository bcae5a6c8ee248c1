package com.melvovo.wcjs.model;

import java.util.List;

/**
 * /Mina/api/topic_item read through the loopj stack for the car tab's home: the topic's articles.
 */
public class TopicNewModel {
    public List<TopicListBean> topic_list;

    public static class TopicListBean {
        public String item_id;
        public String item_title;
        public ItemThumbBean item_thumb;
        public String post_hits;
        public String post_from;

        public static class ItemThumbBean {
            public List<String> image_list;
        }
    }
}
