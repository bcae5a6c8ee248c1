/*
 * Gathers the requests behind the FreeContract model. These are dealer info, user information,
 * style detail, a dealer list filtered by VIP flag, location, model and style, a local price
 * lookup, style data, order submission and a dealer's styles for a model. Each method passes its
 * arguments unchanged to the same-named RetrofitService method and returns that Observable. Dealer
 * info, the dealer list, style data and dealer styles come back as typed beans; the other four
 * return raw ResponseBody.
 */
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

public class FreeModel implements FreeContract.Model {
    /**
     * Obtained once in the constructor and shared by all eight requests.
     */
    private RetrofitService mRetrofitService;

    public FreeModel(Context context) {
        mRetrofitService = RetrofitHelper.getInstance(context).getServer();
    }

    @Override
    public Observable<DealerInfoBean> dealerInfo(String dealer_id) {
        return mRetrofitService.dealerInfo(dealer_id);
    }

    @Override
    public Observable<ResponseBody> information(String token, String uid) {
        return mRetrofitService.information(token, uid);
    }

    @Override
    public Observable<ResponseBody> getStyleCarDetail(String type, String style_id) {
        return mRetrofitService.getStyleCarDetail(type, style_id);
    }

    @Override
    public Observable<DealerBean> dealer_list(String vip, String latitude, String longitude, String model_id, String style_id) {
        return mRetrofitService.dealer_list(vip, latitude, longitude, model_id, style_id);
    }

    @Override
    public Observable<ResponseBody> styleLocalPrice(Map<String, String> properties) {
        // The caller's map is handed over as given, so the caller chooses every key and value
        // sent.
        return mRetrofitService.styleLocalPrice(properties);
    }

    @Override
    public Observable<StyleListData> styleData(String carId) {
        return mRetrofitService.styleData(carId);
    }

    @Override
    public Observable<ResponseBody> order_post(String token, String style_id, String order_name, String order_mobile, String city) {
        return mRetrofitService.order_post(token, style_id, order_name, order_mobile, city);
    }

    @Override
    public Observable<StyleDelear> stylesData(String dealer_id, String model_id) {
        // Same service call as ActModel.stylesData, so both models yield the same StyleDelear
        // stream for a dealer and model.
        return mRetrofitService.stylesData(dealer_id, model_id);
    }

}
