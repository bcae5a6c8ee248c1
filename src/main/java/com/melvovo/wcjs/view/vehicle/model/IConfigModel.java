package com.melvovo.wcjs.view.vehicle.model;

import com.melvovo.wcjs.view.base.model.HttpCallback;

/**
 * Config and compare requests. Each takes four strings in a fixed order before the callback.
 */
public interface IConfigModel {
    /**
     * 车型库页面配置项数据
     */
    void vehicleConfigRequest(String carId, String carSubId, String cinfgId, String type, HttpCallback httpCallback);

    /**
     * 车型对比
     */

    void vehicleDetailRequest(String carId, String carSubId, String carCompareId, String carNum, HttpCallback httpCallback);
}
