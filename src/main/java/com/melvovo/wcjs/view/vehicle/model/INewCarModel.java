package com.melvovo.wcjs.view.vehicle.model;

import com.melvovo.wcjs.view.base.model.HttpCallback;

/**
 * 获取车系分类请求
 */


public interface INewCarModel {
    /**
     * 获取车系分类请求
     *
     * @param page
     * @param httpCallback
     */
    void getTopicRequest(boolean isNewEnergy, String tid, String page, HttpCallback httpCallback);
}
