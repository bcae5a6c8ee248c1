/*
 * Passes the car library's filtered, paged image query to RetrofitService and returns its raw
 * ResponseBody Observable as is.
 */
package com.melvovo.wcjs.view.news.model;

import android.content.Context;

import com.melvovo.wcjs.service.RetrofitHelper;
import com.melvovo.wcjs.service.RetrofitService;
import com.melvovo.wcjs.view.news.contract.CarLibraryContract;

import okhttp3.ResponseBody;

import rx.Observable;

public class CarLibraryModel implements CarLibraryContract.Model {
	private RetrofitService mRetrofitService;

	public CarLibraryModel(Context context) {
		mRetrofitService = RetrofitHelper.getInstance(context).getServer();
	}

	/**
	 * All eight filters, including the price bounds and the page numbers, are Strings forwarded in
	 * the same order, so a misplaced argument still compiles.
	 */
	@Override
	public Observable<ResponseBody> getHotCarImg(String min_price,String max_price,String model_ids,String brand_ids,String page,String page_size,String order,String model) {
		return mRetrofitService.getHotCarImg(min_price,max_price,model_ids,brand_ids,page,page_size, order,model);
	}
}
