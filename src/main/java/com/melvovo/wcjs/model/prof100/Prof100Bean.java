/*
 * Root object of a rating response: Gson fills the top-level fields from snake_case keys and
 * builds one nested object per rating section, plus the peer comparisons and koubei_info.
 */
package com.melvovo.wcjs.model.prof100;

import com.google.gson.annotations.SerializedName;

public class Prof100Bean {
    public String modelId;

    @SerializedName("model_img")
    public String modelImg;

    /**
     * Boxed Integer, so an absent or null key leaves null, and auto-unboxing that null would
     * throw.
     */
    @SerializedName("cut_price")
    public Integer cutPrice;

    @SerializedName("final_price")
    public Integer finalPrice;

    @SerializedName("model_name")
    public String modelName;

    @SerializedName("style_name")
    public String styleName;

    @SerializedName("white_img")
    public String whiteImg;

    /**
     * Boxed Boolean with the same null-when-absent rule.
     */
    @SerializedName("is_charge")
    public Boolean isCharge;

    @SerializedName("is_energy")
    public Boolean isEnergy;

    @SerializedName("total_score")
    public String totalScore;

    @SerializedName("score_desc")
    public String scoreDesc;

    @SerializedName("wcjs_content")
    public String wcjsContent;

    @SerializedName("koubei_info")
    public KouBei kouBei;

    @SerializedName("same_level")
    public SameLevel sameLevel;

    @SerializedName("energy")
    public Energy energy;

    @SerializedName("space")
    public Space space;

    @SerializedName("inside")
    public Inside inside;

    @SerializedName("outside")
    public Outside outside;

    @SerializedName("drive")
    public Drive drive;

    @SerializedName("buy")
    public Buy buy;

    @SerializedName("config")
    public Config config;
}
