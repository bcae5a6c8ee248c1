/*
 * Extends the DealerArtilContract view: the article detail arrives as a plain String, dealer info
 * as a DealerInfoBean, and failures as a message.
 */
package com.melvovo.wcjs.view.news.view;

import com.melvovo.wcjs.model.DealerInfoBean;
import com.melvovo.wcjs.view.news.contract.DealerArtilContract;

public interface IDealerArticleView extends DealerArtilContract.View{


    void getDealerArticleDetail(String dealerArticleDetailBean);

    void getDealerInfoBean(DealerInfoBean dealerInfoBean);

    void onError(String msg);
}
