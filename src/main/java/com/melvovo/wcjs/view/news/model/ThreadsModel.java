/*
 * Data source for the threads screen that forwards both contract calls to the RetrofitService
 * obtained from RetrofitHelper. It returns the service's Observables unchanged, so the caller
 * picks the threads and subscribes.
 */
package com.melvovo.wcjs.view.news.model;

import android.content.Context;

import com.melvovo.wcjs.model.HeadLineModel;
import com.melvovo.wcjs.model.StatusBean;
import com.melvovo.wcjs.service.RetrofitHelper;
import com.melvovo.wcjs.service.RetrofitService;
import com.melvovo.wcjs.view.news.contract.ThreadsContract;

import rx.Observable;

public class ThreadsModel implements ThreadsContract.Model {
    private RetrofitService mRetrofitService;

    public ThreadsModel(Context context) {
        // The service is fetched once per model, and the presenter builds a new model in each
        // onCreate.
        mRetrofitService = RetrofitHelper.getInstance(context).getServer();
    }

    @Override
    public Observable<HeadLineModel> getThreadsData(String forum_id, String page, String page_size, String sort, String token) {
        return mRetrofitService.getThreadsData(forum_id, page, page_size, sort, token);
    }

    @Override
    public Observable<StatusBean> thread_like(String thread_id,String token) {
        return mRetrofitService.thread_like( thread_id, token);
    }


}
