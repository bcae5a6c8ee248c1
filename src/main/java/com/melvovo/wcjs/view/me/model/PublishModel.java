/*
 * Supplies the data for the user's own publications. It forwards each call to the RetrofitService
 * taken from RetrofitHelper and returns the Observable without subscribing. myMessages yields a
 * raw ResponseBody, while the other three yield typed models, so the caller parses only the first
 * itself.
 */
package com.melvovo.wcjs.view.me.model;

import android.content.Context;

import com.melvovo.wcjs.model.KoubeiPublish;
import com.melvovo.wcjs.model.PublishReplyModel;
import com.melvovo.wcjs.model.QuAModel;
import com.melvovo.wcjs.service.RetrofitHelper;
import com.melvovo.wcjs.service.RetrofitService;
import com.melvovo.wcjs.view.me.contract.PublishContract;

import okhttp3.ResponseBody;

import rx.Observable;

/**
 * 我的发布
 */

public class PublishModel implements PublishContract.Model {
    private RetrofitService retrofitService;

    public PublishModel(Context context) {
        retrofitService = RetrofitHelper.getInstance(context).getServer();
    }

    /**
     * Type is the last argument here, after pageSize; SystemModel forwards this same service call.
     */
    @Override
    public Observable<ResponseBody> myMessages(String token, String page, String pageSize, String type) {
        return retrofitService.myMessages(token, page, pageSize, type);
    }


    /**
     * Returns a KoubeiPublish rather than a raw body, so subscribers receive an already parsed
     * object.
     */
    @Override
    public Observable<KoubeiPublish> my_koubei(String token, String page, String pageSize) {
        return retrofitService.my_koubei(token, page, pageSize);
    }

    /**
     * Unlike the other calls here, this one takes a type before the page size.
     */
    @Override
    public Observable<QuAModel> qa_list(String token, String page, String type, String pageSize) {
        return retrofitService.qa_list(token, page, type, pageSize);
    }

    /**
     * Takes the same token, page and pageSize order as my_koubei.
     */
    @Override
    public Observable<PublishReplyModel> my_rely(String token, String page, String pageSize) {
        return retrofitService.my_rely(token, page, pageSize);
    }
}
