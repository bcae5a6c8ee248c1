package com.melvovo.wcjs.view.vehicle.model.Impl;

import android.content.Context;

import com.melvovo.wcjs.net.TradeApiService;
import com.melvovo.wcjs.view.base.model.BaseModelImpl;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.vehicle.model.IFreeLnquiryModel;

/**
 * Implements the request by passing it to TradeApiService with the context kept by BaseModelImpl.
 * The caller's callback is wrapped by getResponseHandler before the call, and the result comes
 * back through it.
 */
public class FreeLnquiryModelImpl extends BaseModelImpl implements IFreeLnquiryModel {
    public FreeLnquiryModelImpl(Context context) {
        super(context);
    }

    @Override
    public void filterLnquiryRequest(String endTimeStamp, int type, HttpCallback callback) {
        // All arguments pass through unchanged; only the callback is adapted.
        TradeApiService.filterLnquiryRequest(mContext, endTimeStamp, type, getResponseHandler(callback));
    }
}
