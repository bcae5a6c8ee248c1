/*
 * Fetches car-model data for the CarModelContract model: styles and properties by city and model
 * id, and the retention rate by model id alone. All three return the service's raw ResponseBody
 * Observable, so the subscriber does any parsing.
 */
package com.melvovo.wcjs.view.vehicle.model;

import android.content.Context;

import com.melvovo.wcjs.service.RetrofitHelper;
import com.melvovo.wcjs.service.RetrofitService;
import com.melvovo.wcjs.view.vehicle.contract.CarModelContract;

import okhttp3.ResponseBody;

import rx.Observable;

public class CarModelModel implements CarModelContract.Model {

    private RetrofitService mRetrofitService;

    public CarModelModel(Context context) {
        // Looked up once at construction; all three methods share it.
        mRetrofitService = RetrofitHelper.getInstance(context).getServer();
    }

    @Override
    public Observable<ResponseBody> getCarStyles(String city_name, String model_id) {
        return mRetrofitService.getCarStyles(city_name, model_id);
    }

    @Override
    public Observable<ResponseBody> getCarProperty(String city_name, String model_id) {
        return mRetrofitService.getCarProperty(city_name, model_id);
    }

    @Override
    public Observable<ResponseBody> getCarRetentionRate(String model_id) {
        return mRetrofitService.getCarRetentionRate(model_id);
    }
}
