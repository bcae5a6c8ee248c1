package com.melvovo.wcjs.view.news.model;

import android.content.Context;

import com.melvovo.wcjs.model.NewBean_car;
import com.melvovo.wcjs.service.RetrofitHelper;
import com.melvovo.wcjs.service.RetrofitService;
import com.melvovo.wcjs.view.news.contract.NewCarContract;

import rx.Observable;

public class NewCarModel implements NewCarContract.Model {
	private RetrofitService mRetrofitService;

	public NewCarModel(Context context) {
		mRetrofitService = RetrofitHelper.getInstance(context).getServer();
	}

	/**
	 * page, page_size and token are Strings passed in this order. Swapping them still compiles but
	 * sends the wrong values.
	 */
	@Override
	public Observable<NewBean_car> topic_item(String id, String page , String page_size, String token ) {
		return mRetrofitService.topic_item( id, page, page_size, token);
	}
}
