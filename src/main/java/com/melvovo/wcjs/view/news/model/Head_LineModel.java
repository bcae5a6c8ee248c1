package com.melvovo.wcjs.view.news.model;

import android.content.Context;

import com.melvovo.wcjs.model.HeadComment;
import com.melvovo.wcjs.model.StatusBean;
import com.melvovo.wcjs.model.TheadDetailBean;
import com.melvovo.wcjs.service.RetrofitHelper;
import com.melvovo.wcjs.service.RetrofitService;
import com.melvovo.wcjs.view.news.contract.HeadLineContract;

import okhttp3.ResponseBody;

import rx.Observable;

/**
 * Headline and thread data source. Each method passes straight through to the service fetched in
 * the constructor, with no caching or retrying here.
 */
public class Head_LineModel implements HeadLineContract.Model {
    private RetrofitService retrofitService;

    public Head_LineModel(Context context) {
        retrofitService = RetrofitHelper.getInstance(context).getServer();
    }

    /**
     * The six String arguments are forwarded in order, with parentId and bridge last, and a
     * swapped pair still compiles. The raw ResponseBody can be read only once.
     */
    @Override
    public Observable<ResponseBody> getRepliesTopLine(String id, String locked_bottom, String page, String userId, String parentId,String bridge) {
        return retrofitService.getRepliesTopLine(id, locked_bottom, page, userId, parentId,bridge);
    }

    @Override
    public Observable<StatusBean> threadPost_like(String id,String bridge) {
        return retrofitService.threadPost_like(id,bridge);
    }

    @Override
    public Observable<StatusBean> thread_like(String id,String bridge) {
        return retrofitService.thread_like(id,bridge);
    }

    /**
     * Takes only the article id. Unlike most calls in this model, no bridge value is sent.
     */
    @Override
    public Observable<ResponseBody> postDetail(String article_id) {
        return retrofitService.postDetail(article_id);
    }

    @Override
    public Observable<TheadDetailBean> threadDetail(String thread_id, String token) {
        return retrofitService.threadDetail(thread_id, token);
    }

    @Override
    public Observable<HeadComment> add_reply(String id, String content, String share, String bridge) {
        return retrofitService.add_reply(id,content,share,bridge);
    }

    @Override
    public Observable<StatusBean> collect(String type, String hid, String data1, String data2, String bridge, String id) {
        return retrofitService.collect(type,hid,data1,data2,bridge,id);
    }

    @Override
    public Observable<StatusBean> delete_favorite(String type, String id, String bridge) {
        return retrofitService.delete_favorite(type,id,bridge);
    }

    @Override
    public Observable<StatusBean> thread_delete(String id, String bridge) {
        return retrofitService.thread_delete(id,bridge);
    }
}
