/*
 * Drives deposit payment for one order shown by an IOrderDetailView. doPay fills a PayModel from
 * the view's order and pay type, obtains an order_sn (a timestamp in internal debug builds,
 * otherwise from the server) and hands the model to a PayManager. payFinishNotify later reports
 * the payment result to the server with that same order_sn, so doPay must have run first.
 */
package com.melvovo.wcjs.view.promotion.presenter;

import android.content.Context;

import java.math.BigDecimal;

import com.melvovo.common.libs.utils.DialogUtil;
import com.melvovo.wcjs.model.OrderModel;
import com.melvovo.wcjs.model.PayModel;
import com.melvovo.wcjs.net.HttpResponseUtil;
import com.melvovo.wcjs.pay.PayManager;
import com.melvovo.wcjs.utils.Constants;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.base.presenter.BasePresenter;
import com.melvovo.wcjs.view.promotion.model.IOrderDetailModel;
import com.melvovo.wcjs.view.promotion.model.Impl.OrderDetailModelImpl;
import com.melvovo.wcjs.view.promotion.view.IOrderDetailView;

public class OrderDetailPresenter extends BasePresenter {

    private IOrderDetailView mView;
    private IOrderDetailModel mModel;

    /**
     * Rebuilt on each doPay call and read again by payFinishNotify for its order_sn.
     */
    private PayModel mPayModel;

    public OrderDetailPresenter(Context context, IOrderDetailView view) {
        super(context);

        mView = view;
        mModel = new OrderDetailModelImpl(context);
    }

    public void doPay() {

        final int payType = mView.getPayType();
        final OrderModel model = mView.getOrderModel();

        mPayModel = new PayModel();
        mPayModel.body = "玩车教授购车订金支付";
        mPayModel.subject = "订金支付";
        mPayModel.order_id = model.id;
        mPayModel.order_type = "activity";

        String price = model.deposit_amount;
        if (Constants.isInternalDebug) {
            // Debug builds charge a fixed amount instead of the deposit: "1" in the cent-based pay
            // type 0, "0.01" otherwise. They also use the current time in milliseconds as order_sn
            // without asking the server.
            price = payType == 0 ? "1" : "0.01";
            mPayModel.price = price;
            PayManager payManager = new PayManager((BaseActivity) mContext, payType);
            mPayModel.order_sn = System.currentTimeMillis() + "";
            payManager.startPaying(mPayModel);

        } else {

            // pay type 0 expects the amount in cents
            if (payType == 0) {
                // Converts the decimal amount to whole cents. For example " 12.5 " trims to 12.5,
                // shifts to 1250 and becomes "1250". Digits past the second decimal are dropped by
                // intValue, and non-numeric text makes BigDecimal throw NumberFormatException.
                price = new BigDecimal(model.deposit_amount.trim()).movePointRight(2).intValue() + "";
            }
            mPayModel.price = price;
            final PayManager payManager = new PayManager((BaseActivity) mContext, payType);

            // The dialog is hidden in both callbacks, and payment starts only once a result-ok
            // response supplies order_sn; otherwise the server's errmsg is shown.
            mView.showWaitingDialog("获取订单号");
            mModel.getOrderSNRequest(mPayModel.order_id, mPayModel.order_type, new HttpCallback() {
                @Override
                public void onSuccess(HttpResponseUtil data) {
                    mView.hideWaitingDialog();
                    if (data.isResultOk()) {
                        mPayModel.order_sn = data.getStringFrom("order_sn");
                        payManager.startPaying(mPayModel);
                    } else {
                        DialogUtil.showShortToast(mAppContext, data.getStringFrom("errmsg"));
                    }
                }

                @Override
                public void onFailure(String errMsg) {
                    mView.hideWaitingDialog();
                    DialogUtil.showShortToast(mAppContext, errMsg);
                }
            });
        }

    }

    public void payFinishNotify(String result) {
        mView.showWaitingDialog("正在处理订单");
        // Sends the stored order_sn with the result string. Only a status-ok reply shows success
        // and passes state 2 to the view; any other reply or a failure just shows a toast.
        mModel.payFinishNotifyRequest(mPayModel.order_sn, result, new HttpCallback() {
            @Override
            public void onSuccess(HttpResponseUtil data) {
                mView.hideWaitingDialog();
                if (data.isStatusOk()) {
                    DialogUtil.showShortToast(mAppContext, "支付成功");
                    mView.payFinished(2);

                } else {
                    DialogUtil.showShortToast(mAppContext, "订单处理失败");
                }
            }

            @Override
            public void onFailure(String errMsg) {
                mView.hideWaitingDialog();
                DialogUtil.showShortToast(mAppContext, errMsg);
            }
        });
    }
}
