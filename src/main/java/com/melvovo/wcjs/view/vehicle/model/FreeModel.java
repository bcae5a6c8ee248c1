package com.melvovo.wcjs.view.vehicle.model;

import android.content.Context;

import com.melvovo.wcjs.model.DealerBean;
import com.melvovo.wcjs.model.DealerInfoBean;
import com.melvovo.wcjs.model.StyleDelear;
import com.melvovo.wcjs.model.StyleListData;
import com.melvovo.wcjs.service.RetrofitHelper;
import com.melvovo.wcjs.service.RetrofitService;
import com.melvovo.wcjs.view.vehicle.contract.FreeContract;

import java.util.Map;

import okhttp3.ResponseBody;

import rx.Observable;

/**
 * Groups dealer, style, price and order requests. Every method only forwards to the service and
 * returns its Observable.
 */
public class FreeModel implements FreeContract.Model {
    private RetrofitService mRetrofitService;

    public FreeModel(Context context) {
        mRetrofitService = RetrofitHelper.getInstance(context).getServer();
    }

    @Override
    public Observable<DealerInfoBean> dealerInfo(String dealer_id) {
        return mRetrofitService.dealerInfo(dealer_id);
    }

    @Override
    public Observable<ResponseBody> information(String promotion_id, String dealerId) {
        return mRetrofitService.information(promotion_id, dealerId);
    }

    @Override
    public Observable<ResponseBody> getStyleCarDetail(String id, String promo_id) {
        // The raw body is returned, and parsing is left to the caller.
        return mRetrofitService.getStyleCarDetail(id, promo_id);
    }

    @Override
    public Observable<DealerBean> dealer_list(String id, String city, String latlng, String type, String catId) {
        // All five arguments are strings, so a swapped order still compiles. It must match the
        // service signature.
        return mRetrofitService.dealer_list(id, city, latlng, type, catId);
    }

    @Override
    public Observable<ResponseBody> styleLocalPrice(Map<String, String> properties) {
        // The map is passed through as is. Its keys and values are whatever the caller built.
        return mRetrofitService.styleLocalPrice(properties);
    }

    @Override
    public Observable<StyleListData> styleData(String carId) {
        return mRetrofitService.styleData(carId);
    }

    @Override
    public Observable<ResponseBody> order_post(String dealerId, String cat_id, String cat_name, String style_id, String style_name) {
        // dealerId comes first here, unlike IDiscountModel.orderPost, where cat_id leads.
        return mRetrofitService.order_post(dealerId, cat_id, cat_name, style_id, style_name);
    }

    @Override
    public Observable<StyleDelear> stylesData(String carId, String cateID) {
        // The second argument is named cateID here but cityId in ActModel for the same service
        // call.
        return mRetrofitService.stylesData(carId, cateID);
    }

}
