package com.melvovo.wcjs.view.vehicle.model;

import com.melvovo.wcjs.view.base.model.HttpCallback;

/**
 * 获取车系分类请求
 */


public interface INewCarModel {
    /**
     * 获取车系分类请求
     *
     * @param name
     * @param httpCallback
     */
    void getTopicRequest(boolean refresher, String cityId, String name, HttpCallback httpCallback);
}
