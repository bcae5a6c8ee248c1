package com.melvovo.wcjs.view.vehicle.model;

import com.melvovo.wcjs.view.base.model.HttpCallback;

/**
 * 新车图片车型库
 */
public interface ICarImgModel {

    /**
     * 请求找车图片筛选库数据
     *
     * @param carId        车型id
     * @param styleId      子车型id
     * @param type         图片搜索类型
     * @param customType   样式列表类型
     * @param httpCallback
     */
    void vehicleCarImgRequest(String carId, String styleId, String type, String customType, HttpCallback httpCallback);

}
