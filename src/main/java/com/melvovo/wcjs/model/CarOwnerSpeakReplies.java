/*
 * Wraps the reply list for a car-owner review: code and msg, then data.replies with a string total
 * and a Gson-parsed list of NewsComment items. In the shape shown, an empty result still carries
 * total "0" and an empty list.
 */
package com.melvovo.wcjs.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Desc: 车主说回复
 */
public class CarOwnerSpeakReplies {

    /**
     * code : 200
     * msg :
     * data : {"replies":{"total":"0","replies":[]}}
     */
    @SerializedName("code")
    public int code;
    @SerializedName("msg")
    public String msg;
    @SerializedName("data")
    public DataBean data;

    public static class DataBean {
        /**
         * replies : {"total":"0","replies":[]}
         */
        @SerializedName("replies")
        public RepliesBeanX replies;

        public static class RepliesBeanX {
            /**
             * total : 0
             * replies : []
             */
            @SerializedName("total")
            public String total;
            @SerializedName("replies")
            public List<NewsComment> replies;
        }
    }
}
