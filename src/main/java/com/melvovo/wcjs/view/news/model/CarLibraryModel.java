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
	 * The eight String arguments are passed straight through in order. Because all are Strings, a
	 * misordered call still compiles.
	 */
	@Override
	public Observable<ResponseBody> getHotCarImg(String draw,String start,String length,String order_id,String order_dir,String make_id,String model_id,String title) {
		return mRetrofitService.getHotCarImg(draw,start,length,order_id,order_dir,make_id, model_id,title);
	}
}
