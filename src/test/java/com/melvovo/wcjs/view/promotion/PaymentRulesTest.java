/*
 * Covers the rules that decide whether and how an order's deposit can be paid, each time opening
 * the order from the logged-in user's order list. openOrder waits for the list, taps the row whose
 * order id matches, checks which screen class the tap started and builds that screen. The tests
 * check that unticked terms block payment, that the second payment option is answered as
 * unavailable and leaves the deposit due, that an order still waiting for its quote shows no
 * payment controls, and that a promotion order opens its own deposit screen.
 */
package com.melvovo.wcjs.view.promotion;

import static com.melvovo.wcjs.testing.Views.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RadioButton;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.OrderModel;
import com.melvovo.wcjs.services.Session;
import com.melvovo.wcjs.testing.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The rules around paying an order's deposit (order 2 of the seed user waits for 500元, order 1
 * for its quote, promotion order 3 for 1000元).
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentRulesTest {

    @Before
    public void setUp() {
        Session.fresh();
        Session.logIn("13800000001", "123456");
    }

    /** The screen (of the class) that a tap on the seed user's order with the id opens from the order list. */
    private static <T extends Activity> T openOrder(int id, Class<T> screen) {
        // The order list is started with an explicit intent of its own class, unlike
        // OrderPaymentTest, which reaches it through a notification.
        OrdersActivity orders = Robolectric.buildActivity(OrdersActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrdersActivity.class)).setup().get();
        ListView list = orders.findViewById(R.id.list_view);
        // Rows load asynchronously; at least five rows means the seed orders tapped here have
        // arrived.
        Backend.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() >= 5);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            // Each row whose order id matches is clicked. getNextStartedActivity below then
            // returns the first screen those clicks started, or null if none matched, and the
            // assertion after it fails.
            if (item instanceof OrderModel && ((OrderModel) item).id == id) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
            }
        }
        Intent next = shadowOf(orders).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    @Test
    public void termsNotAcceptedStartNoPayment() {
        Activity detail = openOrder(2, OrderDetailActivity.class);
        detail.findViewById(R.id.tv_order_detail_status).performClick();
        // Idling the main looper is enough here: the refusal toast is expected without waiting for
        // the backend.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("请先阅读并同意服务条款", ShadowToast.getTextOfLatestToast());
        // The status text still shows the deposit as due, so the refused tap left the order
        // unchanged.
        assertEquals("待付定金", text(detail, R.id.tv_order_detail_status));
    }

    @Test
    public void alipayAnswersUnpaidAndTheDepositStaysDue() {
        Activity detail = openOrder(2, OrderDetailActivity.class);
        ((RadioButton) detail.findViewById(R.id.rb_order_alipay)).setChecked(true);
        ((CheckBox) detail.findViewById(R.id.cb_order_terms)).setChecked(true);
        detail.findViewById(R.id.tv_order_detail_status).performClick();
        Backend.waitFor(() -> "支付服务不可用，订单未支付".equals(ShadowToast.getTextOfLatestToast()));
        // The deposit label keeps its due wording, so a refused payment changes nothing on screen.
        assertEquals("需付定金：500元", text(detail, R.id.tv_order_deposit));
    }

    @Test
    public void anOrderAwaitingItsQuoteOffersNoPayment() {
        Activity detail = openOrder(1, OrderDetailActivity.class);
        assertEquals("等待报价", text(detail, R.id.tv_order_detail_status));
        // isShown is false when the view or any ancestor is not visible, so this passes however
        // the payment group is hidden.
        assertFalse(detail.findViewById(R.id.rg_order_pay).isShown());
        assertFalse(detail.findViewById(R.id.cb_order_terms).isShown());
    }

    @Test
    public void aPromotionOrderOpensItsDepositPageWithBothWaysToPay() {
        // Order 3 opens PromotionOrderDetailActivity rather than OrderDetailActivity; openOrder
        // asserts that class before building it.
        Activity deposit = openOrder(3, PromotionOrderDetailActivity.class);
        assertEquals("需付定金：1000元", text(deposit, R.id.tv_order_deposit));
        assertEquals("微信支付", text(deposit, R.id.rb_order_wxpay));
        assertEquals("支付宝", text(deposit, R.id.rb_order_alipay));
    }
}
