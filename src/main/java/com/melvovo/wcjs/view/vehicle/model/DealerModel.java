/*
 * Provides a dealer list for a city and model, and a paged list of cuts located by latitude and
 * longitude. Both are forwarded unchanged to RetrofitService.
 */
package com.melvovo.wcjs.view.vehicle.model;

import android.content.Context;

import com.melvovo.wcjs.model.CutsModel;
import com.melvovo.wcjs.model.DealerBean;
import com.melvovo.wcjs.service.RetrofitHelper;
import com.melvovo.wcjs.service.RetrofitService;
import com.melvovo.wcjs.view.vehicle.contract.DealerContract;

import rx.Observable;

public class DealerModel implements DealerContract.Model {

    /**
     * Public, unlike the service field in the other models, so code outside the class can reach
     * it.
     */
    public RetrofitService retrofitService;

    public DealerModel(Context context) {
        retrofitService = RetrofitHelper.getInstance(context).getServer();
    }

    @Override
    public Observable<DealerBean> dealerList(String city_name, String model_id) {
        // Calls the service's newDealerList, not a method named dealerList.
        return retrofitService.newDealerList(city_name, model_id);
    }

    @Override
    public Observable<CutsModel> cuts(String latitude, String longitude, String city_name, String page_size, String p, String model_id) {
        // Coordinates and the paging values page_size and p are strings and pass through
        // untouched.
        return retrofitService.cuts(latitude, longitude, city_name, page_size, p, model_id);
    }
}
