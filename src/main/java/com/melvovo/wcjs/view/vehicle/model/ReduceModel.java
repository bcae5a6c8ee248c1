/*
 * Supplies the model for ReduceContract with two dealer lookups. Each returns the observable of
 * the RetrofitService method of the same name for a dealer_id, using a service fetched once in the
 * constructor.
 */
package com.melvovo.wcjs.view.vehicle.model;

import android.content.Context;

import com.melvovo.wcjs.model.DealerInfoBean;
import com.melvovo.wcjs.model.IntroduceBean;
import com.melvovo.wcjs.service.RetrofitHelper;
import com.melvovo.wcjs.service.RetrofitService;
import com.melvovo.wcjs.view.vehicle.contract.ReduceContract;

import rx.Observable;

public class ReduceModel implements ReduceContract.Model {

    public ReduceModel(Context context) {
        mRetrofitService = RetrofitHelper.getInstance(context).getServer();
    }

    @Override
    public Observable<IntroduceBean> introduction(String dealer_id) {
        return mRetrofitService.introduction(dealer_id);
    }

    /**
     * This field is public, unlike the private fields of the sibling models, and in this code only
     * the constructor above assigns it.
     */
    public RetrofitService mRetrofitService;

    @Override
    public Observable<DealerInfoBean> dealerInfo(String dealer_id) {
        return mRetrofitService.dealerInfo(dealer_id);
    }
}
