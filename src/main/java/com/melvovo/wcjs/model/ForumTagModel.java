/*
 * Gson maps a response of code, message and data onto these fields, and data carries a list of
 * AdsModel entries.
 */
package com.melvovo.wcjs.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ForumTagModel{

    @SerializedName("code")
    public int code;
    @SerializedName("msg")
    public String msg;
    @SerializedName("data")
    public DataBean data;

    public static class DataBean {

        @SerializedName("list")
        public List<AdsModel> list;

    }
}
