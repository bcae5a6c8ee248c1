/*
 * Supplies the model for NewsCarContract by returning RetrofitService observables, from a service
 * obtained once from RetrofitHelper when the model is built.
 */
package com.melvovo.wcjs.view.vehicle.model;

import android.content.Context;

import com.melvovo.wcjs.model.NewsCarBean;
import com.melvovo.wcjs.service.RetrofitHelper;
import com.melvovo.wcjs.service.RetrofitService;
import com.melvovo.wcjs.view.vehicle.contract.NewsCarContract;

import rx.Observable;

public class NewsCarModel implements NewsCarContract.Model {

    private RetrofitService retrofitService;

    public NewsCarModel(Context context) {
        retrofitService = RetrofitHelper.getInstance(context).getServer();
    }

    @Override
    public Observable<NewsCarBean> getNewsCarData(boolean isNewEnergy, String keyword, String tid, String p, String page_size) {
        // isNewEnergy picks the endpoint. When true, getNewsCarDataByEnergy gets the same four
        // values plus the fixed string "1"; when false, getNewsCarData gets only the four.
        return isNewEnergy ? retrofitService.getNewsCarDataByEnergy(keyword, tid, p, page_size, "1") :
                retrofitService.getNewsCarData(keyword, tid, p, page_size);
    }
}
