/*
 * Declares four comment-posting requests for news, thread by string id, video, and thread by
 * tid/pid, each taking a token, content and target ids and reporting through an HttpCallback.
 */
package com.melvovo.wcjs.view.common.model;

import com.melvovo.wcjs.view.base.model.HttpCallback;

public interface ICommentEditModel
{
    void newsCommentRequest(String accessToken, String content, Integer tid, Integer pid, HttpCallback callback);
    void doThreadCommentRequest(String das_token, String threadId, String content, HttpCallback callback);
    void videoCommentRequest(String das_token, String content, String videoId, String type,HttpCallback callback);
    void threadCommentRequest(String accessToken, String content, Integer tid, Integer pid, HttpCallback callback);
}
