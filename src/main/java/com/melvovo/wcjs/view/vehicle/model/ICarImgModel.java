package com.melvovo.wcjs.view.vehicle.model;

import com.melvovo.wcjs.view.base.model.HttpCallback;

/**
 * 新车图片车型库
 */
public interface ICarImgModel {

    /**
     * 请求找车图片筛选库数据
     *
     * @param model_id     车型id
     * @param style_id     子车型id
     * @param outerColor   图片搜索类型
     * @param cid          样式列表类型
     * @param httpCallback
     */
    void vehicleCarImgRequest(String model_id, String style_id, String outerColor, String cid, HttpCallback httpCallback);

}
