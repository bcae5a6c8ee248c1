/*
 * Holds the comments the user published, each with sender name, avatar, text, time, like count and
 * a source object naming the post it belongs to. It matches the shape of MyMeesage's messages
 * without id, target_id and replies, and adds comment_like.
 */
package com.melvovo.wcjs.model;

import java.util.List;

/**
 * The comments the user published, parsed by hand in MyPublishActivity, with the post each
 * concerns (source).
 */
public class PublishCom {
    private List<MessagesBean> messages;

    public List<MessagesBean> getMessages() {
        return messages;
    }

    public static class MessagesBean {
        private String from_name;
        private String avatar;
        private String content;
        private String create_time;
        /**
         * comment_like is a string count; parse it before any arithmetic.
         */
        private String comment_like;
        /**
         * source is null when absent, so getSource().getPost_id() needs a null check first.
         */
        private SourceBean source;

        public String getFrom_name() {
            return from_name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getComment_like() {
            return comment_like;
        }

        public SourceBean getSource() {
            return source;
        }

        public static class SourceBean {
            private String type;
            private String post_id;
            private String content;

            public String getType() {
                return type;
            }

            public String getPost_id() {
                return post_id;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
