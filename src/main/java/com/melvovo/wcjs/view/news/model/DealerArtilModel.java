/*
 * Fetches a dealer article and the dealer's details through the RetrofitService taken from
 * RetrofitHelper in the constructor.
 */
package com.melvovo.wcjs.view.news.model;

import android.content.Context;

import com.melvovo.wcjs.model.DealerInfoBean;
import com.melvovo.wcjs.service.RetrofitHelper;
import com.melvovo.wcjs.service.RetrofitService;
import com.melvovo.wcjs.view.news.contract.DealerArtilContract;

import okhttp3.ResponseBody;

import rx.Observable;

public class DealerArtilModel implements DealerArtilContract.Model {
	private RetrofitService mRetrofitService;

	public DealerArtilModel(Context context) {
		mRetrofitService = RetrofitHelper.getInstance(context).getServer();
	}

	/**
	 * Takes both the article id and dealer_id and yields a raw ResponseBody, while dealerInfo
	 * yields a parsed DealerInfoBean.
	 */
	@Override
	public Observable<ResponseBody> dealerArticleDetail(String id, String dealer_id) {
		return mRetrofitService.dealerArticleDetail(id,dealer_id);
	}

	@Override
	public Observable<DealerInfoBean> dealerInfo(String id) {
		return mRetrofitService.dealerInfo(id);
	}
}
