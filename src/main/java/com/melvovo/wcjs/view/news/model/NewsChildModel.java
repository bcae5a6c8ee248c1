/*
 * Loads a news channel's article list through RetrofitService in two forms, with or without a
 * model value. Each form is returned as a raw ResponseBody Observable.
 */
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
     * Arguments go out in the order page, page_size, category, token, from, all as Strings, so a
     * swapped pair still compiles.
     */
    @Override
    public Observable<ResponseBody> getArticalData(String page, String page_size, String category, String token, String from) {
        return retrofitService.getArticalData(page,page_size,category,token,from);
    }

    /**
     * Takes the same arguments as getArticalData, plus model, which is put into the query as
     * given (encoded = true).
     */
    public Observable<ResponseBody> getArticleData(String page, String page_size, String category, String token, String from, String model) {
        return retrofitService.getArticleData(page,page_size,category,token,from,model);
    }
}
