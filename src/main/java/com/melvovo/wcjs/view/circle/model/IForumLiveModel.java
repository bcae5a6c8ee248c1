/*
 * Fetches one page of live items for a forum id.
 */
package com.melvovo.wcjs.view.circle.model;

import com.melvovo.wcjs.view.base.model.HttpCallback;

public interface IForumLiveModel {
    void liveDataRequest(int fid, int page, HttpCallback responseHandler);
}
