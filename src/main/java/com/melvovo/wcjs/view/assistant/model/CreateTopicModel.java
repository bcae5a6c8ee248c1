/*
 * Implements the topic tag model by passing calls straight to the shared Retrofit service, which
 * it fetches once per instance from the helper for the given context.
 */
package com.melvovo.wcjs.view.assistant.model;

import android.content.Context;

import com.melvovo.wcjs.model.CircleHotModel;
import com.melvovo.wcjs.service.RetrofitHelper;
import com.melvovo.wcjs.service.RetrofitService;
import com.melvovo.wcjs.view.assistant.contract.CreateTopicContract;

import rx.Observable;

public class CreateTopicModel implements CreateTopicContract.Model {


    private RetrofitService retrofitService;

    public CreateTopicModel(Context context) {
        retrofitService = RetrofitHelper.getInstance(context).getServer();
    }

    @Override
    public Observable<CircleHotModel> tagData(String title_q, String takesLook,String rows,String page) {
        // Returns the service's observable unchanged; the request only runs once something
        // subscribes to it.
        return retrofitService.tagData(title_q,takesLook,rows,page);
    }
}
