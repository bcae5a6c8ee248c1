/*
 * Loads an order list for an IOrderListView, sending the token kept in mShareSetting and leaving
 * BaseListPresenter to turn a successful response into list items.
 */
package com.melvovo.wcjs.view.promotion.presenter;

import android.content.Context;

import com.melvovo.wcjs.model.OrderModel;
import com.melvovo.wcjs.net.HttpResponseUtil;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.base.presenter.BaseListPresenter;
import com.melvovo.wcjs.view.promotion.model.IOrderListModel;
import com.melvovo.wcjs.view.promotion.model.Impl.OrderListModelImpl;
import com.melvovo.wcjs.view.promotion.view.IOrderListView;

public class OrderListPresenter extends BaseListPresenter<OrderModel> {

    private IOrderListView mView;
    private IOrderListModel mModel;

    public OrderListPresenter(Context context, IOrderListView view) {
        super(context, view);

        mView = view;
        mModel = new OrderListModelImpl(context);
    }

    @Override
    public void sendRequestData() {
        // Success goes to the base class's executeSucceedResult, while a network failure passes
        // its message straight to the view's dataLoadError.
        mModel.orderListRequest(mShareSetting.getToken(), new HttpCallback() {
            @Override
            public void onSuccess(HttpResponseUtil data) {
                executeSucceedResult(data);
            }

            @Override
            public void onFailure(String errMsg) {
                mView.dataLoadError(errMsg);
            }
        });
    }
}
