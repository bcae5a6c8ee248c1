/*
 * Serves a dealer store page with dealer info, topic items, articles and sale lists. Each is
 * looked up by dealer_id and forwarded to RetrofitService, with the Observable returned unchanged.
 */
package com.melvovo.wcjs.view.news.model;

import android.content.Context;

import com.melvovo.wcjs.model.DealerInfoBean;
import com.melvovo.wcjs.model.DealerTopicItem;
import com.melvovo.wcjs.model.FourArticlesBean;
import com.melvovo.wcjs.model.SaleListData;
import com.melvovo.wcjs.service.RetrofitHelper;
import com.melvovo.wcjs.service.RetrofitService;
import com.melvovo.wcjs.view.news.contract.FourStoreContract;

import rx.Observable;

public class FourStoreModel implements FourStoreContract.Model {

	/**
	 * Public and not final, unlike the service fields of the sibling models, so other code can
	 * read or replace it. Each method reads it at call time.
	 */
	public RetrofitService retrofitService;

	public FourStoreModel(Context context) {
		retrofitService = RetrofitHelper.getInstance(context).getServer();
	}

	@Override
	public Observable<DealerInfoBean> dealerInfo(String dealer_id) {
		return retrofitService.dealerInfo(dealer_id);
	}

	/**
	 * tid and the paging pair are forwarded after dealer_id in the same order, all as Strings.
	 */
	@Override
	public Observable<DealerTopicItem> getDealerTopicItem(String dealer_id, String tid , String page, String page_size ) {
		return retrofitService.getDealerTopicItem( dealer_id,tid,page,page_size);
	}

	@Override
	public Observable<FourArticlesBean> fourArticles(String dealer_id, String page, String page_size) {
		return retrofitService.fourArticles(dealer_id,page,page_size);
	}

	@Override
	public Observable<SaleListData> saleListData(String dealer_id){
		return retrofitService.saleListData(dealer_id);
	}
}
