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
	public Observable<VideoDetail> getVideoDetail(String id, String format) {
		return mRetrofitService.getVideoDetail(id, format);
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
	 * The order is status, order, page, post_id, all Strings, so a misplaced value still compiles.
	 * The returned ResponseBody must be read once and closed.
	 */
	@Override
	public Observable<ResponseBody> getReplies(String status, String order, String page, String post_id) {
		return mRetrofitService.getReplies(status, order, page, post_id);
	}

	@Override
	public Observable<StatusBean> add_like(String id, String bridge) {
		return mRetrofitService.add_like(id, bridge);
	}

	@Override
	public Observable<StatusBean> add_comment_like(String id, String bridge) {
		return mRetrofitService.add_comment_like(id, bridge);
	}

	/**
	 * Same collect signature as the article and headline models: id is the last argument, not the
	 * first.
	 */
	@Override
	public Observable<StatusBean> collect(String type, String hid, String data1,String data2, String bridge,  String id) {
		return mRetrofitService.collect(type, hid, data1,data2, bridge, id);
	}

	@Override
	public Observable<StatusBean> delete_favorite(String type, String id, String bridge) {
		return mRetrofitService.delete_favorite(type, id, bridge);
	}
}
