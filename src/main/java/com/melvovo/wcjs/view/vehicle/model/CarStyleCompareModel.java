/*
 * Backs style comparison by forwarding three requests to RetrofitService: a parameter comparison
 * across several styles, a model's configuration list for a city, and a filtered result. Only the
 * comparison returns a typed bean; the other two return raw ResponseBody.
 */
package com.melvovo.wcjs.view.vehicle.model;

import android.content.Context;

import com.melvovo.wcjs.model.CarStyleParameterCompareBean;
import com.melvovo.wcjs.service.RetrofitHelper;
import com.melvovo.wcjs.service.RetrofitService;
import com.melvovo.wcjs.view.vehicle.contract.CarStyleCompareContract;

import okhttp3.ResponseBody;

import rx.Observable;

public class CarStyleCompareModel implements CarStyleCompareContract.Model {

    private RetrofitService mRetrofitService;

    public CarStyleCompareModel(Context context) {
        mRetrofitService = RetrofitHelper.getInstance(context).getServer();
    }

    @Override
    public Observable<CarStyleParameterCompareBean> getParameterCompare(String city_name, String style_ids, String keyword) {
        // All style ids travel together in the single style_ids string, unchanged.
        return mRetrofitService.getCarStyleParameterCompare(city_name, style_ids, keyword);
    }

    @Override
    public Observable<ResponseBody> getVehicleConfig(String model_id, String city_name) {
        // getVehicleConfig maps to the service's configList, keeping model id before city name.
        return mRetrofitService.configList(model_id, city_name);
    }

    @Override
    public Observable<ResponseBody> filterResult(String model_id, String city_name, String style) {
        return mRetrofitService.filterResult(model_id, city_name, style);
    }
}
