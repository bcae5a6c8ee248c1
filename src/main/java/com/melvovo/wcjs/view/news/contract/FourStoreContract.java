package com.melvovo.wcjs.view.news.contract;

import android.content.Intent;

import com.melvovo.wcjs.model.DealerInfoBean;
import com.melvovo.wcjs.model.DealerTopicItem;
import com.melvovo.wcjs.model.FourArticlesBean;
import com.melvovo.wcjs.model.SaleListData;

import rx.Observable;

public interface FourStoreContract {

    interface View {

    }

    /**
     * All four calls return typed beans. The paging values for getDealerTopicItem are strings, so
     * the caller formats page and page_size before calling.
     */
    interface Model {
        Observable<FourArticlesBean> fourArticles(String dealer_id, String page, String page_size);

        Observable<DealerTopicItem> getDealerTopicItem(String dealer_id, String tid, String page, String page_size);

        Observable<SaleListData> saleListData(String dealerId);

        Observable<DealerInfoBean> dealerInfo(String dealerId);
    }

    interface Presenter {

        void attachView(View view);

        void attachIncomingIntent(Intent intent);

        void onCreate();

        void onStart(); // 可见，还未获取焦点

        void onStop(); // 不可见

        void pause(); // 失去焦点

    }

}
