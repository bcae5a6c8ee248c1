/*
 * Forwards each thread detail request one-to-one to a static NewsApiService call. Each call passes
 * the inherited context and the callback wrapped by getResponseHandler. The class keeps no state
 * beyond what BaseModelImpl holds.
 */
package com.melvovo.wcjs.view.circle.model.Impl;

import android.content.Context;

import com.melvovo.wcjs.model.CollectRequestModel;
import com.melvovo.wcjs.net.NewsApiService;
import com.melvovo.wcjs.view.base.model.BaseModelImpl;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.circle.model.IForumDetailModel;

public class ForumDetailModelImpl extends BaseModelImpl
        implements IForumDetailModel {

    public ForumDetailModelImpl(Context context) {
        super(context);
    }

    @Override
    public void threadDetailRequest(String mapKey, int threadId, HttpCallback responseHandler) {
        // The mapKey is passed to the service unchanged, together with the thread id.
        NewsApiService.getThreadDetailRequest(mContext, mapKey, threadId,
                getResponseHandler(responseHandler));
    }

    @Override
    public void replyDataRequest(int threadId, int page, HttpCallback responseHandler) {
        // Replies are fetched through the thread comments request, one page at a time.
        NewsApiService.getThreadCommentsRequest(mContext, threadId, page,
                getResponseHandler(responseHandler));
    }

    @Override
    public void collectRequest(CollectRequestModel collectionModel, HttpCallback responseHandler) {
        NewsApiService.doCollectRequest(mContext, collectionModel,
                getResponseHandler(responseHandler));
    }

    @Override
    public void cancelCollectRequest(String mapKey, int threadId, HttpCallback responseHandler) {
        // Cancelling takes a key and a thread id, not the CollectRequestModel that was used to
        // collect.
        NewsApiService.cancelCollectRequest(mContext, mapKey, threadId,
                getResponseHandler(responseHandler));
    }

    @Override
    public void doThreadLikeRequest(int threadId, HttpCallback responseHandler) {
        NewsApiService.doThreadLikeRequest(mContext, threadId,
                getResponseHandler(responseHandler));
    }

    @Override
    public void doReplyLikeRequest(int topicId, HttpCallback responseHandler) {
        // The reply like is keyed by the topic id passed in.
        NewsApiService.doReplyLikeRequest(mContext, topicId,
                getResponseHandler(responseHandler));
    }
}
