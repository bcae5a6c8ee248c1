/*
 * Declares one paged request for a target user's threads.
 */
package com.melvovo.wcjs.view.user.model;

import com.melvovo.wcjs.view.base.model.HttpCallback;

public interface IRecentModel {
    void userThreadRequest(String targetId, int page, HttpCallback callback);
}
