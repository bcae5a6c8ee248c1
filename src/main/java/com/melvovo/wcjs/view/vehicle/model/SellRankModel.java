/*
 * Supplies the model for SellRankContract. Both methods return raw ResponseBody observables from
 * the RetrofitService fetched once in the constructor, so parsing the tabs and the rank list is
 * left to whoever subscribes.
 */
package com.melvovo.wcjs.view.vehicle.model;

import android.content.Context;

import com.melvovo.wcjs.service.RetrofitHelper;
import com.melvovo.wcjs.service.RetrofitService;
import com.melvovo.wcjs.view.vehicle.contract.SellRankContract;

import okhttp3.ResponseBody;

import rx.Observable;

public class SellRankModel implements SellRankContract.Model {
    private final RetrofitService service;

    public SellRankModel(Context context) {
        service = RetrofitHelper.getInstance(context).getServer();
    }

    @Override
    public Observable<ResponseBody> getSellRankTabs() {
        return service.sellRankTabs();
    }

    @Override
    public Observable<ResponseBody> getSellRankList(String date, String search_price, String model_level, String p, String page_size) {
        // All five filter and paging values are strings, forwarded in their declared order.
        return service.sellRankList(date, search_price, model_level, p, page_size);
    }
}
