/*
 * Declares the order-list request, whose result arrives through the given HttpCallback.
 */
package com.melvovo.wcjs.view.promotion.model;

import com.melvovo.wcjs.view.base.model.HttpCallback;

public interface IOrderListModel {

    void orderListRequest(String tags, HttpCallback callback);

}
