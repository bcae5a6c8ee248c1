package com.melvovo.wcjs.view.vehicle.model;

import com.melvovo.wcjs.view.base.model.HttpCallback;

/**
 * <p>选择车款下拉数据请求接口
 */

public interface IStyleModel {
    /**
     * 车款数据请求
     *
     * @param id
     * @param HttpCallback
     */
    void vehicleStyleDataRequest(String id, HttpCallback HttpCallback);
}
