/*
 * Holds the appearance section of a rating response as Gson maps it: each @SerializedName key
 * fills one String field, numbers included, so nothing is parsed here. The Prof100ItemEntity
 * getters return these raw fields, while the type name and the description and sub-score arrays
 * come from the Ui holder, whose values stay null until other code fills them.
 */
package com.melvovo.wcjs.model.prof100;

import com.google.gson.annotations.SerializedName;

public class Outside implements Prof100ItemEntity {
    /**
     * name : 外观
     * score : 5.07
     * score_desc : 普通
     * total_score : 10
     * outside_percent : 50.7分
     * outside_vision : 2.27
     * total_outside_vision : 4
     * outside_work : 2.80
     * total_outside_work : 6
     * outside_total_content : 外观的视觉效果平均、外观的视觉效果平均
     * outside_content : 嗜血的热风壁纸；星际车的涂装方案；甘草猪的大灯；
     * outside_height : 4535
     * outside_width : 1500
     * outside_wheelbase : 3067
     * outside_conductor : 0.573
     */

    @SerializedName("name")
    public String name;
    @SerializedName("score")
    public String score;
    @SerializedName("score_desc")
    public String scoreDesc;
    @SerializedName("total_score")
    public String totalScore;
    @SerializedName("outside_percent")
    public String outsidePercent;
    @SerializedName("outside_vision")
    public String outsideVision;
    @SerializedName("total_outside_vision")
    public String totalOutsideVision;
    @SerializedName("outside_work")
    public String outsideWork;
    @SerializedName("total_outside_work")
    public String totalOutsideWork;
    @SerializedName("outside_total_content")
    public String outsideTotalContent;
    @SerializedName("outside_content")
    public String outsideContent;
    @SerializedName("outside_height")
    public String outsideHeight;
    @SerializedName("outside_width")
    public String outsideWidth;
    @SerializedName("outside_wheelbase")
    public String outsideWheelbase;
    @SerializedName("outside_conductor")
    public String outsideConductor;

    /**
     * The initializer makes the holder non-null, but its name and arrays start null, so
     * getDescArr, getItemTypeName, getSubScoreArr and getSubMaxScoreArr return null until they are
     * set.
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

    @Override
    public String getSummary() {
        // The summary is outside_total_content, not the longer outside_content list.
        return outsideTotalContent;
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
        // The maximum is the section's total_score, e.g. a score of 5.07 out of 10.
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

    @Override
    public String getScorePercent() {
        // Returned as received, unit text and all, e.g. "50.7分"; nothing is computed from the
        // score.
        return outsidePercent;
    }
}
