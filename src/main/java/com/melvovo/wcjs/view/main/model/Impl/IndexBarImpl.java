/*
 * Fulfils the bar-data model by calling TradeApiService.getHomeBarData with the context kept by
 * BaseModelImpl and a handler that getResponseHandler wraps around the caller's callback, so
 * results arrive through that callback.
 */
package com.melvovo.wcjs.view.main.model.Impl;

import android.content.Context;

import com.melvovo.wcjs.net.TradeApiService;
import com.melvovo.wcjs.view.base.model.BaseModelImpl;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.main.model.IIndexBarModel;

public class IndexBarImpl extends BaseModelImpl implements IIndexBarModel {

    public IndexBarImpl(Context context) {
        super(context);
    }

    @Override
    public void getHomeBarData(HttpCallback httpCallback) {
        TradeApiService.getHomeBarData(mContext, getResponseHandler(httpCallback));
    }
}
