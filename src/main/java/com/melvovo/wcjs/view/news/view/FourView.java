/*
 * Extends the FourStoreContract view with four callbacks that each take one model object,
 * getDealerTopic also taking a message string, plus onError, which takes only a message.
 */
package com.melvovo.wcjs.view.news.view;

import com.melvovo.wcjs.model.DealerInfoBean;
import com.melvovo.wcjs.model.DealerTopicItem;
import com.melvovo.wcjs.model.FourArticlesBean;
import com.melvovo.wcjs.model.SaleListData;
import com.melvovo.wcjs.view.news.contract.FourStoreContract;

public interface FourView extends FourStoreContract.View{
    void getFourAticle(FourArticlesBean category);

    void getSalesData(SaleListData category);

    void getDealerInfoBean(DealerInfoBean category);

    void getDealerTopic(DealerTopicItem category,String message);

    void onError(String msg);
}
