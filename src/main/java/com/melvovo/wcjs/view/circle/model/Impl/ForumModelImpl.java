/*
 * Supplies pages of forum threads and the ads through NewsApiService. Unlike the other model
 * classes here, it builds on BaseListModelImpl.
 */
package com.melvovo.wcjs.view.circle.model.Impl;

import android.content.Context;

import com.melvovo.wcjs.net.NewsApiService;
import com.melvovo.wcjs.view.base.model.BaseListModelImpl;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.circle.model.IForumModel;

public class ForumModelImpl extends BaseListModelImpl
        implements IForumModel {
    public ForumModelImpl(Context context) {
        super(context);
    }

    @Override
    public void forumDataRequest(int fid, int typeId, int page, HttpCallback responseHandler) {
        // The thread list is filtered by forum id and type id and fetched one page at a time.
        NewsApiService.getThreadListRequest(mContext, fid, typeId, page,
                getResponseHandler(responseHandler));
    }

    @Override
    public void adsDataRequest(HttpCallback responseHandler) {
        // Passes a null placement for ads, where the circle tab passes "forum".
        NewsApiService.getAdsRequest(mContext, null,
                getResponseHandler(responseHandler));
    }
}
