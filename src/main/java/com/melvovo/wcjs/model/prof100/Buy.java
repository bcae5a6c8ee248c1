/*
 * Adapts the purchase-cost section to Prof100ItemEntity. Title and summary come from Gson-read
 * fields, the description array and type name come from an attached Ui object, and no score is
 * offered.
 */
package com.melvovo.wcjs.model.prof100;

import com.google.gson.annotations.SerializedName;

/**
 * 购车成本
 */

public class Buy implements Prof100ItemEntity {
    /**
     * buy_total_content : 0.92W获益，4.95%省税，配置丰富，车身尺寸偏小，附加总费用偏高
     * name : 购车成本
     */
    @SerializedName("buy_total_content")
    public String buyTotalContent;
    @SerializedName("name")
    public String name;
    /**
     * buy_content : 购车成本概述！
     */

    @SerializedName("buy_content")
    public String buyContent;

    /**
     * Built here so the ui-backed getters have an object to read.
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
        return buyTotalContent;
    }

    @Override
    public String getItemTypeName() {
        return ui.name;
    }

    /**
     * The four score getters return null, so callers must check them. The two sub-score getters
     * return fresh empty arrays instead.
     */
    @Override
    public String getMaxScore() {
        return null;
    }

    @Override
    public String getScore() {
        return null;
    }

    @Override
    public String getScoreLevelText() {
        return null;
    }

    @Override
    public String getScorePercent() {
        return null;
    }

    @Override
    public String[] getSubMaxScoreArr() {
        return new String[0];
    }

    @Override
    public String[] getSubScoreArr() {
        return new String[0];
    }
}
