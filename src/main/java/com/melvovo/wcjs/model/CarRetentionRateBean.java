/*
 * Maps one retention-rate entry from the keys keeprate, year and pricerange. retentionRateText has
 * no annotation, so it stays null unless matching JSON or calling code sets it.
 */
package com.melvovo.wcjs.model;

import com.google.gson.annotations.SerializedName;

public class CarRetentionRateBean {

    /**
     * keeprate : 73.21
     * year : 第三年
     * pricerange : 30-30万
     */

    @SerializedName("keeprate")
    public Double retentionRate;
    @SerializedName("year")
    public String year;
    @SerializedName("pricerange")
    public String priceRange;
    public String retentionRateText;// 保值率的文本

}
