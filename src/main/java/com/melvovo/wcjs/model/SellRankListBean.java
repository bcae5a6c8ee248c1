/*
 * Gson binding for a sales ranking: a count string and a list of ranked models. Each
 * @SerializedName maps a snake_case or lowercase JSON key to a camelCase field, for example
 * maxprice to maxPrice and product_addr to productAddress. Every value, including sell_num, diff
 * and both prices, is a string, so sorting or doing arithmetic on them needs parsing first.
 */
package com.melvovo.wcjs.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SellRankListBean {

    @SerializedName("count")
    public String count;
    @SerializedName("ranking")
    public List<RankingBean> ranking;

    public static class RankingBean {

        @SerializedName("id")
        public String id;
        @SerializedName("date")
        public String date;
        @SerializedName("model_id")
        public String modelId;
        @SerializedName("model_name")
        public String modelName;
        @SerializedName("thumb")
        public String thumb;
        @SerializedName("maxprice")
        public String maxPrice;
        @SerializedName("minprice")
        public String minPrice;
        @SerializedName("fuel")
        public String fuel;
        @SerializedName("model_level")
        public String modelLevel;
        @SerializedName("factory")
        public String factory;
        @SerializedName("product_addr")
        public String productAddress;
        @SerializedName("diff")
        public String diff;
        @SerializedName("sell_num")
        public String sellNum;
    }
}
