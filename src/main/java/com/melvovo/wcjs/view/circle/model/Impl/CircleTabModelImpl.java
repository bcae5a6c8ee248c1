/*
 * Backs the circle tab by handing each request to NewsApiService, together with the inherited
 * context and the caller's callback wrapped by the inherited getResponseHandler.
 */
package com.melvovo.wcjs.view.circle.model.Impl;

import android.content.Context;

import com.melvovo.wcjs.net.NewsApiService;
import com.melvovo.wcjs.view.base.model.BaseModelImpl;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.circle.model.ICircleTabModel;

public class CircleTabModelImpl extends BaseModelImpl
        implements ICircleTabModel {

    public CircleTabModelImpl(Context context) {
        super(context);
    }

    @Override
    public void circleDataRequest(HttpCallback responseHandler) {
        NewsApiService.getCirclesRequest(mContext, getResponseHandler(responseHandler));
    }

    @Override
    public void adsDataRequest(HttpCallback responseHandler) {
        // Asks for ads with the "forum" placement, whereas ForumModelImpl passes null here.
        NewsApiService.getAdsRequest(mContext, "forum",
                getResponseHandler(responseHandler));
    }
}
