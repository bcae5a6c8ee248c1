/*
 * Supplies the model for PriceTrendContract. The constructor fetches the RetrofitService from the
 * RetrofitHelper instance for the given context. getPriceTrend returns that service's observable
 * without subscribing, so subscribing is left to the caller.
 */
package com.melvovo.wcjs.view.vehicle.model;

import android.content.Context;

import com.melvovo.wcjs.model.PriceTrendBean;
import com.melvovo.wcjs.service.RetrofitHelper;
import com.melvovo.wcjs.service.RetrofitService;
import com.melvovo.wcjs.view.vehicle.contract.PriceTrendContract;

import rx.Observable;

/**
 * Thin pass-through. style_ids, time_len and price_type reach the service unchanged and in the same order.
 */
public class PriceTrendModel implements PriceTrendContract.Model {
    /**
     * Set once in the constructor and read by getPriceTrend.
     */
    private RetrofitService mRetrofitService;

    public PriceTrendModel(Context context) {
        mRetrofitService = RetrofitHelper.getInstance(context).getServer();
    }

    @Override
    public Observable<PriceTrendBean> getPriceTrend(String style_ids, String time_len, String price_type) {
        return mRetrofitService.getPriceTrend(style_ids, time_len, price_type);
    }
}
