/*
 * Holds peer comparison lists per rating category, each a list of Score entries that pair a model
 * name with a score string. Gson fills each list in the order its array appears; nothing here
 * sorts, trims or limits it, and an absent key leaves that list null.
 */
package com.melvovo.wcjs.model.prof100;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SameLevel {
    /**
     * energy_score : [{"model_name":"本田享域","total_score":"58.0分"},{"model_name":"丰田 卡罗拉双擎","total_score":"56.0分"},{"model_name":"奥迪 A5 Sportback","total_score":"53.4分"},{"model_name":"日产 逍客","total_score":"52.3分"},{"model_name":"别克 昂科威","total_score":"50.2分"},{"model_name":"凯迪拉克 CT5","total_score":"49.1分"}]
     * inside_score : [{"model_name":"奇瑞 瑞虎8","total_score":"58.3分"},{"model_name":"丰田 卡罗拉双擎","total_score":"57.5分"},{"model_name":"比亚迪 汉Ⅰ","total_score":"55.7分"},{"model_name":"宝马 宝马3系","total_score":"52.1分"},{"model_name":"本田享域","total_score":"50.4分"},{"model_name":"奔驰 奔驰C级","total_score":"47.0分"}]
     * drive_score : [{"model_name":"宝马 宝马3系","total_score":"72.0分"},{"model_name":"奔驰 奔驰C级","total_score":"70.1分"},{"model_name":"丰田 卡罗拉双擎","total_score":"66.9分"},{"model_name":"大众 探岳","total_score":"65.4分"},{"model_name":"本田享域","total_score":"64.0分"},{"model_name":"丰田 亚洲龙","total_score":"63.5分"}]
     * config_score : [{"model_name":"奔驰 奔驰C级","total_score":"74.9分"},{"model_name":"丰田 卡罗拉双擎","total_score":"71.8分"},{"model_name":"宝马 宝马3系","total_score":"71.3分"},{"model_name":"本田享域","total_score":"69.5分"},{"model_name":"沃尔沃 XC40","total_score":"67.3分"},{"model_name":"丰田 亚洲龙","total_score":"66.3分"}]
     * outside_score : [{"model_name":"奔驰 奔驰C级","total_score":"62.1分"},{"model_name":"宝马 宝马3系","total_score":"47.5分"},{"model_name":"福特 福克斯","total_score":"43.3分"},{"model_name":"本田 雅阁","total_score":"39.7分"},{"model_name":"大众 迈腾","total_score":"39.2分"},{"model_name":"日产 天籁","total_score":"37.0分"}]
     * space_score : [{"model_name":"本田享域","total_score":"63.9分"},{"model_name":"理想 理想ONE","total_score":"62.2分"},{"model_name":"大众 迈腾","total_score":"58.6分"},{"model_name":"丰田 威兰达","total_score":"58.0分"},{"model_name":"丰田 汉兰达","total_score":"57.7分"},{"model_name":"丰田 卡罗拉双擎","total_score":"57.4分"}]
     * total_score : [{"model_name":"奔驰 奔驰C级","total_score":"62.3分"},{"model_name":"宝马 宝马3系","total_score":"56.6分"},{"model_name":"丰田 卡罗拉双擎","total_score":"56.0分"},{"model_name":"本田享域","total_score":"55.2分"},{"model_name":"本田冠道","total_score":"41.5分"},{"model_name":"福特 福克斯","total_score":"41.3分"}]
     */
    @SerializedName("energy_score")
    public List<Score> energyScore;
    /**
     * Every category list uses the same Score type, so one rendering path can serve all of them.
     */
    @SerializedName("inside_score")
    public List<Score> insideScore;
    @SerializedName("drive_score")
    public List<Score> driveScore;
    @SerializedName("config_score")
    public List<Score> configScore;
    /**
     * Sample entries run from high to low, but no code here enforces that order.
     */
    @SerializedName("outside_score")
    public List<Score> outsideScore;
    @SerializedName("space_score")
    public List<Score> spaceScore;
    /**
     * Unlike the String total_score on Prof100Bean and on the sections, this key holds a list of
     * overall scores.
     */
    @SerializedName("total_score")
    public List<Score> totalScore;

    /**
     * Static nested, so Gson can create it without an enclosing SameLevel instance.
     */
    public static class Score {
        /**
         * model_name : 本田享域
         * total_score : 58.0分
         */

        @SerializedName("model_name")
        public String modelName;
        /**
         * The score text keeps its unit suffix, e.g. "58.0分"; numeric use must strip it first.
         */
        @SerializedName("total_score")
        public String totalScore;
    }
}
