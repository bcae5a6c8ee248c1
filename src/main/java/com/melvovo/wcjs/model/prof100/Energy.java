/*
 * Holds the energy-system section as Gson reads it: score strings with units, explanatory texts,
 * and a few totals typed Object. Unlike the neighbouring sections it implements no interface and
 * has no Ui or getters, so callers read its fields directly.
 */
package com.melvovo.wcjs.model.prof100;

import com.google.gson.annotations.SerializedName;

/**
 * 能源系统
 */

public class Energy {

    /**
     * total_battery_rongl_score : 1
     * score_desc : 优于99%的同类型车
     * energy_density_content : 能量密度很高，经得起考验
     * total_fast_charge_time_score : 1
     * energy_total_content : 实际续航的表现很高，很健康！
     * battery_rongl_score : 1
     * real_energy_score : 1
     * total_official_endurance_score : 120
     * total_real_energy_score : 1
     * official_endurance_score : 120
     * energy_density : 111.52Wh/kg
     * total_score : 100
     * fast_charge_time : 5.5小时
     * energy_content : 指标特征
     * energy_percent : 89.3%
     * battery_rongl : 10年 / 1200次
     * score : 96.6分
     * real_energy : 162.03 km
     * fast_charge_time_score : 1
     * name : 能源系统（Energy）
     */

    @SerializedName("total_battery_rongl_score")
    public Object totalBatteryRonglScore;
    @SerializedName("score_desc")
    public String scoreDesc;
    @SerializedName("energy_density_content")
    public String energyDensityContent;
    /**
     * Typed Object like totalScore, so an instanceof check is needed before casting.
     */
    @SerializedName("total_fast_charge_time_score")
    public Object totalFastChargeTimeScore;
    @SerializedName("battery_rongl_score")
    public String batteryRonglScore;
    @SerializedName("real_energy_score")
    public String realEnergyScore;
    @SerializedName("total_official_endurance_score")
    public Object totalOfficialEnduranceScore;
    @SerializedName("total_real_energy_score")
    public Object totalRealEnergyScore;
    @SerializedName("official_endurance_score")
    public String officialEnduranceScore;
    @SerializedName("energy_density")
    public String energyDensity;
    /**
     * Typed Object, so Gson picks the runtime type from the JSON. A number such as 100 becomes the
     * Double 100.0, and a quoted value becomes a String, so callers must check the type before
     * casting.
     */
    @SerializedName("total_score")
    public Object totalScore;
    @SerializedName("fast_charge_time")
    public String fastChargeTime;
    @SerializedName("energy_content")
    public String energyContent;
    @SerializedName("energy_percent")
    public String energyPercent;
    @SerializedName("battery_rongl")
    public String batteryRongl;
    @SerializedName("score")
    public String score;
    /**
     * Kept with its unit, for example "162.03 km", so numeric use requires stripping the suffix
     * first.
     */
    @SerializedName("real_energy")
    public String realEnergy;
    @SerializedName("fast_charge_time_score")
    public String fastChargeTimeScore;
    @SerializedName("name")
    public String name;

    /**
     * fast_charge_time_content : 充电时间略长，充电需要注意
     */

    @SerializedName("fast_charge_time_content")
    public String fastChargeTimeContent;
    /**
     * battery_rongl_content : 每100公里电耗很低，省钱！
     */

    @SerializedName("battery_rongl_content")
    public String batteryRonglContent;
    /**
     * official_endurance_content : 续航超过绝大多数新车
     */

    @SerializedName("official_endurance_content")
    public String officialEnduranceContent;
    /**
     * real_energy_content : 实际续航里程很低，需结合自身情况考虑
     */

    @SerializedName("real_energy_content")
    public String realEnergyContent;

    /**
     * Read from its own key and not composed from the per-item texts above.
     */
    @SerializedName("energy_total_content")
    public String energyTotalContent;

    @SerializedName("official_endurance")
    public String officialEndurance;

}
