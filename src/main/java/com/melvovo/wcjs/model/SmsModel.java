/*
 * Holds the answer of the SMS-code login: the single data object carries the logged-in user's id,
 * login name, nickname and avatar, all as strings that stay null when the response lacks their
 * key.
 */
package com.melvovo.wcjs.model;

/**
 * /user/api/login_by_checkcode: the user logged in by SMS code.
 */
public class SmsModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String uid;
        private String user_login;
        private String user_nicename;
        private String avatar;

        public String getUid() {
            return uid;
        }

        public String getUser_login() {
            return user_login;
        }

        public String getUser_nicename() {
            return user_nicename;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
