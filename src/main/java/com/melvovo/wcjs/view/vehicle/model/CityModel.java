/*
 * Loads city data for the CityContract model through RetrofitService. It fetches a top-level list
 * by sort and device, the children of an area id, and a keyword search by type. All three return
 * CityData, so one handler can take any of the results.
 */
package com.melvovo.wcjs.view.vehicle.model;

import android.content.Context;

import com.melvovo.wcjs.model.CityData;
import com.melvovo.wcjs.service.RetrofitHelper;
import com.melvovo.wcjs.service.RetrofitService;
import com.melvovo.wcjs.view.vehicle.contract.CityContract;

import rx.Observable;

public class CityModel implements CityContract.Model {

    private RetrofitService mRetrofitService;

    public CityModel(Context context) {
        // The service is obtained once and shared by the three requests.
        mRetrofitService = RetrofitHelper.getInstance(context).getServer();
    }

    @Override
    public Observable<CityData> getCityData(String sort, String device) {
        return mRetrofitService.getCityData(sort, device);
    }

    @Override
    public Observable<CityData> getCityChilderData(String area_id) {
        return mRetrofitService.getCityChilderData(area_id);
    }

    @Override
    public Observable<CityData> getSerachCityData(String type, String keyword) {
        return mRetrofitService.getSerachCityData(type, keyword);
    }
}
