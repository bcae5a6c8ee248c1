/*
 * Forwards a headline thread screen's calls to RetrofitService: replies, thread and post details,
 * likes, replies to posts, favorites and thread deletion. Each method returns the service's
 * Observable as is, so subscribers parse the raw bodies and handle errors.
 */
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

public class Head_LineModel implements HeadLineContract.Model {
    private RetrofitService retrofitService;

    public Head_LineModel(Context context) {
        retrofitService = RetrofitHelper.getInstance(context).getServer();
    }

    /**
     * The six String arguments are forwarded in order, with post_table and sort last, and a
     * swapped pair still compiles. The raw ResponseBody can be read only once.
     */
    @Override
    public Observable<ResponseBody> getRepliesTopLine(String article_id, String page_size, String page, String token, String post_table,String sort) {
        return retrofitService.getRepliesTopLine(article_id, page_size, page, token, post_table,sort);
    }

    /**
     * Token comes first here and in add_reply and thread_delete, but last in thread_like,
     * threadDetail, collect and delete_favorite. Every argument is a String, so a swapped pair
     * still compiles.
     */
    @Override
    public Observable<StatusBean> threadPost_like(String token,String pid) {
        return retrofitService.threadPost_like(token,pid);
    }

    @Override
    public Observable<StatusBean> thread_like(String id,String token) {
        return retrofitService.thread_like(id,token);
    }

    /**
     * Takes only the thread id (tid). Unlike most calls in this model, no token is sent.
     */
    @Override
    public Observable<ResponseBody> postDetail(String tid) {
        return retrofitService.postDetail(tid);
    }

    @Override
    public Observable<TheadDetailBean> threadDetail(String thread_id, String token) {
        return retrofitService.threadDetail(thread_id, token);
    }

    /**
     * post_id follows thread_id. The reply text is sent as given, with no trimming or checks in
     * this class.
     */
    @Override
    public Observable<HeadComment> add_reply(String token, String content, String thread_id, String post_id) {
        return retrofitService.add_reply(token,content,thread_id,post_id);
    }

    @Override
    public Observable<StatusBean> collect(String tid, String table, String title, String content, String thumb, String token) {
        return retrofitService.collect(tid,table,title,content,thumb,token);
    }

    @Override
    public Observable<StatusBean> delete_favorite(String tid, String table, String token) {
        return retrofitService.delete_favorite(tid,table,token);
    }

    /**
     * Takes token first and then tid, the reverse of delete_favorite's order in this class.
     */
    @Override
    public Observable<StatusBean> thread_delete(String token, String tid) {
        return retrofitService.thread_delete(token,tid);
    }
}
