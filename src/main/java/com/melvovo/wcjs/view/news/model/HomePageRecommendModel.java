/*
 * Loads the recommended home page's slides, selected article columns and topic data. Each call is
 * forwarded to RetrofitService, and its raw ResponseBody Observable is returned.
 */
package com.melvovo.wcjs.view.news.model;

import android.content.Context;

import com.melvovo.wcjs.service.RetrofitHelper;
import com.melvovo.wcjs.service.RetrofitService;
import com.melvovo.wcjs.view.news.contract.HomePageRecommendContract;

import java.util.Map;

import okhttp3.ResponseBody;

import rx.Observable;

public class HomePageRecommendModel implements HomePageRecommendContract.Model {
	private RetrofitService mRetrofitService;

	public HomePageRecommendModel(Context context) {
		mRetrofitService = RetrofitHelper.getInstance(context).getServer();
	}

	@Override
	public Observable<ResponseBody> getSlides(String type) {
		return mRetrofitService.getSlides(type);
	}

	@Override
	public Observable<ResponseBody> articleSelectedColumns(String page, String page_size) {
		return mRetrofitService.articleSelectedColumns(page,page_size);
	}

	/**
	 * The map is passed on exactly as the caller built it, so its keys and values decide the
	 * request parameters. PressModel instead sends a map to getTopicData and gets back a parsed
	 * ListPressBean.
	 */
	@Override
	public Observable<ResponseBody> getTopicData2(Map<String, String> map) {
		return mRetrofitService.getTopicData2(map);
	}
}
