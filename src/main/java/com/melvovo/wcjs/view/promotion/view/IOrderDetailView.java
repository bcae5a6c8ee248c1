/*
 * Supplies the pay type and order for payment and receives the final payment state.
 */
package com.melvovo.wcjs.view.promotion.view;

import com.melvovo.wcjs.model.OrderModel;
import com.melvovo.wcjs.view.base.view.IBaseView;

public interface IOrderDetailView extends IBaseView {
    int getPayType();
    OrderModel getOrderModel();

    void payFinished(int state);
}
