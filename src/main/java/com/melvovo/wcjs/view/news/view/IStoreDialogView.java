/*
 * Extends the StoreDialogContract view: the order post result is a plain String, styles come as a
 * StyleDelear, the sale result as a StoreSaleBean, and errors as a message.
 */
package com.melvovo.wcjs.view.news.view;

import com.melvovo.wcjs.model.StoreSaleBean;
import com.melvovo.wcjs.model.StyleDelear;
import com.melvovo.wcjs.view.news.contract.StoreDialogContract;

public interface IStoreDialogView extends StoreDialogContract.View {

    void getOrderPost(String dealerArticleDetailBean);

    void getStyles(StyleDelear styles);

    void onSale(StoreSaleBean storeSaleBean);

    void onError(String msg);
}
