package com.melvovo.wcjs.view.news.model;

import android.content.Context;

import com.melvovo.wcjs.model.StoreSaleBean;
import com.melvovo.wcjs.model.StyleDelear;
import com.melvovo.wcjs.service.RetrofitHelper;
import com.melvovo.wcjs.service.RetrofitService;
import com.melvovo.wcjs.view.news.contract.StoreDialogContract;

import okhttp3.ResponseBody;

import rx.Observable;

public class StoreDialogModel implements StoreDialogContract.Model {
	private RetrofitService mRetrofitService;
	public StoreDialogModel(Context context) {
		mRetrofitService = RetrofitHelper.getInstance(context).getServer();
	}

	@Override
	public Observable<StoreSaleBean> onSale(String id, String brand_id) {
		return mRetrofitService.onSale(id,brand_id);
	}

	@Override
	public Observable<StyleDelear> stylesData(String dealer_id, String model_id) {
		return mRetrofitService.stylesData(dealer_id, model_id);
	}

	/**
	 * Sends the order name, mobile and city exactly as given. This model does no checking or trimming,
	 * so any checks belong to the caller.
	 */
	@Override
	public Observable<ResponseBody> order_post(String token, String style_id, String order_name, String order_mobile, String city) {
		return mRetrofitService.order_post(token,style_id,order_name,order_mobile,city);
	}
}
