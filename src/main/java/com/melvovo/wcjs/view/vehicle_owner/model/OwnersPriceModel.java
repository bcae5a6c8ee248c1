package com.melvovo.wcjs.view.vehicle_owner.model;

import android.content.Context;

import com.melvovo.wcjs.service.RetrofitHelper;
import com.melvovo.wcjs.service.RetrofitService;
import com.melvovo.wcjs.view.vehicle_owner.contract.OwnersPriceContract;

import okhttp3.ResponseBody;

import rx.Observable;

/**
 * Thin pass-through to RetrofitService; it adds no parsing, threading or error handling.
 */
public class OwnersPriceModel implements OwnersPriceContract.Model {

    private final RetrofitService mRetrofitService;

    public OwnersPriceModel(Context context) {
        mRetrofitService = RetrofitHelper.getInstance(context).getServer();
    }

    @Override
    public Observable<ResponseBody> getOwnersPriceCity(String id ,String item,String itemClass) {
        // itemClass goes first here, unlike this method's own parameter order. All arguments are
        // Strings, so a reordering would still compile and only send the wrong values.
        return mRetrofitService.getOwnersPriceCity(itemClass,id,item);
    }

    @Override
    public Observable<ResponseBody> getOwnersPriceCity(String area,String longitude,String latitude ,String item,String itemClass) {
        // Same argument order as received.
        return mRetrofitService.getOwnersPriceCity(area,longitude,latitude,item,itemClass);
    }

    @Override
    public Observable<ResponseBody> getOwnersPriceModel(String area,String longitude,String latitude ,String styleid ,String item,String itemClass) {
        return mRetrofitService.getOwnersPriceModel(area,longitude,latitude,styleid,item,itemClass);
    }

    @Override
    public Observable<ResponseBody> getOwnersPriceStyle(String area,String longitude,String latitude ,String seriesId ,String itemClass ) {
        return mRetrofitService.getOwnersPriceStyle(area, longitude,latitude,seriesId,itemClass);
    }




}
