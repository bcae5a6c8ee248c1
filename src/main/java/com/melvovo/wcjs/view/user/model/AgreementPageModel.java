/*
 * Fetches an agreement page's raw response body through a Retrofit service that is obtained once,
 * in the constructor; getPageData returns the service's Observable unchanged, so subscribing,
 * threading and parsing the body are left to the caller.
 */
package com.melvovo.wcjs.view.user.model;

import android.content.Context;

import com.melvovo.wcjs.service.RetrofitHelper;
import com.melvovo.wcjs.service.RetrofitService;
import com.melvovo.wcjs.view.user.contract.AgreementPageContract;

import okhttp3.ResponseBody;

import rx.Observable;

/**
 * Agreement Model
 */
public class AgreementPageModel implements AgreementPageContract.Model {

    private RetrofitService mRetrofitService;

    public AgreementPageModel(Context context){
        mRetrofitService = RetrofitHelper.getInstance(context).getServer();
    }

    @Override
    public Observable<ResponseBody> getPageData(String pageId) {
        return mRetrofitService.getPageData(pageId);
    }
}
