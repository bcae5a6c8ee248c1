package com.melvovo.wcjs.view.vehicles.models;

import com.melvovo.wcjs.entity.BaseEntity;

/**
 * description: 汽车分期 - 车型列表、折扣数量，购车条件列表  entity
 */
public class VehicleCondition extends BaseEntity {
    /**
     * 车型名称
     */
    public String model_name;
    /**
     * 型号
     */
    public int model_type;
    /**
     * 动力源
     */
    public String power_source;
    /**
     * 排量
     */
    public String cc;
    /**
     * 国别
     */
    public String country;
    /**
     * 最低价
     */
    public int min_price;
    /**
     * 最高价
     */
    public int max_price;

    /**
     * Defaults to false, so every parsed condition starts unselected until it is set locally.
     */
    public boolean isSelected;//本地添加参数
}
