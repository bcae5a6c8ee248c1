/*
 * Shows one order, taken from the intent extra "Key_OrderEntity", and handles payment of its
 * deposit. bindOrderData maps order.status to statusCode through parseStatus, fills the
 * requirement rows from format strings, and shows the payment panel only for status 1 or 2.
 * Tapping the status text runs payDeposit and then startPayment, which builds payEntity. In debug
 * builds startPayment pays at once; otherwise it asks PayHelper for an order first. The payment id
 * from either path reaches submitPayment, which on success switches the screen to the paid state.
 * payEntity and statusCode are shared across these steps, so submitPayment depends on startPayment
 * having run first.
 */
package com.melvovo.wcjs.view.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.entity.OrderModelEntity;
import com.melvovo.wcjs.entity.PayEntity;
import com.melvovo.wcjs.net.HttpRequestHandler;
import com.melvovo.wcjs.net.HttpRequester;
import com.melvovo.wcjs.pay.PayHelper;
import com.melvovo.wcjs.util.ActivityNavigator;
import com.melvovo.wcjs.util.AdvConfg;
import com.melvovo.wcjs.util.CircleUtil;
import com.melvovo.wcjs.util.ToastUtil;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

public class OrderDetailActivity extends BaseActivity {

    /**
     * Indexed by statusCode, so its five entries must match the range 0 to 4 that parseStatus
     * returns.
     */
    private static int[] statusTextIds = {R.string.text_order_wait_quote, R.string.text_order_wait_pay,
            R.string.text_order_paid, R.string.text_order_state_3, R.string.text_order_state_4};

    @Bind(R.id.tv_order_require_name) TextView tvOrderRequireName;
    @Bind(R.id.tv_order_require_color) TextView tvOrderRequireColor;
    @Bind(R.id.tv_order_require_time) TextView tvOrderRequireTime;
    @Bind(R.id.tv_order_require_way) TextView tvOrderRequireWay;
    @Bind(R.id.tv_order_require_license_address) TextView tvOrderRequireLicenseAddress;
    @Bind(R.id.tv_order_require_buy_address) TextView tvOrderRequireBuyAddress;
    @Bind(R.id.tv_order_require_other) TextView tvOrderRequireOther;
    @Bind(R.id.tv_order_detail_status) TextView tvOrderDetailStatus;
    @Bind(R.id.iv_order_qrcode) ImageView ivOrderQrcode;
    @Bind(R.id.cb_order_terms) CheckBox cbOrderTerms;
    @Bind(R.id.layout_order_pay) LinearLayout layoutOrderPay;
    @Bind(R.id.layout_order_notify) LinearLayout layoutOrderNotify;
    @Bind(R.id.layout_order_secure) LinearLayout layoutOrderSecure;
    @Bind(R.id.rb_order_wxpay) RadioButton rbOrderWxpay;
    @Bind(R.id.rb_order_alipay) RadioButton rbOrderAlipay;
    @Bind(R.id.rg_order_pay) RadioGroup rgOrderPay;
    @Bind(R.id.tv_order_deposit) TextView tvOrderDeposit;
    @Bind(R.id.tv_order_final_price) TextView tvOrderFinalPrice;

    private OrderModelEntity order;

    /**
     * Set in startPayment and read by submitPayment for its order_sn.
     */
    PayEntity payEntity;
    int statusCode;

    @Override
    public void initialize(Bundle savedInstanceState) {
        setContentView(R.layout.activity_ui_order_detail);
        ButterKnife.bind(this);
        bindOrderData();
    }

    private void bindOrderData() {
        // The extra is used without a null check, so the activity needs it in order to start.
        order = (OrderModelEntity) getIntent().getSerializableExtra("Key_OrderEntity");
        statusCode = parseStatus(order.status);

        tvOrderRequireName.setText(order.style_name);

        String tempStr = getResources().getString(R.string.text_order_color);
        tvOrderRequireColor.setText(String.format(tempStr, order.color));

        tempStr = getResources().getString(R.string.text_order_time);
        // A null or "0" buy_time shows the no-plan text, and "31" shows the 30-days-on label; any
        // other value is shown as a day count, for example "7" becomes "7天".
        if (order.buy_time != null && !order.buy_time.equals("0")) {
            if (order.buy_time.equals("31")) // 超过一个月以后
                tvOrderRequireTime.setText(String.format(tempStr, "30天后"));
            else
                tvOrderRequireTime.setText(String.format(tempStr, order.buy_time + "天"));
        }
        else
            tvOrderRequireTime.setText(String.format(tempStr, "短期内暂无购车计划"));

        tempStr = getResources().getString(R.string.text_order_way);
        String tempArr[] = getResources().getStringArray(R.array.buy_car_ways);
        // buy_type is parsed as an int and used as an index into R.array.buy_car_ways, so it must
        // be numeric and within the array.
        tvOrderRequireWay.setText(String.format(tempStr, tempArr[Integer.parseInt(order.buy_type)]));

        tempStr = getResources().getString(R.string.text_order_license_addr);
        tvOrderRequireLicenseAddress.setText(String.format(tempStr,
                ActivityNavigator.getCityName(getApp(), order.reg_city_id)));

        tempStr = getResources().getString(R.string.text_order_get_addr);
        // pickup_city_id is shown as it is, while reg_city_id above is resolved through
        // ActivityNavigator.getCityName.
        tvOrderRequireBuyAddress.setText(String.format(tempStr, order.pickup_city_id));

        tempStr = getResources().getString(R.string.text_order_other);
        tvOrderRequireOther.setText(String.format(tempStr, order.note));

        tvOrderDetailStatus.setText(statusTextIds[statusCode]);

        // 二维码加载
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .imageScaleType(ImageScaleType.EXACTLY)
                .build();
        // The QR image is loaded from the app's assets through Universal Image Loader and scaled
        // EXACTLY.
        String uri = ImageDownloader.Scheme.ASSETS.wrap("img_qrcode.png");
        ImageLoader.getInstance().displayImage(uri, ivOrderQrcode, options);

        // 订金支付显示
        boolean visible = statusCode == 1 || statusCode == 2;
        layoutOrderPay.setVisibility(visible ? View.VISIBLE : View.GONE);
        // Equivalent to testing visible, since the visibility was set on the line above.
        if (layoutOrderPay.getVisibility() == View.VISIBLE) {
            layoutOrderNotify.setVisibility(View.VISIBLE);

            updateDepositView();

            tempStr = getResources().getString(R.string.text_order_price_info);
            // Example: market_price "20.5" and final_price "19.8" give 0.7 × 10000, which is about
            // 7000 and is formatted with "#0" as "7000". Both strings must parse as floats.
            float saved = (Float.parseFloat(order.market_price) - Float.parseFloat(order.final_price)) * 10000;
            tvOrderFinalPrice.setText(String.format(tempStr, order.final_price, CircleUtil.formatNumber(saved, "#0")));
        }
    }

    final void updateDepositView() {
        String tempStr;
        // 订金全部支付
        if (statusCode == 2) {
            layoutOrderSecure.setVisibility(View.GONE);
            rgOrderPay.setVisibility(View.GONE);
            cbOrderTerms.setVisibility(View.GONE);
            tempStr = getResources().getString(R.string.text_order_deposit_paid);
        }
        else {
            rbOrderWxpay.setChecked(true);
            tempStr = getResources().getString(R.string.text_order_deposit);
        }
        // The amount plus "元" is highlighted inside the formatted text, for example "500元" in
        // colour 0xffeb9532.
        tvOrderDeposit.setText(CircleUtil.highlightText(String.format(tempStr, order.deposit_amount + "元"),
                order.deposit_amount + "元", 0xffeb9532));
    }

    @OnClick(R.id.tv_order_detail_status)
    public void onBtnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_order_detail_status:
                payDeposit();
                break;
        }
    }

    public static int parseStatus(String msg) {
        // Mapping: "WAIT_QUOTE" gives 0, "WAIT_PAY" gives 1, "TRADE_PAID" gives 2, "WAIT_SIGN"
        // gives 3, and any other string gives 4.
        if (cz.msebera.android.httpclient.j.h.a(msg) ||
                msg.equals("WAIT_QUOTE")) {
            return 0;
        }
        else if (msg.equals("WAIT_PAY")) {
            return 1;
        }
        else if (msg.equals("TRADE_PAID")) {
            return 2;
        }
        else if (msg.equals("WAIT_SIGN")) {
            return 3;
        }
        return 4;
    }

    private void payDeposit() {
        // An unchecked terms box only shows a warning; with the box checked, only status 1
        // (WAIT_PAY) goes on to payment.
        if (!cbOrderTerms.isChecked())
            // 用户协议警告
            ToastUtil.show(this, R.string.msg_terms_warning);
        else {
            if (statusCode == 1)
                startPayment(this);
        }
    }

    /**
     * 开始支付订金
     * @param context context
     */
    private void startPayment(final Context context) {
        // 1 when rbOrderAlipay is checked, otherwise 0.
        int payMethod = rbOrderAlipay.isChecked() ? 1 : 0;
        String fee = order.deposit_amount;
        payEntity = new PayEntity();
        payEntity.body = "玩车教授订金支付";
        payEntity.subject = "订金支付";
        payEntity.order_id = order.id;
        payEntity.order_type = "trade";
        // The debug path uses a fixed test fee ("1" for method 0, "0.01" for method 1) and a
        // timestamp order_sn, and it pays without requesting an order first.
        if (AdvConfg.DEBUG) {
            // 测试环境
            fee = payMethod == 0 ? "1" : "0.01";
            payEntity.price = fee;
            PayHelper payHelper = new PayHelper(this, payMethod);
            payEntity.order_sn = System.currentTimeMillis() + "";
            payHelper.pay(payEntity);
        }
        else {
            // Method 0 is sent the deposit in whole hundredths, for example "500" becomes "50000";
            // method 1 keeps the original string.
            fee = payMethod == 0 ?
                    ((int) (Float.parseFloat(order.deposit_amount) * 100)) + "" : fee;
            payEntity.price = fee;
            final PayHelper payHelper = new PayHelper(this, payMethod);
            showProgressDialog("获取订单号", true);
            // 支付成功回调
            payHelper.requestOrder(payEntity, new PayHelper.PayResultCallback() {
                @Override
                public void onResult(String paymentId) {
                    // The order request returns a payment id, which goes to the same submit step
                    // as onPayResult.
                    OrderDetailActivity.this.submitPayment(context, paymentId);
                }
            });
        }
    }

    @Override
    public void onPayResult(String paymentId) {
        // This path also sends the payment id on to submitPayment.
        submitPayment(this, paymentId);
    }

    private void submitPayment(Context context, String paymentId) {
        showProgressDialog("正在处理订单", true);
        // Reads payEntity.order_sn, so payEntity must already have been built by startPayment.
        HttpRequester.submitOrderPayment(context, payEntity.order_sn, paymentId, new HttpRequestHandler(context) {
            @Override
            public void onSuccess() {
                layoutOrderSecure.setVisibility(View.GONE);
                rgOrderPay.setVisibility(View.GONE);
                cbOrderTerms.setVisibility(View.GONE);
                tvOrderDetailStatus.setText(statusTextIds[2]);
                // statusCode is set to 2 before updateDepositView runs, so that method takes its
                // paid branch.
                statusCode = 2;
                updateDepositView();
            }
        });
    }
}
