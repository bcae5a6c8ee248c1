/*
 * Supplies the favourites list for the collect contract's model by forwarding to the
 * RetrofitService built from the given Context. The returned Observable is not subscribed here.
 */
package com.melvovo.wcjs.view.me.model;

import android.content.Context;

import com.melvovo.wcjs.service.RetrofitHelper;
import com.melvovo.wcjs.service.RetrofitService;
import com.melvovo.wcjs.view.me.contract.CollectContract;

import okhttp3.ResponseBody;

import rx.Observable;

public class CollectModel implements CollectContract.Model {
    private RetrofitService retrofitService;


    public CollectModel(Context context){
        this.retrofitService = RetrofitHelper.getInstance(context).getServer();
    }

    /**
     * Arguments are forwarded in the order received, with pageSize ahead of page.
     */
    @Override
    public Observable<ResponseBody> favoritesList(String table, String token, String pageSize, String page) {
        return retrofitService.favoritesList(table, token, pageSize, page);

    }
}
