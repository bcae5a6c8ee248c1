/*
 * Renders one order taken from the intent. setupView fills the requirement rows, the status text
 * and the QR image, and it shows the payment block only in states 1 and 2. Tapping the status text
 * pays the deposit through OrderDetailPresenter, which reads the pay type and the order back from
 * this view. A payment result that arrives over EventBus goes to the presenter, and payFinished
 * stores the new state and redraws the deposit section.
 */
package com.melvovo.wcjs.view.promotion;

import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvovo.common.libs.utils.DialogUtil;
import com.melvovo.common.libs.utils.StringUtil;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.OrderModel;
import com.melvovo.wcjs.utils.CommonUtil;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.melvovo.wcjs.view.promotion.presenter.OrderDetailPresenter;
import com.melvovo.wcjs.view.promotion.view.IOrderDetailView;
import com.facebook.drawee.view.SimpleDraweeView;

import org.greenrobot.eventbus.Subscribe;

public class OrderDetailActivity extends BaseActivity implements IOrderDetailView {

    //    待报价：0, 待支付定金：1, 已支付定金：2
    private static int[] statusResIds = new int[]{R.string.text_order_wait_quote, R.string.text_order_wait_pay,
            R.string.text_order_paid, R.string.text_order_state_3, R.string.text_order_state_4};

    @BindView(R.id.tv_order_require_name)
    TextView tvOrderRequireName;
    @BindView(R.id.tv_order_require_color)
    TextView tvOrderRequireColor;
    @BindView(R.id.tv_order_require_time)
    TextView tvOrderRequireTime;
    @BindView(R.id.tv_order_require_way)
    TextView tvOrderRequireWay;
    @BindView(R.id.tv_order_require_license_address)
    TextView tvOrderRequireLicenseAddress;
    @BindView(R.id.tv_order_require_buy_address)
    TextView tvOrderRequireBuyAddress;
    @BindView(R.id.tv_order_require_other)
    TextView tvOrderRequireOther;
    @BindView(R.id.tv_order_detail_status)
    TextView tvOrderDetailStatus;
    @BindView(R.id.iv_order_qrcode)
    SimpleDraweeView ivOrderQrcode;
    @BindView(R.id.cb_order_terms)
    CheckBox cbOrderTerms;
    @BindView(R.id.layout_order_pay)
    LinearLayout layoutOrderPay;
    @BindView(R.id.rb_order_wxpay)
    RadioButton rbOrderWxpay;
    @BindView(R.id.rb_order_alipay)
    RadioButton rbOrderAlipay;
    @BindView(R.id.rg_order_pay)
    RadioGroup rgOrderPay;
    @BindView(R.id.tv_order_deposit)
    TextView tvOrderDeposit;
    @BindView(R.id.tv_order_final_price)
    TextView tvOrderFinalPrice;
    @BindView(R.id.layout_order_notify)
    LinearLayout layoutOrderNotify;
    @BindView(R.id.layout_order_secure)
    LinearLayout layoutOrderSecure;

    private OrderModel mOrderModel;
    private OrderDetailPresenter mPresenter;
    /**
     * Serves as the index into statusResIds and as the 1/2 switch for the payment block. It is set
     * from the order's status in setupView and replaced by payFinished.
     */
    private int orderState;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ui_order_detail;
    }

    @Override
    public void setupView() {
        setTitle(R.string.title_order_detail);
        mPresenter = new OrderDetailPresenter(this, this);

        // The order must be present under this key, because every row below reads from it.
        mOrderModel = (OrderModel) getIntent().getSerializableExtra("Key_OrderEntity");
        orderState = CommonUtil.getOrderStatus(mOrderModel.status);

        tvOrderRequireName.setText(mOrderModel.style_name);
        String formatString = getResources().getString(R.string.text_order_color);
        tvOrderRequireColor.setText(String.format(formatString, mOrderModel.color));
        formatString = getResources().getString(R.string.text_order_time);
        // buy_time is a day count held as text. Null or "0" gives the fixed no-plan phrase, "31"
        // gives the fixed after-30-days phrase, and any other value, for example "7", is shown as
        // "7天".
        if (mOrderModel.buy_time == null || mOrderModel.buy_time.equals("0")) {
            tvOrderRequireTime.setText(String.format(formatString, "短期内暂无购车计划"));
        } else {
            if (mOrderModel.buy_time.equals("31")) {
                tvOrderRequireTime.setText(String.format(formatString, "30天后"));
            } else {
                tvOrderRequireTime.setText(String.format(formatString, mOrderModel.buy_time + "天"));
            }
        }
        formatString = getResources().getString(R.string.text_order_way);
        String[] buyWays = getResources().getStringArray(R.array.buy_car_ways);
        // buy_type must be a numeric index inside the buy_car_ways array; for example, "1" selects
        // its second entry.
        tvOrderRequireWay.setText(String.format(formatString, buyWays[Integer.parseInt(mOrderModel.buy_type)]));
        formatString = getResources().getString(R.string.text_order_license_addr);
        // The licence city is turned from its id into a name, while the pickup city on the next
        // row is shown as its raw id value.
        tvOrderRequireLicenseAddress.setText(String.format(formatString, CommonUtil.getCityName(getApplicationContext(), mOrderModel.reg_city_id)));
        formatString = getResources().getString(R.string.text_order_get_addr);
        tvOrderRequireBuyAddress.setText(String.format(formatString, mOrderModel.pickup_city_id));
        formatString = getResources().getString(R.string.text_order_other);
        tvOrderRequireOther.setText(String.format(formatString, mOrderModel.note));

        tvOrderDetailStatus.setText(statusResIds[orderState]);

        ivOrderQrcode.setImageURI(Uri.parse("asset:///img_qrcode.png"));

        // For example, state 0 hides the whole payment block, so the deposit text and the saving
        // below are never set.
        layoutOrderPay.setVisibility(orderState == 1 || orderState == 2 ? View.VISIBLE : View.GONE);

        if (layoutOrderPay.getVisibility() == View.VISIBLE) {
            layoutOrderNotify.setVisibility(View.VISIBLE);
            updateOrderDetailView();
            formatString = getResources().getString(R.string.text_order_price_info);
            // The saving is (market_price − final_price) × 10000, rounded to a whole number. For
            // example, "12.5" and "11.8" give 0.7 × 10000 = "7000". Both prices must parse as
            // floats.
            String savePrice = StringUtil.decimalFormat(10000.0F*(Float.parseFloat(mOrderModel.market_price) -
                    Float.parseFloat(mOrderModel.final_price)), "#0");
            tvOrderFinalPrice.setText(String.format(formatString, mOrderModel.final_price, savePrice));
        }
    }

    private void updateOrderDetailView() {
        String formatString;
        // State 2 hides the security notice, the pay method choice and the terms box, and shows
        // the paid deposit text. Any other state preselects rbOrderWxpay and shows the unpaid
        // text.
        if (orderState == 2) {
            layoutOrderSecure.setVisibility(View.GONE);
            rgOrderPay.setVisibility(View.GONE);
            cbOrderTerms.setVisibility(View.GONE);
            formatString = getResources().getString(R.string.text_order_deposit_paid);
        } else {
            rbOrderWxpay.setChecked(true);
            formatString = getResources().getString(R.string.text_order_deposit);
        }
        // The deposit amount plus the 元 suffix is put into the format, and that same substring is
        // coloured with the given ARGB value; for example, amount 500 highlights "500元".
        tvOrderDeposit.setText(StringUtil.getSpannableString(String.format(formatString,
                mOrderModel.deposit_amount+"元"), mOrderModel.deposit_amount+"元", 0xffeb9532));
    }

    @OnClick(R.id.tv_order_detail_status)
    public void onBtnClick(View v) {
        if (v.getId() == R.id.tv_order_detail_status) {
            doPayDeposit();
        }
    }

    /**
     * The terms box must be checked. Payment starts only in state 1, which a finished payment
     * turns into 2.
     */
    private void doPayDeposit() {
        if (!cbOrderTerms.isChecked()) {
            DialogUtil.showShortToast(this, R.string.msg_terms_warning);
            return;
        }
        // Once the terms check has passed, any state other than 1 does nothing.
        if (orderState == 1) {
            mPresenter.doPay();
        }
    }

    @Override
    public int getPayType() {
        // Returns 1 when rbOrderAlipay is checked and 0 otherwise, which includes the case where
        // neither option is checked.
        return rbOrderAlipay.isChecked() ? 1 : 0;
    }

    @Override
    public OrderModel getOrderModel() {
        return mOrderModel;
    }

    @Override
    public void payFinished(int status) {
        // Only the deposit section is redrawn here; the status text and the visibility of the
        // payment block keep what setupView set.
        orderState = status;
        updateOrderDetailView();
    }

    @Override
    public boolean registerEventBus() {
        return true;
    }

    @Subscribe
    @Override
    public void onPaySucceed(String status) {
        mPresenter.payFinishNotify(status);
    }
}
