package com.melvovo.wcjs.view.vehicle.model;

import android.content.Context;

import com.melvovo.wcjs.model.PriceTrendBean;
import com.melvovo.wcjs.service.RetrofitHelper;
import com.melvovo.wcjs.service.RetrofitService;
import com.melvovo.wcjs.view.vehicle.contract.PriceTrendContract;

import rx.Observable;

/**
 * Thin pass-through. id, cityId and endDate reach the service unchanged and in the same order.
 */
public class PriceTrendModel implements PriceTrendContract.Model {
    private RetrofitService mRetrofitService;

    public PriceTrendModel(Context context) {
        mRetrofitService = RetrofitHelper.getInstance(context).getServer();
    }

    @Override
    public Observable<PriceTrendBean> getPriceTrend(String id, String cityId, String endDate) {
        return mRetrofitService.getPriceTrend(id, cityId, endDate);
    }
}
