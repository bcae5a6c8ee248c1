/*
 * Fetches a page of a forum's threads, filtered by type id, plus the ads.
 */
package com.melvovo.wcjs.view.circle.model;

import com.melvovo.wcjs.view.base.model.HttpCallback;

public interface IForumModel {
    void forumDataRequest(int fid, int typeId, int page,
                          HttpCallback responseHandler);
    void adsDataRequest(HttpCallback responseHandler);
}
