/*
 * Adapts the shared RetrofitService to the special price contract; both methods forward their
 * arguments unchanged and return the service's observable without subscribing, so scheduling and
 * error handling happen in the presenter.
 */
package com.melvovo.wcjs.view.special_price.model;

import android.content.Context;

import com.melvovo.wcjs.model.BaseBean;
import com.melvovo.wcjs.model.FilterModel;
import com.melvovo.wcjs.model.HotCar2Bean;
import com.melvovo.wcjs.service.RetrofitHelper;
import com.melvovo.wcjs.service.RetrofitService;
import com.melvovo.wcjs.view.special_price.contract.SpecialPriceContract;

import java.util.Map;

import rx.Observable;

public class SpecialPriceModel implements SpecialPriceContract.Model {
    private RetrofitService mRetrofitService;

    public SpecialPriceModel(Context context) {
        // The service comes from the RetrofitHelper instance for this context and serves both
        // requests below.
        mRetrofitService = RetrofitHelper.getInstance(context).getServer();
    }

    @Override
    public Observable<HotCar2Bean> hotCar(String cityName, String modelLevel, String searchPrice, String page, String pageSize) {
        // Paging values are passed as strings exactly as given; no range or null check is done
        // here.
        return mRetrofitService.hotCar(cityName, modelLevel, searchPrice, page, pageSize);
    }

    @Override
    public Observable<BaseBean<FilterModel>> buyCarDiscount(Map<String, String> params) {
        return mRetrofitService.buyCarDiscount(params);
    }

}
