/*
 * Gson maps snake_case keys to these fields, for example recommand_price to recommendPrice;
 * priceAvg, fullPriceAvg and count are boxed, so absent values stay null.
 */
package com.melvovo.wcjs.model;

import com.google.gson.annotations.SerializedName;

public class OwnersPriceModelBean {

    @SerializedName("id")
    public String id;

    @SerializedName("recommand_price")
    public String recommendPrice;

    @SerializedName("style_name")
    public String styleName;

    @SerializedName("price_avg")
    public Double priceAvg;

    @SerializedName("full_price_avg")
    public Double fullPriceAvg;

    @SerializedName("count")
    public Integer count;

    @SerializedName("year")
    public String year;

}
