/*
 * Implements the assistant Model by forwarding each query unchanged to a RetrofitService taken
 * from RetrofitHelper, so every method returns the service's Observable as is.
 */
package com.melvovo.wcjs.view.assistant.model;

import android.content.Context;

import com.melvovo.wcjs.model.AssistantBean;
import com.melvovo.wcjs.model.FollersArticelsModel;
import com.melvovo.wcjs.service.RetrofitHelper;
import com.melvovo.wcjs.service.RetrofitService;
import com.melvovo.wcjs.view.assistant.contract.AssistantContract;

import okhttp3.ResponseBody;

import rx.Observable;

public class AssistantModel implements AssistantContract.Model {

    /**
     * Public and non-final, so other code can read or replace the service after construction.
     */
    public RetrofitService retrofitService;

    public AssistantModel(Context context){
        // Obtained once per model from RetrofitHelper.getInstance(context); the context itself is
        // not kept.
        retrofitService = RetrofitHelper.getInstance(context).getServer();
    }

    @Override
    public Observable<ResponseBody> getSlides(String type) {
        return retrofitService.getSlides(type);
    }

    @Override
    public Observable<AssistantBean> getMyFollowCar(String token, String city_name) {
        return retrofitService.getMyFollowCar(token, city_name);
    }

    @Override
    public Observable<FollersArticelsModel> getFollowCarArticles(String token,
                                                                 String page , String page_size,
                                                                 String city_name, String model_id) {
        // Arguments pass through in the order the interface declares, with the paging values still
        // as strings.
        return retrofitService.getFollowCarArticles(token, page, page_size, city_name, model_id);
    }
}
