package com.melvovo.wcjs.view.promotion;

import static com.melvovo.wcjs.testing.Views.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RadioButton;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.OrderModel;
import com.melvovo.wcjs.services.Session;
import com.melvovo.wcjs.testing.Backend;
import com.melvovo.wcjs.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** N6: the rules around paying an order's deposit (order 2 of the seed user waits for 500元). */
@RunWith(RobolectricTestRunner.class)
public class PaymentRulesTest {

    @Before
    public void setUp() {
        Session.fresh();
        Session.logIn("13800000001", "123456");
    }

    private static OrderDetailActivity openOrder2() {
        OrdersActivity orders = Robolectric.buildActivity(OrdersActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrdersActivity.class)).setup().get();
        ListView list = orders.findViewById(R.id.list_view);
        Backend.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() >= 5);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof OrderModel && ((OrderModel) item).id == 2) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
            }
        }
        return Robolectric.buildActivity(OrderDetailActivity.class, shadowOf(orders).getNextStartedActivity()).setup().get();
    }

    @Test
    public void termsNotAcceptedStartNoPayment() {
        OrderDetailActivity detail = openOrder2();
        detail.findViewById(R.id.tv_order_detail_status).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("请先阅读并同意服务条款", ShadowToast.getTextOfLatestToast());
        assertEquals("待付定金", text(detail, R.id.tv_order_detail_status));
    }

    @Test
    public void alipayAnswersUnpaidAndTheDepositStaysDue() {
        OrderDetailActivity detail = openOrder2();
        ((RadioButton) detail.findViewById(R.id.rb_order_alipay)).setChecked(true);
        ((CheckBox) detail.findViewById(R.id.cb_order_terms)).setChecked(true);
        detail.findViewById(R.id.tv_order_detail_status).performClick();
        Backend.waitFor(() -> "支付服务不可用，订单未支付".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("需付定金：500元", text(detail, R.id.tv_order_deposit));
    }

    @Test
    public void reportedPaymentCountsOnlyWhenThePaymentServiceSaysPaid() {
        OrderDetailActivity detail = openOrder2();
        ((CheckBox) detail.findViewById(R.id.cb_order_terms)).setChecked(true);
        detail.findViewById(R.id.tv_order_detail_status).performClick();
        Backend.waitFor(() -> "未安装微信，无法使用微信支付".equals(ShadowToast.getTextOfLatestToast()));
        PayResp paid = new PayResp();
        paid.errCode = 0;
        Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(paid);
        Backend.waitFor(() -> "订单处理失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("需付定金：500元", text(detail, R.id.tv_order_deposit));

        Session.standIn("/__standin/pay?paid=1");
        Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(paid);
        Backend.waitFor(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已付定金：500元", text(detail, R.id.tv_order_deposit));
    }
}
