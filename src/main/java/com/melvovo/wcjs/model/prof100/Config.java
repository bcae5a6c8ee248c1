/*
 * Adapts the configuration-score section to Prof100ItemEntity. Gson fills the score strings, and
 * the getters pass them to the caller unchanged. The description array, type name and sub-score
 * arrays come from the attached Ui object.
 */
package com.melvovo.wcjs.model.prof100;

import com.google.gson.annotations.SerializedName;

/**
 * 配置
 */

public class Config implements Prof100ItemEntity {

    /**
     * config_security : 8.5分
     * total_config_auxiliary_driving : 3.0分
     * score_desc : 优于81%的同类型车
     * config_comfort_convenient : 7.7分
     * total_config_security : 0.0分
     * config_vehicle_engine : 7.8分
     * config_percent : 81.3%
     * score : 77.0分
     * total_score : 100
     */

    @SerializedName("name")
    public String name;
    @SerializedName("config_auxiliary_driving")
    public String configAuxiliaryDriving;
    @SerializedName("score_desc")
    public String scoreDesc;
    @SerializedName("config_security")
    public String configSecurity;
    @SerializedName("total_config_auxiliary_driving")
    public String totalConfigAuxiliaryDriving;
    @SerializedName("total_config_vehicle_engine")
    public String totalConfigVehicleEngine;
    @SerializedName("config_total_content")
    public String configTotalContent;
    @SerializedName("config_vehicle_engine")
    public String configVehicleEngine;
    @SerializedName("total_score")
    public String totalScore;
    @SerializedName("config_comfort_convenient")
    public String configComfortConvenient;
    @SerializedName("total_config_security")
    public String totalConfigSecurity;
    @SerializedName("total_config_comfort_convenient")
    public String totalConfigComfortConvenient;
    @SerializedName("config_percent")
    public String configPercent;
    /**
     * Keeps its unit, for example "77.0分" against total_score "100". Any ratio must strip the
     * suffix before parsing.
     */
    @SerializedName("score")
    public String score;
    @SerializedName("config_content")
    public String configContent;

    /**
     * Created with the object, so the ui-backed getters have an instance to read before its fields
     * are filled.
     */
    public Ui ui = new Ui();

    @Override
    public String getTitle() {
        return name;
    }

    @Override
    public String[] getDescArr() {
        return ui.descArr;
    }

    /**
     * Returns config_total_content. config_content is returned by no getter here and is reachable
     * only by direct field access.
     */
    @Override
    public String getSummary() {
        return configTotalContent;
    }

    @Override
    public String getItemTypeName() {
        return ui.name;
    }

    @Override
    public String getScore() {
        return score;
    }

    @Override
    public String getMaxScore() {
        return totalScore;
    }

    @Override
    public String getScoreLevelText() {
        return scoreDesc;
    }

    @Override
    public String[] getSubScoreArr() {
        return ui.subScoreArr;
    }

    @Override
    public String[] getSubMaxScoreArr() {
        return ui.subMaxScoreArr;
    }

    /**
     * Returns the JSON text as is, for example "81.3%", with no parsing or range check. It is not
     * computed from score or totalScore.
     */
    @Override
    public String getScorePercent() {
        return configPercent;
    }
}
