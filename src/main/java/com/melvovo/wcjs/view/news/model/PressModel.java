/*
 * Fetches slides and a parsed topic list for the press screen from RetrofitService.
 */
package com.melvovo.wcjs.view.news.model;

import android.content.Context;

import com.melvovo.wcjs.model.ListPressBean;
import com.melvovo.wcjs.service.RetrofitHelper;
import com.melvovo.wcjs.service.RetrofitService;
import com.melvovo.wcjs.view.news.contract.PressContract;

import java.util.Map;

import okhttp3.ResponseBody;

import rx.Observable;

public class PressModel implements PressContract.Model {
	private RetrofitService mRetrofitService;

	public PressModel(Context context) {
		mRetrofitService = RetrofitHelper.getInstance(context).getServer();
	}

	@Override
	public Observable<ResponseBody> getSlides(String type) {
		return mRetrofitService.getSlides(type);
	}

	/**
	 * The caller's map supplies the parameters exactly as built. getSlides here matches
	 * HomePageRecommendModel.getSlides, with type going in and a raw ResponseBody coming out.
	 */
	@Override
	public Observable<ListPressBean> getTopicData(Map<String,String> map) {
		return mRetrofitService.getTopicData(map);
	}
}
