/*
 * Declares a single parameterless hot-search request, answered through the HttpCallback.
 */
package com.melvovo.wcjs.view.vehicle.model;

import com.melvovo.wcjs.view.base.model.HttpCallback;

public interface ISerachModel {
    /**
     * 热门搜索
     */
    void getHotCarRequest(HttpCallback httpCallback);
}
