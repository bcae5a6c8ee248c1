/*
 * Adapts the shared RetrofitService to the monthly car contract, passing each call straight
 * through and returning the observable unsubscribed, so threads and subscription are left to the
 * presenter.
 */
package com.melvovo.wcjs.view.special_price.model;

import android.content.Context;

import com.melvovo.wcjs.model.MonthCarBean;
import com.melvovo.wcjs.service.RetrofitHelper;
import com.melvovo.wcjs.service.RetrofitService;
import com.melvovo.wcjs.view.special_price.contract.MonthCarContract;

import okhttp3.ResponseBody;

import rx.Observable;

public class MonthCarModel implements MonthCarContract.Model {
    private RetrofitService mRetrofitService;

    public MonthCarModel(Context context) {
        // Both calls below share this service, taken from the RetrofitHelper instance for the
        // given context.
        mRetrofitService = RetrofitHelper.getInstance(context).getServer();
    }

    @Override
    public Observable<MonthCarBean> monthCar(String cityName, String modelLevel, String saleMonth) {
        return mRetrofitService.newSaleCar(cityName, modelLevel, saleMonth);
    }

    @Override
    public Observable<ResponseBody> monthCarShowTime() {
        // Kept as a raw ResponseBody, so the caller reads and parses the JSON itself.
        return mRetrofitService.newSaleCarShowTime();
    }
}
