package com.melvovo.wcjs.view.assistant.model;

import android.content.Context;

import com.melvovo.wcjs.model.AssistantBean;
import com.melvovo.wcjs.model.FollersArticelsModel;
import com.melvovo.wcjs.service.RetrofitHelper;
import com.melvovo.wcjs.service.RetrofitService;
import com.melvovo.wcjs.view.assistant.contract.AssistantContract;

import okhttp3.ResponseBody;

import rx.Observable;

/**
 * Pass-through to RetrofitService. Each Retrofit Observable is cold, so no request is sent until
 * it is subscribed.
 */
public class AssistantModel implements AssistantContract.Model {

    /**
     * Public and non-final, unlike the other models' private field, so it can be replaced after
     * construction.
     */
    public RetrofitService retrofitService;

    public AssistantModel(Context context){
        // Fetched once per instance and reused by every call.
        retrofitService = RetrofitHelper.getInstance(context).getServer();
    }

    @Override
    public Observable<ResponseBody> getSlides(String app_field) {
        return retrofitService.getSlides(app_field);
    }

    @Override
    public Observable<AssistantBean> getMyFollowCar(String orderby, String timestamp) {
        return retrofitService.getMyFollowCar(orderby, timestamp);
    }

    @Override
    public Observable<FollersArticelsModel> getFollowCarArticles(String configsubject_slug,
                                                                 String orderby , String action,
                                                                 String start_id, String timestamp) {
        return retrofitService.getFollowCarArticles(configsubject_slug, orderby, action, start_id, timestamp);
    }
}
