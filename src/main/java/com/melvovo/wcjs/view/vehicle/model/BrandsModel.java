/*
 * Data source for the hot-brand screen: it takes the RetrofitService from RetrofitHelper once at
 * construction and returns that service's Observable for each url unchanged.
 */
package com.melvovo.wcjs.view.vehicle.model;

import android.content.Context;

import com.melvovo.wcjs.model.HotVPBean;
import com.melvovo.wcjs.service.RetrofitHelper;
import com.melvovo.wcjs.service.RetrofitService;
import com.melvovo.wcjs.view.vehicle.contract.BrandsContract;

import rx.Observable;

public class BrandsModel implements BrandsContract.Model {
    RetrofitService retrofitService;

    public BrandsModel(Context context) {
        retrofitService = RetrofitHelper.getInstance(context).getServer();
    }

    /**
     * 获取vp热门品牌数据
     */
    @Override
    public Observable<HotVPBean> getUserVpData(String url) {
        return retrofitService.getUserVpData(url);
    }
}
