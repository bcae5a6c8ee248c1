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
	public Observable<StoreSaleBean> onSale(String id, String push) {
		return mRetrofitService.onSale(id,push);
	}

	@Override
	public Observable<StyleDelear> stylesData(String id, String push) {
		return mRetrofitService.stylesData(id, push);
	}

	/**
	 * Sends the name, phone and zipcode exactly as given. This model does no checking or trimming,
	 * so any checks belong to the caller.
	 */
	@Override
	public Observable<ResponseBody> order_post(String dealer_id, String car_id, String first_name, String phone, String zipcode) {
		return mRetrofitService.order_post(dealer_id,car_id,first_name,phone,zipcode);
	}
}
