/*
 * Implements the contract's Model by forwarding each call to a service object taken from
 * RetrofitHelper. Every method returns that service's Observable as is. The only change is the
 * argument order in the three-argument city lookup.
 */
package com.melvovo.wcjs.view.vehicle_owner.model;

import android.content.Context;

import com.melvovo.wcjs.service.RetrofitHelper;
import com.melvovo.wcjs.service.RetrofitService;
import com.melvovo.wcjs.view.vehicle_owner.contract.OwnersPriceContract;

import okhttp3.ResponseBody;

import rx.Observable;

public class OwnersPriceModel implements OwnersPriceContract.Model {

    /**
     * Obtained once in the constructor and shared by all four lookups.
     */
    private final RetrofitService mRetrofitService;

    public OwnersPriceModel(Context context) {
        // The presenter builds this model in onCreate, using the Context it was constructed with.
        mRetrofitService = RetrofitHelper.getInstance(context).getServer();
    }

    @Override
    public Observable<ResponseBody> getOwnersPriceCity(String province ,String cityName,String modelId) {
        // modelId goes first here, unlike this method's own parameter order. All arguments are
        // Strings, so a reordering would still compile and only send the wrong values.
        return mRetrofitService.getOwnersPriceCity(modelId,province,cityName);
    }

    @Override
    public Observable<ResponseBody> getOwnersPriceCity(String modelId,String styleId,String province ,String cityName,String nowCityName) {
        // Forwarded in the same order it was received, unlike the three-argument overload above.
        return mRetrofitService.getOwnersPriceCity(modelId,styleId,province,cityName,nowCityName);
    }

    @Override
    public Observable<ResponseBody> getOwnersPriceModel(String modelId,String cityName,String year ,String sortType ,String page,String pageSize) {
        // All six values pass through unchanged. The order here must match the service method's
        // own parameter order, because the compiler cannot tell String arguments apart.
        return mRetrofitService.getOwnersPriceModel(modelId,cityName,year,sortType,page,pageSize);
    }

    @Override
    public Observable<ResponseBody> getOwnersPriceStyle(String styleId,String cityName,String sortType ,String page ,String pageSize ) {
        return mRetrofitService.getOwnersPriceStyle(styleId, cityName,sortType,page,pageSize);
    }




}
