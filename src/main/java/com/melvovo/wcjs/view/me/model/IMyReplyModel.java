/*
 * Declares a paged request for a user's replies, keyed by user id, reporting to an HttpCallback.
 */
package com.melvovo.wcjs.view.me.model;

import com.melvovo.wcjs.view.base.model.HttpCallback;

public interface IMyReplyModel {
    void replyDataRequest(String userId, int page, HttpCallback callback);
}
