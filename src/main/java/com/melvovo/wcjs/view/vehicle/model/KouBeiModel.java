/*
 * Supplies the model for KouBeiContract by returning the RetrofitService observable for the tab
 * list. The service is taken once from the RetrofitHelper instance in the constructor and reused
 * on every call.
 */
package com.melvovo.wcjs.view.vehicle.model;

import android.content.Context;

import com.melvovo.wcjs.model.KouBeiTabs;
import com.melvovo.wcjs.service.RetrofitHelper;
import com.melvovo.wcjs.service.RetrofitService;
import com.melvovo.wcjs.view.vehicle.contract.KouBeiContract;

import rx.Observable;

public class KouBeiModel implements KouBeiContract.Model {
    private final RetrofitService service;

    public KouBeiModel(Context context) {
        service = RetrofitHelper.getInstance(context).getServer();
    }

    @Override
    public Observable<KouBeiTabs> getKouBeiTabs() {
        return service.koubeiTabs();
    }
}
