package com.melvovo.wcjs.model.prof100;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 口碑
 */

public class KouBei {

    /**
     * lovecar_tags : ["空间: 6.6","操控: 8.6","油耗: 6.6","外观: 8.6","内饰: 8.6"]
     * cars : 凯迪拉克CT6 2016款精英型 ,奥迪A7 2017款35FSI进取型 ,宝马2系旅行车 2017款M Sport ,阿尔法罗密欧163 2017款2.4L Veloce
     * rank : 43
     * level : 中型车
     * score : 8.0
     * is_show : 1
     * model_level : 中型车
     * model_id : 979
     * model_name : 迈腾
     */

    @SerializedName("cars")
    public String cars;
    /**
     * This is numeric text such as "43", so parse it before sorting by rank.
     */
    @SerializedName("rank")
    public String rank;
    @SerializedName("level")
    public String level;
    @SerializedName("score")
    public String score;
    @SerializedName("is_show")
    public String isShow;
    @SerializedName("model_level")
    public String modelLevel;
    @SerializedName("model_id")
    public String modelId;
    @SerializedName("model_name")
    public String modelName;
    /**
     * Each entry pairs a label and a score in one string, e.g. "空间: 6.6", so split on the colon to
     * get the number.
     */
    @SerializedName("lovecar_tags")
    public List<String> loveCarTags;

}
