/*
 * Holds the user's questions, each with its text in keyword, a brand, a reward, counts of techs
 * and replies, a time and a message_user object with a name and head image.
 */
package com.melvovo.wcjs.model;

import java.util.List;

/**
 * /Mina/Qa/qa_list: the questions the user asked.
 */
public class QuAModel {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String keyword;
        private String brand_name;
        /**
         * reward, tech_num and reply_num are strings and must be parsed before any sum or
         * comparison.
         */
        private String reward;
        private String tech_num;
        private String reply_num;
        private String create_time;
        /**
         * message_user is null when absent, so callers check it before calling getName or
         * getHead_img.
         */
        private MessageUserBean message_user;

        public String getKeyword() {
            return keyword;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public String getReward() {
            return reward;
        }

        public String getTech_num() {
            return tech_num;
        }

        public String getReply_num() {
            return reply_num;
        }

        public String getCreate_time() {
            return create_time;
        }

        public MessageUserBean getMessage_user() {
            return message_user;
        }

        public static class MessageUserBean {
            private String name;
            private String head_img;

            public String getName() {
                return name;
            }

            public String getHead_img() {
                return head_img;
            }
        }
    }
}
