package com.melvovo.wcjs.view.news.model;

import android.content.Context;

import com.melvovo.wcjs.model.RelativeVideoBean;
import com.melvovo.wcjs.model.StatusBean;
import com.melvovo.wcjs.model.VideoAdBean;
import com.melvovo.wcjs.model.VideoDetail;
import com.melvovo.wcjs.service.RetrofitHelper;
import com.melvovo.wcjs.service.RetrofitService;
import com.melvovo.wcjs.view.news.contract.VideoDetailContract;

import okhttp3.ResponseBody;

import rx.Observable;

/**
 * Video detail data source. Every method forwards to the service fetched once in the constructor,
 * keeping the argument order.
 */
public class VideoDetailModel implements VideoDetailContract.Model {
	private RetrofitService mRetrofitService;

	public VideoDetailModel(Context context) {
		mRetrofitService = RetrofitHelper.getInstance(context).getServer();
	}

	@Override
	public Observable<VideoDetail> getVideoDetail(String id, String token) {
		return mRetrofitService.getVideoDetail(id, token);
	}

	@Override
	public Observable<VideoAdBean> getPostIdData(String id) {
		return mRetrofitService.getPostIdData(id);
	}

	@Override
	public Observable<RelativeVideoBean> getRelativeVideo(String id) {
		return mRetrofitService.getRelativeVideo(id);
	}

	/**
	 * The order is article_id, page_size, token, post_table, all Strings, so a misplaced value still compiles.
	 * The returned ResponseBody must be read once and closed.
	 */
	@Override
	public Observable<ResponseBody> getReplies(String article_id, String page_size, String token, String post_table) {
		return mRetrofitService.getReplies(article_id, page_size, token, post_table);
	}

	@Override
	public Observable<StatusBean> add_like(String id, String token) {
		return mRetrofitService.add_like(id, token);
	}

	@Override
	public Observable<StatusBean> add_comment_like(String token, String comment_id) {
		return mRetrofitService.add_comment_like(token, comment_id);
	}

	/**
	 * Same collect signature as the article and headline models: token is the last argument, not
	 * the first.
	 */
	@Override
	public Observable<StatusBean> collect(String tid, String table, String title,String content, String thumb,  String token) {
		return mRetrofitService.collect(tid, table, title,content, thumb, token);
	}

	@Override
	public Observable<StatusBean> delete_favorite(String tid, String table, String token) {
		return mRetrofitService.delete_favorite(tid, table, token);
	}
}
