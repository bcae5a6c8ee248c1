/*
 * Holds the space section of a rating response: Gson fills String scores and text from snake_case
 * keys, and many_row_text becomes a nested object with one object per seat row. Each sub-score has
 * a matching total_ field giving its maximum, e.g. flexibility 1.28 of 2 or tailbox_space 27.4 of
 * 50. The Prof100ItemEntity getters return these raw fields or the Ui holder's arrays, which stay
 * null until other code fills them.
 */
package com.melvovo.wcjs.model.prof100;

import com.google.gson.annotations.SerializedName;

public class Space implements Prof100ItemEntity {
    /**
     * name : 空间
     * score : 14.78
     * score_desc : 普通
     * total_score : 30
     * space_percent : 49.3分
     * many_row_text : {"one_row":{"one_height":"1422","one_width":"1487","one_cushion_height":"491","one_row_legspace":"1046"},"two_row":{"two_height":"1047","two_width":"1327","two_cushion_height":"511","two_row_legspace":"792"},"three_row":{"three_height":"1097","three_width":"1003","three_cushion_height":"525","three_row_legspace":"—"}}
     * flexibility : 1.28
     * total_flexibility : 2
     * tailbox_space : 27.4
     * total_tailbox_space : 50
     * storage_space : 7.95
     * total_storage_space : 12
     * rear_space : 2.16
     * total_rear_space : 6
     * front_row_space : 2.77
     * total_front_row_space : 6
     * space_total_content : 空间分项得分均为普通
     * space_content : 前排空间点评。后排空间点评。尾箱空间点评。收纳空间点评。
     */

    @SerializedName("name")
    public String name;
    @SerializedName("score")
    public String score;
    @SerializedName("score_desc")
    public String scoreDesc;
    @SerializedName("total_score")
    public String totalScore;
    @SerializedName("space_percent")
    public String spacePercent;
    /**
     * Null when the key is absent, so callers must check it before reaching into any row.
     */
    @SerializedName("many_row_text")
    public ManyRowText manyRowText;
    @SerializedName("flexibility")
    public String flexibility;
    @SerializedName("total_flexibility")
    public String totalFlexibility;
    @SerializedName("tailbox_space")
    public String tailboxSpace;
    /**
     * The maximum for tailboxSpace; both values are strings, so a ratio such as 27.4/50 needs both
     * parsed.
     */
    @SerializedName("total_tailbox_space")
    public String totalTailboxSpace;
    @SerializedName("storage_space")
    public String storageSpace;
    @SerializedName("total_storage_space")
    public String totalStorageSpace;
    @SerializedName("rear_space")
    public String rearSpace;
    @SerializedName("total_rear_space")
    public String totalRearSpace;
    @SerializedName("front_row_space")
    public String frontRowSpace;
    @SerializedName("total_front_row_space")
    public String totalFrontRowSpace;
    @SerializedName("space_total_content")
    public String spaceTotalContent;
    @SerializedName("space_content")
    public String spaceContent;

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
        // The summary is space_total_content, not the per-area space_content text.
        return spaceTotalContent;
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
        // The maximum is the section's total_score, e.g. 14.78 of 30.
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
        // Returned as received with its unit text, e.g. "49.3分".
        return spacePercent;
    }

    /**
     * Each row sits under its own key with row-prefixed field names, so three separate classes are
     * needed rather than one reused row type; a missing row key leaves that field null.
     */
    public static class ManyRowText {
        /**
         * one_height : 1422
         * one_width : 1487
         * one_cushion_height : 491
         * one_row_legspace : 1046
         */

        @SerializedName("one_row")
        public OneRow oneRow;
        /**
         * two_height : 1047
         * two_width : 1327
         * two_cushion_height : 511
         * two_row_legspace : 792
         */

        @SerializedName("two_row")
        public TwoRow twoRow;
        /**
         * three_height : 1097
         * three_width : 1003
         * three_cushion_height : 525
         * three_row_legspace : —
         */

        @SerializedName("three_row")
        public ThreeRow threeRow;

        /**
         * First-row dimensions as strings, e.g. a height of 1422 and a width of 1487.
         */
        public static class OneRow {
            @SerializedName("one_height")
            public String oneHeight;
            @SerializedName("one_width")
            public String oneWidth;
            @SerializedName("one_cushion_height")
            public String oneCushionHeight;
            @SerializedName("one_row_legspace")
            public String oneRowLegspace;
        }

        /**
         * Second-row dimensions; unlike the first row, this class also maps two_length.
         */
        public static class TwoRow {
            @SerializedName("two_height")
            public String twoHeight;
            @SerializedName("two_width")
            public String twoWidth;
            @SerializedName("two_cushion_height")
            public String twoCushionHeight;
            @SerializedName("two_row_legspace")
            public String twoRowLegspace;
            /**
             * This key does not appear in the sample data, so the field stays null unless the
             * response includes it.
             */
            @SerializedName("two_length")
            public String twoLength;
        }

        /**
         * Third-row dimensions, with an extra three_length key as in TwoRow.
         */
        public static class ThreeRow {
            @SerializedName("three_height")
            public String threeHeight;
            @SerializedName("three_width")
            public String threeWidth;
            @SerializedName("three_cushion_height")
            public String threeCushionHeight;
            /**
             * Can hold a non-numeric placeholder such as "—", so any parsing must allow for it.
             */
            @SerializedName("three_row_legspace")
            public String threeRowLegspace;
            @SerializedName("three_length")
            public String threeLength;
        }
    }
}
