package com.melvovo.wcjs.model;

/**
 * /forum/api/add_reply: the result of a reply; also posted on the EventBus (empty) to make the
 * thread screens reload.
 */
public class HeadComment {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String status;

        public String getStatus() {
            return status;
        }
    }
}
