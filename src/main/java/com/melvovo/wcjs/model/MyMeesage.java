/*
 * Holds each message about the user's posts with its sender, text and time, plus two nested
 * objects: source, the post it concerns, and replies, which carries only a content string. Nothing
 * in the class assigns the private fields, and every one is read only through a getter.
 */
package com.melvovo.wcjs.model;

import java.util.List;

/**
 * The user's messages (/user/api/my_messages), parsed by hand in MessageActivity: replies to and
 * likes of what the user posted, with the post they concern (source).
 */
public class MyMeesage {
    private List<MessagesBean> messages;

    public List<MessagesBean> getMessages() {
        return messages;
    }

    public static class MessagesBean {
        private String id;
        /**
         * target_id sits beside source.post_id; the two are separate fields and are not checked
         * against each other here.
         */
        private String target_id;
        private String from_name;
        private String avatar;
        private String content;
        private String create_time;
        /**
         * source and replies are single objects, not lists, one of each per message, and each is
         * null when not present, so callers check them before reading their content.
         */
        private SourceBean source;
        private RepliesBean replies;

        public String getId() {
            return id;
        }

        public String getTarget_id() {
            return target_id;
        }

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

        public SourceBean getSource() {
            return source;
        }

        public RepliesBean getReplies() {
            return replies;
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

        public static class RepliesBean {
            private String content;

            public String getContent() {
                return content;
            }
        }
    }
}
