/*
 * Holds chat messages that are either read from a response into data or built one at a time
 * through the DataBean setters. Unlike most beans here, DataBean is mutable, so an outgoing
 * message can be filled field by field before it is shown or posted.
 */
package com.melvovo.wcjs.model;

import java.util.List;

/**
 * /api/guestbook/suggest_list and /mina/custom_service/chat_detail: the messages of a chat; one
 * DataBean is also built for each message typed or picked and posted on the EventBus.
 */
public class MessageInfo {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String msgtype;
        private String keyword;
        private String chat_type;
        private String avatar;
        private String create_time;
        /**
         * sendState is the only field not kept as a string; as an int it defaults to 0 until
         * setSendState is called, so both a freshly built message and a parsed one read 0 unless
         * it is set.
         */
        private int sendState;

        public String getMsgtype() {
            return msgtype;
        }

        public void setMsgtype(String msgtype) {
            this.msgtype = msgtype;
        }

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public String getChat_type() {
            return chat_type;
        }

        public void setChat_type(String chat_type) {
            this.chat_type = chat_type;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public int getSendState() {
            return sendState;
        }

        public void setSendState(int sendState) {
            this.sendState = sendState;
        }
    }
}
