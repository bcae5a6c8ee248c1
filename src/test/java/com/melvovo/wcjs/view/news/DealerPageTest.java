/*
 * Walks the pages of dealer 4: FourStoreActivity and the screens reached from it, namely the
 * introduction, discount news, a dealer article, an offer's detail and the map. openDealer, follow
 * and shows are public static so other tests can reuse them. follow is the chain step: it clicks a
 * view, idles the main looper, checks the started intent's class and builds that activity from the
 * intent. Two tests tap call before the dealer data has come and expect a later tap to show the
 * phone dialog. One test checks that the offer's price and configuration links use the style
 * picked in the drawer.
 */
package com.melvovo.wcjs.view.news;

import static com.melvovo.wcjs.testing.Views.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.services.Session;
import com.melvovo.wcjs.testing.Backend;
import com.melvovo.wcjs.view.vehicle.ActDetailActivity;
import com.melvovo.wcjs.view.vehicle.CompanyReduceActivity;
import com.melvovo.wcjs.view.vehicle.DiscountNewsActivity;
import com.melvovo.wcjs.view.vehicle.MapActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** A dealer's page, its introduction, discount news and an article of them, an offer's detail and the map. */
@RunWith(RobolectricTestRunner.class)
public class DealerPageTest {

    @Before
    public void setUp() {
        Session.fresh();
    }

    /** The dealer's page as a dealer row of a style page opens it. */
    public static FourStoreActivity openDealer(String dealerId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FourStoreActivity.class).putExtra("dealer_id", dealerId);
        FourStoreActivity store = Robolectric.buildActivity(FourStoreActivity.class, intent).setup().get();
        // All four parts are checked, so a partly filled page is not taken as ready.
        Backend.waitFor(() -> ((ViewGroup) store.findViewById(R.id.ll_hot)).getChildCount() > 0
                && text(store, R.id.tv_name_one).length() > 0 && text(store, R.id.tv_company_name).length() > 0
                && text(store, R.id.tv_youhui_tab).length() > 0);
        return store;
    }

    public static <T extends Activity> T follow(Activity from, View clicked, Class<T> type) {
        clicked.performClick();
        // Idling runs any handler the click posted to the main looper before the started intent is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(from).getNextStartedActivity();
        // A click that starts a different screen fails this assertion, and one that starts none
        // throws a NullPointerException on the null intent.
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** Whether the screen, laid out tall enough for all its list rows, shows s. */
    public static boolean screenShows(Activity a, String s) {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 8000);
        return shows(root, s);
    }

    public static boolean shows(View v, String s) {
        // A depth-first search that returns true at the first TextView whose whole text equals s;
        // contentEquals also works on spanned text, and a partial match does not count.
        if (v instanceof TextView && s.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), s)) return true;
        return false;
    }

    @Test
    public void dealerHomeIntroductionNewsOfferAndMap() {
        FourStoreActivity store = openDealer("4");
        assertEquals("广州海珠大众4S店", text(store, R.id.tv_company_name));
        assertEquals("广州市海珠区新港东路1000号", text(store, R.id.tv_address));
        assertEquals("年终钜惠 限时直降", text(store, R.id.tv_youhui_tab));
        assertEquals("陈经理", text(store, R.id.tv_name_one));
        assertEquals("林顾问", text(store, R.id.tv_name_two));
        // The first hot row shows a style and its price, and its ll_content_hot later opens the
        // offer.
        View hot = ((ViewGroup) store.findViewById(R.id.ll_hot)).getChildAt(0);
        assertTrue(shows(hot, "帕萨特 2023款 330TSI 精英版"));
        assertTrue(shows(hot, "￥16.29万"));

        CompanyReduceActivity intro = follow(store, store.findViewById(R.id.ll_inreduce), CompanyReduceActivity.class);
        Backend.waitFor(() -> text(intro, R.id.tv_reduce).length() > 0);
        assertEquals("广州海珠大众4S店是上汽大众授权经销商，展厅面积3000平方米。", text(intro, R.id.tv_reduce));

        DiscountNewsActivity news = follow(store, store.findViewById(R.id.ll_discount), DiscountNewsActivity.class);
        Backend.waitFor(() -> shows(news.getWindow().getDecorView(), "朗逸年终钜惠，最高直降1.6万"));
        assertTrue(shows(news.getWindow().getDecorView(), "帕萨特到店试驾送好礼"));
        // The discount articles are also listed on the store page itself, and the first row's
        // ll_conetnt opens DealerArticleActivity.
        ViewGroup articles = store.findViewById(R.id.ll_youhui);
        Backend.waitFor(() -> articles.getChildCount() > 0);
        DealerArticleActivity article = follow(store, articles.getChildAt(0).findViewById(R.id.ll_conetnt), DealerArticleActivity.class);
        Backend.waitFor(() -> text(article, R.id.tv_title).length() > 0);
        assertEquals("朗逸年终钜惠，最高直降1.6万", text(article, R.id.tv_title));
        assertEquals("2026-12-01", text(article, R.id.tv_date));
        // The article body is loaded through loadDataWithBaseURL, so the assertion inspects that
        // call's data.
        assertTrue(shadowOf((WebView) article.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data.contains("直降1.40万"));

        ActDetailActivity offer = follow(store, hot.findViewById(R.id.ll_content_hot), ActDetailActivity.class);
        Backend.waitFor(() -> text(offer, R.id.tv_price).length() > 0 && text(offer, R.id.tv_company).length() > 0);
        // A guide price of 18.69 less the 2.40 reduction gives the 16.29 price that the hot row
        // also showed.
        assertEquals("厂商指导价 : ￥18.69万", text(offer, R.id.tv_guide));
        assertEquals("直降2.40万", text(offer, R.id.tv_down));
        assertEquals("￥16.29万", text(offer, R.id.tv_price));

        // The map is reached from the offer, not from the store, and names the dealer.
        MapActivity map = follow(offer, offer.findViewById(R.id.ll_map), MapActivity.class);
        assertTrue(shows(map.getWindow().getDecorView(), "广州海珠大众4S店"));
    }

    @Test
    public void callTappedBeforeTheDealerHasComeWaitsForIt() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FourStoreActivity.class).putExtra("dealer_id", "4");
        // The activity is only created, so the dealer data is still loading when call is first
        // tapped.
        FourStoreActivity store = Robolectric.buildActivity(FourStoreActivity.class, intent).create().get();
        store.findViewById(R.id.iv_call).performClick(); // the dealer's info is still on its way
        Backend.waitFor(() -> text(store, R.id.tv_company_name).length() > 0);
        // The second tap comes after the company name is shown and the looper has idled, and its
        // dialog must carry the dealer's number.
        shadowOf(Looper.getMainLooper()).idle();
        store.findViewById(R.id.iv_call).performClick();
        assertTrue(shows(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), "拨打电话:020-80000004"));
    }

    @Test
    public void offerCallTappedBeforeItsDealerHasComeWaitsForIt() {
        FourStoreActivity store = openDealer("4");
        ((ViewGroup) store.findViewById(R.id.ll_hot)).getChildAt(0).findViewById(R.id.ll_content_hot).performClick();
        Intent intent = shadowOf(store).getNextStartedActivity();
        // The offer is built from the intent the hot row started and is only created, so its
        // dealer data is not in when call is tapped.
        ActDetailActivity offer = Robolectric.buildActivity(ActDetailActivity.class, intent).create().get();
        offer.findViewById(R.id.iv_call).performClick(); // the dealer's info is still on its way
        Backend.waitFor(() -> text(offer, R.id.tv_company).length() > 0);
        shadowOf(Looper.getMainLooper()).idle();
        offer.findViewById(R.id.iv_call).performClick();
        assertTrue(shows(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), "拨打电话:020-80000004"));
    }

    @Test
    public void offerActionsFollowTheStylePickedInTheDrawer() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActDetailActivity.class)
                .putExtra("dealer_id", "4").putExtra("style_id", "1001");
        // The offer opens with dealer 4 and style 1001, and the drawer then switches it to another
        // style.
        ActDetailActivity offer = Robolectric.buildActivity(ActDetailActivity.class, intent).setup().get();
        Backend.waitFor(() -> text(offer, R.id.tv_price).length() > 0 && text(offer, R.id.tv_company).length() > 0);
        offer.findViewById(R.id.tv_change).performClick();
        ListView styles = offer.findViewById(R.id.lv_style);
        Backend.waitFor(() -> styles.getCount() == 3); // the 2023款 header, 1001 and 1002
        // Position 2 is style 1002, after the header at 0 and 1001 at 1, and the title changes to
        // that style's name.
        styles.performItemClick(null, 2, 2);
        Backend.waitFor(() -> "2023款 280TSI DSG满逸版".contentEquals(offer.getTitle()));
        offer.findViewById(R.id.ll_price).performClick();
        // The price link passes the style under style_id and the configuration link under styleId,
        // and both must carry 1002.
        assertEquals("1002", shadowOf(offer).getNextStartedActivity().getStringExtra("style_id"));
        shadowOf(Looper.getMainLooper()).idle(); // the bound clicks take one tap per frame
        offer.findViewById(R.id.ll_configure).performClick();
        assertEquals("1002", shadowOf(offer).getNextStartedActivity().getStringExtra("styleId"));
    }
}
