/*
 * List view of OrderModel items that can also receive a payment state.
 */
package com.melvovo.wcjs.view.promotion.view;

import com.melvovo.wcjs.model.OrderModel;
import com.melvovo.wcjs.view.base.view.IBaseListView;

public interface IOrderListView extends IBaseListView<OrderModel> {
    void payFinished(int state);
}
