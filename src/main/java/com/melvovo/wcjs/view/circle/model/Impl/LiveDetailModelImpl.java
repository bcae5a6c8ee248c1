/*
 * Loads live detail pages through the same thread-list request that ForumModelImpl uses. A live
 * detail page is therefore a forum thread list for the given forum, type id and page.
 */
package com.melvovo.wcjs.view.circle.model.Impl;

import android.content.Context;

import com.melvovo.wcjs.net.NewsApiService;
import com.melvovo.wcjs.view.base.model.BaseModelImpl;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.circle.model.ILiveDetailModel;

public class LiveDetailModelImpl extends BaseModelImpl implements ILiveDetailModel {

    public LiveDetailModelImpl(Context context) {
        super(context);
    }

    @Override
    public void liveDetailDataRequest(int fid, int typeId, int page, HttpCallback responseHandler) {
        NewsApiService.getThreadListRequest(mContext, fid, typeId, page,
                getResponseHandler(responseHandler));
    }
}
