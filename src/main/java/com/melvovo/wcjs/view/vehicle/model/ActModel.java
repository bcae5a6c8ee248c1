/*
 * Supplies dealer data for the ActContract model by passing each call straight to the shared
 * RetrofitService. The calls cover car detail for a dealer and style, dealer info, and a dealer's
 * styles for a model. Each Observable is returned as the service gives it, and nothing here
 * subscribes.
 */
package com.melvovo.wcjs.view.vehicle.model;

import android.content.Context;

import com.melvovo.wcjs.model.DealerDetail;
import com.melvovo.wcjs.model.DealerInfoBean;
import com.melvovo.wcjs.model.StyleDelear;
import com.melvovo.wcjs.service.RetrofitHelper;
import com.melvovo.wcjs.service.RetrofitService;
import com.melvovo.wcjs.view.vehicle.contract.ActContract;

import rx.Observable;

public class ActModel implements ActContract.Model {

    private RetrofitService mRetrofitService;

    public ActModel(Context context) {
        // Fetched once per model from the RetrofitHelper instance for this context, then reused by
        // every call.
        mRetrofitService = RetrofitHelper.getInstance(context).getServer();
    }

    @Override
    public Observable<DealerDetail> getDealerCarDetail(String dealer_id, String style_id) {
        return mRetrofitService.getDealerCarDetail(dealer_id, style_id);
    }

    @Override
    public Observable<DealerInfoBean> dealerInfo(String dealer_id) {
        return mRetrofitService.dealerInfo(dealer_id);
    }

    @Override
    public Observable<StyleDelear> stylesData(String dealer_id, String model_id) {
        return mRetrofitService.stylesData(dealer_id, model_id);
    }
}
