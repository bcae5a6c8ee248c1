/*
 * Sends each comment request by forwarding it to a NewsApiService call with the base model's
 * context, and wraps the caller's HttpCallback through getResponseHandler.
 */
package com.melvovo.wcjs.view.common.model.Impl;

import android.content.Context;

import com.melvovo.wcjs.net.NewsApiService;
import com.melvovo.wcjs.view.base.model.BaseModelImpl;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.common.model.ICommentEditModel;

public class CommentEditModelImpl extends BaseModelImpl implements ICommentEditModel
{
    /**
     * The context goes to the base class, which exposes it as mContext for the service calls.
     */
    public CommentEditModelImpl(Context context)
    {
        super(context);
    }

    @Override
    public void newsCommentRequest(String accessToken, String content, Integer tid, Integer pid, HttpCallback callback)
    {
        NewsApiService.doCommentRequest(mContext, accessToken, content, tid, pid, getResponseHandler(callback));
    }

    @Override
    public void doThreadCommentRequest(String das_token,String threadId, String content, HttpCallback callback) {
        NewsApiService.doThreadCommentRequest(mContext, das_token, threadId, content, getResponseHandler(callback));
    }

    @Override
    public void videoCommentRequest(String das_token, String content, String videoId,String type, HttpCallback callback) {
        // The type string, "video" when called from the presenter, is passed through unchanged.
        NewsApiService.doVideoCommentRequest(mContext, das_token, content, videoId, type,getResponseHandler(callback));
    }

    @Override
    public void threadCommentRequest(String accessToken, String content, Integer tid, Integer pid, HttpCallback callback)
    {
        // The service takes tid and pid before the content, so the arguments are reordered from
        // this method's signature.
        NewsApiService.doThreadCommentsRequest(mContext, accessToken, tid, pid, content, getResponseHandler(callback));
    }
}
