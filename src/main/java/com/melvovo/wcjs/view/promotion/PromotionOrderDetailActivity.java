/*
 * Shows the deposit payment screen for a promotion order taken from the intent. The order's
 * status, converted by getOrderStatus, decides the view: 2 shows the paid state, and any other
 * value offers WeChat or Alipay. Tapping the status text starts payment through the presenter only
 * while the status is 1. A payment result comes back as an EventBus string to the presenter, and
 * payFinished redraws the view and returns to MainActivity with the order.
 */
package com.melvovo.wcjs.view.promotion;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvovo.common.libs.utils.StringUtil;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.OrderModel;
import com.melvovo.wcjs.utils.CommonUtil;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.melvovo.wcjs.view.main.MainActivity;
import com.melvovo.wcjs.view.promotion.presenter.OrderDetailPresenter;
import com.melvovo.wcjs.view.promotion.view.IOrderDetailView;

import org.greenrobot.eventbus.Subscribe;

public class PromotionOrderDetailActivity extends BaseActivity
    implements IOrderDetailView {

  /**
   * Index 0 is the waiting-to-pay label and index 1 the paid label.
   */
  private static int[] statusResIds = {R.string.text_order_wait_pay
      , R.string.text_order_paid};

  @BindView(R.id.cb_order_terms)
  CheckBox cbOrderTerms;
  @BindView(R.id.layout_order_secure)
  View layoutOrderSecure;
  @BindView(R.id.rb_order_wxpay)
  RadioButton rbOrderWxpay;
  @BindView(R.id.rb_order_alipay)
  RadioButton rbOrderAlipay;
  @BindView(R.id.rg_order_pay)
  RadioGroup rgOrderPay;
  @BindView(R.id.tv_order_deposit)
  TextView tvOrderDeposit;
  @BindView(R.id.tv_order_detail_status)
  TextView tvOrderDetailStatus;

  private OrderModel mOrderModel;
  private OrderDetailPresenter mPresenter;

  @Override
  public boolean registerEventBus() {
    // Returning true registers the activity for EventBus, which onPaySucceed needs to receive
    // events.
    return true;
  }

  @Override
  public void setupView() {
    setTitle(R.string.title_pay_deposit);
    mPresenter = new OrderDetailPresenter(this, this);
    // The order must come in under "Key_OrderEntity"; its status is read right away.
    mOrderModel = (OrderModel) getIntent().getSerializableExtra(
        "Key_OrderEntity");
    int orderStatus = CommonUtil.getOrderStatus(mOrderModel.status);
    updateOrderDetailView(orderStatus);

    // The terms box and secure layout are hidden after the status update, so they stay hidden
    // whatever the status.
    cbOrderTerms.setVisibility(View.GONE);
    layoutOrderSecure.setVisibility(View.GONE);

  }

  private void updateOrderDetailView(int orderStatus) {
    String prefixString = null;
    if(orderStatus == 2) {
      layoutOrderSecure.setVisibility(View.GONE);
      rgOrderPay.setVisibility(View.GONE);
      cbOrderTerms.setVisibility(View.GONE);
      // A paid order hides the payment options and shows the paid label and prefix.
      tvOrderDetailStatus.setText(statusResIds[1]);
      prefixString = getResources().getString(R.string.text_order_deposit_paid);
    } else {
      prefixString = getResources().getString(R.string.text_order_deposit);
      // Any other status shows the deposit prefix and preselects WeChat pay.
      rbOrderWxpay.setChecked(true);
      tvOrderDetailStatus.setText(statusResIds[0]);
    }
    // For a deposit_amount of 500 this gives "500元". That text fills the prefix's format slot and
    // is highlighted in the given ARGB color.
    String preStr = mOrderModel.deposit_amount + "元";
    tvOrderDeposit.setText(StringUtil.getSpannableString(
        String.format(prefixString, preStr), preStr, 0xFFEB9532));
  }

  @OnClick({R.id.tv_order_detail_status})
  public void onBtnClick(View v) {
    int id = v.getId();
    switch (id) {
      case R.id.tv_order_detail_status:
        doPayDeposit();
        break;
    }
  }

  private void doPayDeposit() {
    int orderStatus = CommonUtil.getOrderStatus(
        mOrderModel.status);
    // Payment starts only when the stored order's status maps to 1; taps in any other state do
    // nothing.
    if(orderStatus == 1) {
      mPresenter.doPay();
    }
  }

  private void enterOrderView() {
    Bundle bundle = new Bundle();
    bundle.putSerializable("Key_OrderEntity", mOrderModel);
    skipToActivityClearTop(MainActivity.class, bundle);
  }

  @Override
  public int getPayType() {
    // Returns 1 for Alipay and 0 otherwise, which includes WeChat.
    return rbOrderAlipay.isChecked() ? 1 : 0;
  }

  @Override
  public OrderModel getOrderModel() {
    return mOrderModel;
  }

  @Override
  public void payFinished(int status) {
    // The view is redrawn with the new status before leaving for MainActivity.
    updateOrderDetailView(status);
    enterOrderView();
  }

  @Override
  @Subscribe
  public void onPaySucceed(String message) {
    // EventBus delivers a posted String here, and the presenter gets the message as it is.
    mPresenter.payFinishNotify(message);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_ui_pay_deposit;
  }
}
