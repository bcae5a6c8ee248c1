/*
 * Adapts the interior-workmanship section to Prof100ItemEntity. Gson fills the scores and texts,
 * and the getters pass them through untouched. The description array, type name and sub-score
 * arrays come from the attached Ui object.
 */
package com.melvovo.wcjs.model.prof100;

import com.google.gson.annotations.SerializedName;

/**
 * 内饰做工
 */

public class Inside implements Prof100ItemEntity {


    /**
     * total_inside_vision : 2.7分
     * score_desc : 优于52%的同类型车
     * inside_material : 7.5分
     * total_inside_parts_word : 2.0分
     * inside_percent : 61.5%
     * inside_vision : 7.0分
     * total_score : 100
     * total_inside_material : 2.7分
     * score : 77.9分
     * inside_parts_word : 8.8分
     * name : 内饰做工
     */

    @SerializedName("total_inside_vision")
    public String totalInsideVision;
    /**
     * Each score string keeps its unit, for example "7.5分", so numeric use must strip it first.
     */
    @SerializedName("score_desc")
    public String scoreDesc;
    @SerializedName("inside_material")
    public String insideMaterial;
    @SerializedName("total_inside_parts_word")
    public String totalInsidePartsWord;
    @SerializedName("inside_percent")
    public String insidePercent;
    @SerializedName("inside_vision")
    public String insideVision;
    @SerializedName("total_score")
    public String totalScore;
    @SerializedName("total_inside_material")
    public String totalInsideMaterial;
    @SerializedName("score")
    public String score;
    @SerializedName("inside_parts_word")
    public String insidePartsWord;
    @SerializedName("name")
    public String name;

    /**
     * inside_total_content : 系统介绍！
     */

    /**
     * inside_content : 系统检测内容！
     */

    @SerializedName("inside_content")
    public String insideContent;
    /**
     * getSummary reads this text. insideContent above is reachable only by direct field access.
     */
    @SerializedName("inside_total_content")
    public String insideTotalContent;

    /**
     * Created with the object, so the ui-backed getters have an instance to read.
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
        return insideTotalContent;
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
     * Returns inside_percent, for example "61.5%", unparsed. It comes from its own key and is not
     * derived from score "77.9分" or total_score "100".
     */
    @Override
    public String getScorePercent() {
        return insidePercent;
    }


}
