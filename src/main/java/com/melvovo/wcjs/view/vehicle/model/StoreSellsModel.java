/*
 * Supplies the model for StoreSellsContract with three dealer requests: on-sale items, dealer info
 * and styles. Each returns the matching RetrofitService observable for the given ids, and the
 * service comes once from RetrofitHelper in the constructor.
 */
package com.melvovo.wcjs.view.vehicle.model;

import android.content.Context;

import com.melvovo.wcjs.model.DealerInfoBean;
import com.melvovo.wcjs.model.StoreSaleBean;
import com.melvovo.wcjs.model.StyleDelear;
import com.melvovo.wcjs.service.RetrofitHelper;
import com.melvovo.wcjs.service.RetrofitService;
import com.melvovo.wcjs.view.vehicle.contract.StoreSellsContract;

import rx.Observable;

public class StoreSellsModel implements StoreSellsContract.Model {
    private RetrofitService mRetrofitService;

    public StoreSellsModel(Context context) {
        mRetrofitService = RetrofitHelper.getInstance(context).getServer();
    }

    @Override
    public Observable<StoreSaleBean> onSale(String dealer_id, String brand_id) {
        // brand_id is a string and is passed as given.
        return mRetrofitService.onSale(dealer_id, brand_id);
    }

    @Override
    public Observable<DealerInfoBean> dealerInfo(String dealer_id) {
        // ReduceModel makes this same dealerInfo call.
        return mRetrofitService.dealerInfo(dealer_id);
    }

    @Override
    public Observable<StyleDelear> stylesData(String dealer_id, String model_id) {
        // dealer_id comes before model_id, in the same order the service method takes them.
        return mRetrofitService.stylesData(dealer_id, model_id);
    }

}
