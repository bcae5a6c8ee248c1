package com.melvovo.wcjs.view.vehicle.model;

import android.content.Context;

import com.melvovo.wcjs.model.DealerInfoBean;
import com.melvovo.wcjs.model.StoreSaleBean;
import com.melvovo.wcjs.model.StyleDelear;
import com.melvovo.wcjs.service.RetrofitHelper;
import com.melvovo.wcjs.service.RetrofitService;
import com.melvovo.wcjs.view.vehicle.contract.StoreSellsContract;

import rx.Observable;

/**
 * Every method forwards its arguments unchanged to the service fetched in the constructor.
 */
public class StoreSellsModel implements StoreSellsContract.Model {
    private RetrofitService mRetrofitService;

    public StoreSellsModel(Context context) {
        mRetrofitService = RetrofitHelper.getInstance(context).getServer();
    }

    @Override
    public Observable<StoreSaleBean> onSale(String id, String page) {
        // page is a string and is passed as given. No paging state is kept here.
        return mRetrofitService.onSale(id, page);
    }

    @Override
    public Observable<DealerInfoBean> dealerInfo(String id) {
        return mRetrofitService.dealerInfo(id);
    }

    @Override
    public Observable<StyleDelear> stylesData(String id, String areaId) {
        return mRetrofitService.stylesData(id, areaId);
    }

}
