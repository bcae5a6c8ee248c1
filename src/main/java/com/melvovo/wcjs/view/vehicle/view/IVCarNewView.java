/*
 * Two callbacks, one receiving a TopicModel through getTopicRequest and the other an error
 * message.
 */
package com.melvovo.wcjs.view.vehicle.view;

import com.melvovo.wcjs.model.TopicModel;

public interface IVCarNewView {
    void dataLoadError(String msg);

    void getTopicRequest(TopicModel topicModel);
}
