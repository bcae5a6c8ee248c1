/*
 * Serves pages of live items by forwarding to NewsApiService's sub-circle request.
 */
package com.melvovo.wcjs.view.circle.model.Impl;

import android.content.Context;

import com.melvovo.wcjs.net.NewsApiService;
import com.melvovo.wcjs.view.base.model.BaseModelImpl;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.circle.model.IForumLiveModel;

public class ForumLiveModelImpl extends BaseModelImpl implements IForumLiveModel {

    public ForumLiveModelImpl(Context context) {
        super(context);
    }

    @Override
    public void liveDataRequest(int fid, int page, HttpCallback responseHandler) {
        // Live data comes from the sub-circles request, keyed by forum id and page, with the
        // callback wrapped by the inherited getResponseHandler.
        NewsApiService.getSubCirclesRequest(mContext, fid, page,
                getResponseHandler(responseHandler));
    }
}
