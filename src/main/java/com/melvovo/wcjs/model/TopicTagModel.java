package com.melvovo.wcjs.model;

/**
 * EventBus event: the topic tag picked or created in CreateTopicActivity; msg is the tag.
 */
public class TopicTagModel {
    private String msg;

    public String getMsg() {
        return msg;
    }

    public TopicTagModel(String msg) {
        this.msg = msg;
    }
}
