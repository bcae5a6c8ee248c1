package com.melvovo.wcjs.view.news.model;

import android.content.Context;

import com.melvovo.wcjs.service.RetrofitHelper;
import com.melvovo.wcjs.service.RetrofitService;
import com.melvovo.wcjs.view.news.contract.NewsChildContract;

import okhttp3.ResponseBody;

import rx.Observable;

public class NewsChildModel implements NewsChildContract.Model {
    private RetrofitService retrofitService;
    public NewsChildModel(Context context) {
        retrofitService = RetrofitHelper.getInstance(context).getServer();

    }

    /**
     * Spelling matters: getArticalData and getArticleData are separate service calls with
     * different argument lists.
     */
    @Override
    public Observable<ResponseBody> getArticalData(String code, String order, String page_size, String current, String bridge) {
        return retrofitService.getArticalData(code,order,page_size,current,bridge);
    }

    /**
     * The argument order differs from getArticalData. Here page_size and current come last, after
     * bridge and sort.
     */
    public Observable<ResponseBody> getArticleData(String orderby, String page, String bridge, String sort, String page_size, String current) {
        return retrofitService.getArticleData(orderby,page,bridge,sort,page_size,current);
    }
}
