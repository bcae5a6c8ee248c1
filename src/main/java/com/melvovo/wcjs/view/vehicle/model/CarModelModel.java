package com.melvovo.wcjs.view.vehicle.model;

import android.content.Context;

import com.melvovo.wcjs.service.RetrofitHelper;
import com.melvovo.wcjs.service.RetrofitService;
import com.melvovo.wcjs.view.vehicle.contract.CarModelContract;

import okhttp3.ResponseBody;

import rx.Observable;

/**
 * Every request returns a raw response body, so callers must parse it themselves.
 */
public class CarModelModel implements CarModelContract.Model {

    private RetrofitService mRetrofitService;

    public CarModelModel(Context context) {
        // The service is fetched once at construction, and all three requests share it.
        mRetrofitService = RetrofitHelper.getInstance(context).getServer();
    }

    @Override
    public Observable<ResponseBody> getCarStyles(String type, String id) {
        return mRetrofitService.getCarStyles(type, id);
    }

    @Override
    public Observable<ResponseBody> getCarProperty(String id, String styleid) {
        return mRetrofitService.getCarProperty(id, styleid);
    }

    @Override
    public Observable<ResponseBody> getCarRetentionRate(String styleid) {
        return mRetrofitService.getCarRetentionRate(styleid);
    }
}
