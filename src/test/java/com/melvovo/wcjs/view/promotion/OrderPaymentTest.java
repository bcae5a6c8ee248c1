/*
 * Checks the deposit payment of a logged-in user's order from start to end: a price notification
 * opens the order list, a tap on order 2 opens its detail screen, and the test checks its texts
 * and then pays. Under Robolectric no WeChat app is installed, so the first attempt only toasts.
 * The payment answer is then delivered through WXPayEntryActivity while the detail screen is
 * stopped, and the deposit counts as paid only once PaymentServiceAnswer.paid() has been called.
 * The detail screen is kept as an ActivityController so the test can drive its lifecycle between
 * the answers. A second test checks that the order confirmation's home button starts MainActivity.
 */
package com.melvovo.wcjs.view.promotion;

import static com.melvovo.wcjs.testing.Views.text;
import static com.melvovo.wcjs.testing.Views.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.ListView;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.NotifyModel;
import com.melvovo.wcjs.model.OrderModel;
import com.melvovo.wcjs.services.Session;
import com.melvovo.wcjs.testing.Backend;
import com.melvovo.wcjs.view.main.MainActivity;
import com.melvovo.wcjs.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.PaymentServiceAnswer;

/**
 * An order notification opens the order list; paying a deposit where WeChat isn't there,
 * and WeChat Pay's answer, given while the order screen is stopped, reported when it returns.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderPaymentTest {

    @Before
    public void setUp() {
        Session.fresh();
        // The orders that are opened belong to this account, so each test logs it in after the
        // session reset.
        Session.logIn("13800000001", "123456");
    }

    private static OrdersActivity openOrdersFromNotification() {
        NotifyModel notify = new NotifyModel();
        notify.id = 9;
        notify.type = "price";
        // A bare Activity is only the context for the notification click, and it is the one whose
        // started intents are then inspected.
        android.app.Activity app = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // A notification of type "price" is expected to route to the order list, which the next
        // lines check before building that screen from the captured intent.
        com.melvovo.wcjs.background.NotificationController.getInstance().notificationClickEvent(app, notify);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(OrdersActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(OrdersActivity.class, next).setup().get();
    }

    /** WeChat comes to the front (the order screen stops), answers paid and closes; the screen returns. */
    private static void weChatAnswersPaidWhileStopped(ActivityController<OrderDetailActivity> screen) {
        // Pause must come before stop on the controller; this is the lifecycle the order screen
        // goes through when another app comes to the front.
        screen.pause().stop();
        PayResp paid = new PayResp();
        // An errCode of 0 is the WeChat SDK's success code, so this answer reports the payment as
        // done.
        paid.errCode = 0;
        // onResp is called directly on a freshly built entry activity, the way the SDK's callback
        // would reach it.
        Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(paid);
        // Restart and then resume bring the screen back; the answer is expected to be reported
        // only after this, not while the screen was stopped.
        screen.restart().resume();
    }

    @Test
    public void weChatPayAnswerIsReportedAndCountsOnlyWhenThePaymentServiceSaysPaid() {
        OrdersActivity orders = openOrdersFromNotification();
        ListView list = orders.findViewById(R.id.list_view);
        Backend.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() >= 5);
        // row stays -1 if no order has id 2; when several match, the last one is kept.
        int row = -1;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof OrderModel && ((OrderModel) item).id == 2) row = i;
        }
        // performItemClick needs a bound row view, the position and an id; the position is passed
        // as the id too.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        Intent detailIntent = shadowOf(orders).getNextStartedActivity();
        ActivityController<OrderDetailActivity> screen = Robolectric.buildActivity(OrderDetailActivity.class, detailIntent).setup();
        OrderDetailActivity detail = screen.get();
        assertEquals("朗逸 2023款 280TSI DSG满逸版", text(detail, R.id.tv_order_require_name));
        assertEquals("上牌地点：广州", text(detail, R.id.tv_order_require_license_address));
        assertEquals("需付定金：500元", text(detail, R.id.tv_order_deposit));
        assertEquals("成交价13.59万，节省7000元", text(detail, R.id.tv_order_final_price));
        assertEquals("阅读并同意服务条款\n微信支付\n支付宝\n", texts(detail.findViewById(R.id.layout_order_pay)));
        ((CheckBox) detail.findViewById(R.id.cb_order_terms)).setChecked(true);
        detail.findViewById(R.id.tv_order_detail_status).performClick();
        // No payment method was chosen, so the default WeChat Pay is used; with no WeChat app
        // present the tap ends in this toast.
        Backend.waitFor(() -> "未安装微信，无法使用微信支付".equals(ShadowToast.getTextOfLatestToast()));

        weChatAnswersPaidWhileStopped(screen);
        // The SDK answered paid, but the payment service has not confirmed it, so the order fails
        // and the deposit stays due.
        Backend.waitFor(() -> "订单处理失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("需付定金：500元", text(detail, R.id.tv_order_deposit));

        // From here on the payment service answers paid, so the same SDK answer now makes the
        // deposit count.
        PaymentServiceAnswer.paid();
        weChatAnswersPaidWhileStopped(screen);
        Backend.waitFor(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已付定金：500元", text(detail, R.id.tv_order_deposit));

        // the paid deposit is not paid again when the status is tapped once more
        ShadowToast.reset();
        detail.findViewById(R.id.tv_order_detail_status).performClick();
        Backend.settle();
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theOrderConfirmationsGoHomeButtonOpensTheMainScreen() {
        OrderSubmitActivity done = Robolectric.buildActivity(OrderSubmitActivity.class).setup().get();
        done.findViewById(R.id.bt_go_home).performClick();
        Intent home = shadowOf(done).getNextStartedActivity();
        // A missing intent turns into a failed equality instead of a NullPointerException, so the
        // failure says what was expected.
        assertEquals(MainActivity.class.getName(), home == null ? null : home.getComponent().getClassName());
    }
}
