/*
 * Declares two callback requests: paged hot tags for a topic id, and styles matched by a style id
 * and a tag id.
 */
package com.melvovo.wcjs.view.vehicle.model;

import com.melvovo.wcjs.view.base.model.HttpCallback;

public interface IUsefulModel {

    //口碑热门搜索
    void getHotTagsRequest(String topicId, String page, HttpCallback httpCallback);

    //实用评标签
    void getUsefulStyleCar(String styleId, String tagId, HttpCallback httpCallback);
}
