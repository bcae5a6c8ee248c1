package com.melvovo.wcjs.view.vehicle.model;

import android.content.Context;

import com.melvovo.wcjs.model.CutsModel;
import com.melvovo.wcjs.model.DealerBean;
import com.melvovo.wcjs.service.RetrofitHelper;
import com.melvovo.wcjs.service.RetrofitService;
import com.melvovo.wcjs.view.vehicle.contract.DealerContract;

import rx.Observable;

/**
 * Dealer list and cuts requests. The service field is public, so other code can call it directly.
 */
public class DealerModel implements DealerContract.Model {

    public RetrofitService retrofitService;

    public DealerModel(Context context) {
        retrofitService = RetrofitHelper.getInstance(context).getServer();
    }

    @Override
    public Observable<DealerBean> dealerList(String catId, String cityId) {
        // Calls newDealerList on the service, not dealerList.
        return retrofitService.newDealerList(catId, cityId);
    }

    @Override
    public Observable<CutsModel> cuts(String dealerId, String type, String list_type, String cityId, String catId, String styleId) {
        return retrofitService.cuts(dealerId, type, list_type, cityId, catId, styleId);
    }
}
