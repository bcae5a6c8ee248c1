/*
 * Callbacks that deliver car topic data or a load error message.
 */
package com.melvovo.wcjs.view.vehicle.view;

import com.melvovo.wcjs.model.TopicModel;

/**
 * 类描述：车型专题 接口View
 */

public interface ICarListView {

    void getVehicleTopicData(TopicModel topicModel);

    void dataLoadError(String msg);
}
