/*
 * Holds the user's answers, each with the question, the answer, who asked, a dialog count, a time
 * and a tech_info object with a nickname and avatar, all strings read through getters.
 */
package com.melvovo.wcjs.model;

import java.util.List;

/**
 * /mina/qa/my_rely: the answers the user gave.
 */
public class PublishReplyModel {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String question;
        private String answer;
        private String ask_name;
        /**
         * dialog_num is a string count, not a number.
         */
        private String dialog_num;
        private String create_time;
        /**
         * tech_info is one nested object per answer; reading its nickname or avatar needs a null
         * check on getTech_info() first.
         */
        private TechInfoBean tech_info;

        public String getQuestion() {
            return question;
        }

        public String getAnswer() {
            return answer;
        }

        public String getAsk_name() {
            return ask_name;
        }

        public String getDialog_num() {
            return dialog_num;
        }

        public String getCreate_time() {
            return create_time;
        }

        public TechInfoBean getTech_info() {
            return tech_info;
        }

        public static class TechInfoBean {
            private String user_nicename;
            private String avatar;

            public String getUser_nicename() {
                return user_nicename;
            }

            public String getAvatar() {
                return avatar;
            }
        }
    }
}
