/*
 * Maps one followed-model record from JSON onto public Gson-annotated fields. Prices such as
 * maxprice, minprice and dealer_cut_price stay strings, so callers must parse them before
 * comparing or doing arithmetic. news is the only boxed Integer and is null when absent.
 */
package com.melvovo.wcjs.model.home_page;

import com.google.gson.annotations.SerializedName;

public class FollowBean {

    @SerializedName("model_id")
    public String modelId;
    @SerializedName("model_name")
    public String modelName;
    @SerializedName("thumb")
    public String thumb;
    @SerializedName("dealer_cut_price")
    public String dealerCutPrice;
    @SerializedName("maxprice")
    public String maxprice;
    @SerializedName("minprice")
    public String minprice;
    @SerializedName("model_level")
    public String modelLevel;
    @SerializedName("product_addr")
    public String productAddr;
    @SerializedName("news")
    public Integer news;
    @SerializedName("user_nicename")
    public String userNicename;
    @SerializedName("follow_uid")
    public String followUid;
    @SerializedName("brand_name")
    public String brandName;

}
