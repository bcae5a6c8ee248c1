/*
 * Requests behind a thread detail screen: the thread itself, pages of replies, collecting and
 * uncollecting, and likes on the thread or on a single reply. Each request answers through an
 * HttpCallback.
 */
package com.melvovo.wcjs.view.circle.model;

import com.melvovo.wcjs.model.CollectRequestModel;
import com.melvovo.wcjs.view.base.model.HttpCallback;

public interface IForumDetailModel {
    void threadDetailRequest(String mapKey, int threadId, HttpCallback responseHandler);

    void replyDataRequest(int threadId, int page, HttpCallback responseHandler);

    void collectRequest(CollectRequestModel collectionModel, HttpCallback responseHandler);

    void cancelCollectRequest(String mapKey, int threadId, HttpCallback responseHandler);

    void doThreadLikeRequest(int threadId, HttpCallback responseHandler);

    void doReplyLikeRequest(int topicId, HttpCallback responseHandler);
}
