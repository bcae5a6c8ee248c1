/*
 * Reaches the discount-inquiry form from row 2 of the special-price tab and checks what the form
 * loads, what it refuses and where it sends the user. openInquiry builds the form and waits until
 * the dealers, the user's name and the style name have all arrived. One test takes the dealer-page
 * path instead, where a dealer's on-sale style leads to a different form that ends in a chat. Most
 * tests log in first, because logged out the form starts the login screen instead, as
 * loggedOutTheInquiryAsksForLogin shows.
 */
package com.melvovo.wcjs.view.vehicle;

import static com.melvovo.wcjs.testing.Views.click;
import static com.melvovo.wcjs.testing.Views.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.services.Session;
import com.melvovo.wcjs.testing.Backend;
import com.melvovo.wcjs.view.me.InquiryChatActivity;
import com.melvovo.wcjs.view.me.MeScreensTest;
import com.melvovo.wcjs.view.news.DealerPageTest;
import com.melvovo.wcjs.view.news.FourStoreActivity;
import com.melvovo.wcjs.view.special_price.SpecialPriceTest;
import com.melvovo.wcjs.view.user.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Asking the dealers for a discounted price, from a hot car of the special-price tab. */
@RunWith(RobolectricTestRunner.class)
public class DiscountInquiryTest {

    @Before
    public void setUp() {
        Session.fresh();
    }

    /**
     * Clicking row 2, the hot car under test, only records the form's intent, which is returned
     * for the caller to build.
     */
    private static Intent inquiryIntent() {
        RecyclerView list = SpecialPriceTest.openSpecialTab();
        SpecialPriceTest.row(list, 2).performClick();
        // The list's context is the activity that owns it, so that activity's shadow holds the
        // started intent.
        return shadowOf((Activity) list.getContext()).getNextStartedActivity();
    }

    private static CarDetailFreeActivity openInquiry() {
        CarDetailFreeActivity free = Robolectric.buildActivity(CarDetailFreeActivity.class, inquiryIntent()).setup().get();
        LinearLayout dealers = free.findViewById(R.id.ll_dealer);
        // the dealers, the user and the style come in three answers
        Backend.waitFor(() -> dealers.getChildCount() > 0 && text(free, R.id.et_name).length() > 0
                && text(free, R.id.tv_name).length() > 0);
        return free;
    }

    @Test
    public void dealersOfTheCityAnswerAnInquiryThatTheHotListCounts() {
        Session.logIn("13800000001", "123456");
        CarDetailFreeActivity free = openInquiry();
        LinearLayout dealers = free.findViewById(R.id.ll_dealer);
        assertEquals("广州番禺丰田4S店", text(dealers.getChildAt(0), R.id.tv_dealer_name));
        assertEquals("2023款 1.2T 先锋版", text(free, R.id.tv_name));
        // The phone field comes pre-filled with the logged-in user's number.
        assertEquals("13800000001", text(free, R.id.et_phone));
        ((EditText) free.findViewById(R.id.et_name)).setText("王先生");
        // With a name and a valid phone, the inquiry is sent and the user's inquiry list is
        // started.
        click(free.findViewById(R.id.btn_enquiry));
        assertEquals(MyEnquiryActivity.class.getName(), shadowOf(free).getNextStartedActivity().getComponent().getClassName());

        // Reopening the special-price tab, the same hot car's row must show 985 asks after the
        // inquiry just sent.
        RecyclerView list = SpecialPriceTest.openSpecialTab();
        assertEquals("985人询价", text(SpecialPriceTest.row(list, 2), R.id.tv_count_ask));
    }

    @Test
    public void aYearHeaderOfTheStyleDrawerIsNoStyle() {
        Session.logIn("13800000001", "123456");
        CarDetailFreeActivity free = openInquiry();
        ListView styles = free.findViewById(R.id.lv_style);
        // The style drawer loads on its own; more than one entry means a year header and at least
        // one style are present.
        Backend.waitFor(() -> styles.getAdapter().getCount() > 1);
        // Entry 0 is a year header, and its real view is passed so the click reaches that item.
        // The chosen style name must stay as it was.
        styles.performItemClick(styles.getAdapter().getView(0, null, styles), 0, 0);
        assertEquals("2023款 1.2T 先锋版", text(free, R.id.tv_name));
    }

    @Test
    public void aMalformedPhoneOrNoNameIsRefused() {
        Session.logIn("13800000001", "123456");
        CarDetailFreeActivity free = openInquiry();
        ((EditText) free.findViewById(R.id.et_name)).setText("");
        // An empty name is refused before the phone is checked.
        click(free.findViewById(R.id.btn_enquiry));
        assertEquals("请输入姓名!", ShadowToast.getTextOfLatestToast());
        ((EditText) free.findViewById(R.id.et_name)).setText("王先生");
        ((EditText) free.findViewById(R.id.et_phone)).setText("12800000001");
        // 12800000001 has eleven digits yet is still refused, so the check is more than a length
        // test. No activity may start after either refusal.
        click(free.findViewById(R.id.btn_enquiry));
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(free).getNextStartedActivity());
    }

    @Test
    public void aDealersOnSaleStyleAsksItsSalesperson() {
        Session.logIn("13800000001", "123456");
        // Dealer 4's page leads through its on-sale cars to a series list, and group 0 is expanded
        // to reach its first style.
        FourStoreActivity store = DealerPageTest.openDealer("4");
        StoreSellsCarActivity sells = DealerPageTest.follow(store, store.findViewById(R.id.ll_store_sell), StoreSellsCarActivity.class);
        ExpandableListView series = sells.findViewById(R.id.elv_collocation);
        Backend.waitFor(() -> series.getExpandableListAdapter() != null && series.getExpandableListAdapter().getGroupCount() > 0);
        series.expandGroup(0);
        Backend.waitFor(() -> series.getExpandableListAdapter().getChildrenCount(0) > 0);
        // The child view is made straight from the adapter, so its enquire button can be followed
        // without laying out the list.
        View styles = series.getExpandableListAdapter().getChildView(0, 0, true, null, series);
        FreeInquiryActivity free = DealerPageTest.follow(sells, styles.findViewById(R.id.btn_enquire), FreeInquiryActivity.class);
        // the dealer (whom the chat asks) and the user (who asks) come in two answers
        Backend.waitFor(() -> text(free, R.id.et_name).length() > 0 && text(free, R.id.tv_company_name).length() > 0);
        ((EditText) free.findViewById(R.id.et_phone)).setText("1380000000");
        // A ten-digit number is refused with the same message as on the other form.
        click(free.findViewById(R.id.btn_enquiry));
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(free).getNextStartedActivity());
        ((EditText) free.findViewById(R.id.et_phone)).setText("13800000001");
        click(free.findViewById(R.id.btn_enquiry));
        Intent chat = shadowOf(free).getNextStartedActivity();
        assertEquals(InquiryChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat is titled with the salesperson's name, 陈经理, from the dealer answer waited for
        // above.
        assertEquals("陈经理", chat.getStringExtra("title"));
    }

    @Test
    public void loggedOutTheInquiryAsksForLogin() {
        // Logged out, setting up the form is enough to start the login screen; nothing is tapped.
        CarDetailFreeActivity free = Robolectric.buildActivity(CarDetailFreeActivity.class, inquiryIntent()).setup().get();
        assertEquals(LoginActivity.class.getName(), shadowOf(free).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void leavingTheInquiryDropsItsRequests() throws Exception {
        Session.logIn("13800000001", "123456");
        ActivityController<CarDetailFreeActivity> c = Robolectric.buildActivity(CarDetailFreeActivity.class, inquiryIntent()).setup();
        // Checking before teardown as well means the false after destroy shows the requests were
        // dropped, not that none were ever made.
        assertTrue(MeScreensTest.holdsRequests(c.get(), "mFreePresenter"));
        c.pause().stop().destroy();
        assertFalse(MeScreensTest.holdsRequests(c.get(), "mFreePresenter"));
    }
}
