package com.melvovo.wcjs.view.vehicle.model;

import android.content.Context;

import com.melvovo.wcjs.model.CarStyleParameterCompareBean;
import com.melvovo.wcjs.service.RetrofitHelper;
import com.melvovo.wcjs.service.RetrofitService;
import com.melvovo.wcjs.view.vehicle.contract.CarStyleCompareContract;

import okhttp3.ResponseBody;

import rx.Observable;

/**
 * The parameter compare comes back as a typed bean. The config and filter results come back as raw
 * bodies the caller must parse.
 */
public class CarStyleCompareModel implements CarStyleCompareContract.Model {

    private RetrofitService mRetrofitService;

    public CarStyleCompareModel(Context context) {
        mRetrofitService = RetrofitHelper.getInstance(context).getServer();
    }

    @Override
    public Observable<CarStyleParameterCompareBean> getParameterCompare(String id, String compares, String acc) {
        // Forwards to getCarStyleParameterCompare with the arguments in the same order.
        return mRetrofitService.getCarStyleParameterCompare(id, compares, acc);
    }

    @Override
    public Observable<ResponseBody> getVehicleConfig(String id, String styleId) {
        // Delegates to configList, not to a method of the same name.
        return mRetrofitService.configList(id, styleId);
    }

    @Override
    public Observable<ResponseBody> filterResult(String carId, String ids, String city_id) {
        return mRetrofitService.filterResult(carId, ids, city_id);
    }
}
