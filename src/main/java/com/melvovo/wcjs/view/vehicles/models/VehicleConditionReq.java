/*
 * Carries car filter values for a request; text filters start as empty strings rather than null,
 * and both price bounds default to zero.
 */
package com.melvovo.wcjs.view.vehicles.models;

import com.melvovo.wcjs.entity.BaseEntity;

public class VehicleConditionReq extends BaseEntity {
    /**
     * 车型名称
     */
    public String model = "";
    /**
     * 国别
     */
    public String country = "";
    /**
     * 排量
     */
    public String cc = "";

    /**
     * 最低价
     */
    public int min_price;
    /**
     * 最高价
     */
    public int max_price;
}
