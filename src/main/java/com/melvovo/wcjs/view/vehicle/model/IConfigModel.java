/*
 * Declares two callback requests: configuration items by style ids, model, sale status and year,
 * and a detail comparison of one style against several style ids in a city.
 */
package com.melvovo.wcjs.view.vehicle.model;

import com.melvovo.wcjs.view.base.model.HttpCallback;

public interface IConfigModel {
    /**
     * 车型库页面配置项数据
     */
    void vehicleConfigRequest(String styleIds, String modelId, String isSell, String year, HttpCallback httpCallback);

    /**
     * 车型对比
     */

    void vehicleDetailRequest(String type, String styleId, String styleIds, String cityName, HttpCallback httpCallback);
}
