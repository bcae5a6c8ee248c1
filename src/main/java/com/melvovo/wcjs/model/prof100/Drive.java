/*
 * Adapts the driving-experience section to Prof100ItemEntity. Gson fills the strings, and the
 * getters return them untouched. The description array, type name and sub-score arrays come from
 * the attached Ui object. The many per-dimension score and *_content fields have no getter, so
 * callers reach them only by direct field access.
 */
package com.melvovo.wcjs.model.prof100;

import com.google.gson.annotations.SerializedName;

/**
 * 驾驶体验
 */

public class Drive implements Prof100ItemEntity {


    /**
     * dynamic_performance_score : 2.0分
     * continued_electricity : 8.7分
     * score_desc : 优于99%的同类型车
     * total_driving_control_score : 2.0分
     * driving_control : 7.1分
     * total_driving_comfort : 3.0分
     * ride_comfort : 7.9分
     * total_score : 100
     * dynamic_performance : 8.7分
     * hundred_oil : 5.7分
     * score : 90.8分
     * total_dynamic_performance_score : 2.0分
     * total_ride_comfort : 3.0分
     * oil_consumption_score : 4.0分
     * total_oil_consumption_score : 4.0分
     * name : 驾驶体验（Drive experience）
     * driving_control_score : 9.5分
     * driving_comfort : 7.9分
     */

    @SerializedName("dynamic_performance_score")
    public String dynamicPerformanceScore;
    @SerializedName("continued_electricity")
    public String continuedElectricity;
    @SerializedName("score_desc")
    public String scoreDesc;
    @SerializedName("total_driving_control_score")
    public String totalDrivingControlScore;
    @SerializedName("driving_control")
    public String drivingControl;
    @SerializedName("total_driving_comfort")
    public String totalDrivingComfort;
    @SerializedName("ride_comfort")
    public String rideComfort;
    @SerializedName("total_score")
    public String totalScore;
    @SerializedName("dynamic_performance")
    public String dynamicPerformance;
    @SerializedName("hundred_oil")
    public String hundredOil;
    /**
     * Carries its unit, for example "90.8分", and getScore returns it with the suffix attached.
     * Numeric use must strip "分" before Float.parseFloat, or parsing throws NumberFormatException.
     */
    @SerializedName("score")
    public String score;
    @SerializedName("total_dynamic_performance_score")
    public String totalDynamicPerformanceScore;
    @SerializedName("total_ride_comfort")
    public String totalRideComfort;
    @SerializedName("oil_consumption_score")
    public String oilConsumptionScore;
    @SerializedName("total_oil_consumption_score")
    public String totalOilConsumptionScore;
    @SerializedName("name")
    public String name;
    @SerializedName("driving_control_score")
    public String drivingControlScore;
    @SerializedName("driving_comfort")
    public String drivingComfort;



    /**
     * driving_total_content : 是否耐压的的费拉瑞
     */

    @SerializedName("driving_total_content")
    public String drivingTotalContent;
    /**
     * drive_percent : 32.0%
     * charge : 0.67kWh
     * charge_content : 每100公里电耗很低，省钱！
     * drive_content : 续航里程很高，能够满足大多数人的出行需求
     */

    @SerializedName("drive_percent")
    public String drivePercent;
    /**
     * A unit-bearing string such as "0.67kWh". No getter here reads it.
     */
    @SerializedName("charge")
    public String charge;
    @SerializedName("charge_content")
    public String chargeContent;
    @SerializedName("drive_content")
    public String driveContent;
    @SerializedName("continued_electricity_content")
    public String continuedElectricityContent;
    @SerializedName("driving_control_content")
    public String drivingControlContent;
    @SerializedName("dynamic_performance_content")
    public String dynamicPerformanceContent;
    @SerializedName("hundred_oil_content")
    public String hundredOilContent;

    /**
     * Created with the object, so getDescArr, getItemTypeName and the sub-score getters have an
     * instance to read.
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
     * Reads driving_total_content, not drive_content or the per-dimension texts.
     */
    @Override
    public String getSummary() {
        return drivingTotalContent;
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
     * Returns drive_percent, for example "32.0%", as text. It comes from its own key and is not
     * checked against score.
     */
    @Override
    public String getScorePercent() {
        return drivePercent;
    }


}
