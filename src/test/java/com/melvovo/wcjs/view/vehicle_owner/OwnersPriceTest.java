/*
 * Robolectric tests that open the owners' price list screen and its detail screen and check what
 * they show against the backend's seed data. The first test waits for the list to fill, checks the
 * title, the city tabs and the first style row, then clicks that row. It builds the detail screen
 * from the Intent the click started, so whatever the list passes on reaches the detail as it would
 * in the app. The second test opens the detail screen directly with an external city. dump
 * flattens a view tree into bracketed texts, so one contains check can pin both values and their
 * order.
 */
package com.melvovo.wcjs.view.vehicle_owner;

import static com.melvovo.wcjs.testing.Views.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.services.Session;
import com.melvovo.wcjs.testing.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** What owners paid for a series' styles, and one style's owners. */
@RunWith(RobolectricTestRunner.class)
public class OwnersPriceTest {

    @Before
    public void setUp() {
        Session.fresh();
    }

    /** The texts shown under v, in order, each in brackets. */
    public static String dump(View v) {
        // A view that is not VISIBLE yields "" for itself and its whole subtree, so text held in
        // hidden views can never satisfy a contains check.
        if (v.getVisibility() != View.VISIBLE) return "";
        // The brackets keep neighbouring texts apart, so "[8.70万][1.29万]" cannot match text that
        // merely runs across two views.
        if (v instanceof TextView) return "[" + ((TextView) v).getText() + "]";
        StringBuilder b = new StringBuilder();
        // Children are walked depth-first in child order, so the output follows layout order. A
        // view that is neither a TextView nor a ViewGroup adds nothing.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(dump(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    @Test
    public void stylesWithTheirOwnersPricesOpenTheOwners() {
        OwnersPriceListActivity list = Robolectric.buildActivity(OwnersPriceListActivity.class,
                OwnersPriceListActivityAutoBundle.builder("101", "1001").build(RuntimeEnvironment.getApplication())).setup().get();
        ViewGroup styles = list.findViewById(R.id.layout_list);
        // Rows arrive only after setup, so nothing is read until layout_list holds exactly two
        // rows.
        Backend.waitFor(() -> styles.getChildCount() == 2);
        assertEquals("大众-朗逸", ((TextView) list.findViewById(R.id.tv_title)).getText().toString());
        // the city tabs: the current city first, then the others by owners, then nationwide
        assertEquals("广州|上海|北京|全国", text(list, R.id.tv_city1) + "|" + text(list, R.id.tv_city2) + "|"
                + text(list, R.id.tv_city3) + "|" + text(list, R.id.tv_city4));
        View first = styles.getChildAt(0);
        assertEquals("2023款 1.5L 手动风尚版", text(first, R.id.tv_title));
        assertEquals("8.8万", text(first, R.id.tv_price1));
        assertEquals("10.1万", text(first, R.id.tv_price2));
        assertEquals("9.99万", text(first, R.id.tv_price3));
        assertEquals("已有2位车主晒价", text(first, R.id.vctv_check));

        first.performClick();
        // The click only records the Intent, and the test starts the detail activity from it by
        // hand.
        Intent next = shadowOf((Activity) list).getNextStartedActivity();
        OwnersPriceDetailActivity detail = Robolectric.buildActivity(OwnersPriceDetailActivity.class, next).setup().get();
        View screen = detail.getWindow().getDecorView();
        // The detail screen fills later, so the test waits for one known text first. Each later
        // check calls dump again on the current tree.
        Backend.waitFor(() -> dump(screen).contains("[广州天河比亚迪4S店]"));
        // each owner: the style, the bare price, the cut, the guide and the landed price, where and when
        assertTrue(dump(screen).contains("[大众 2023 1.5L 手动风尚版]"));
        // A single contiguous match, so these views must be visible and adjacent in exactly this
        // order.
        assertTrue(dump(screen).contains("[2023款 1.5L 手动风尚版][8.70万][1.29万][9.99万][9.97万][广州海珠大众4S店][2026-10]"));
        assertTrue(dump(screen).contains("[车船使用税400元,购置税7700元,交强险900元,商业险3200元,上牌费500元]"));
    }

    /** One style seen from a city where none of its owners is: that city still leads the tabs. */
    @Test
    public void aStyleFromACityWithoutOwnersKeepsThatCityFirst() {
        OwnersPriceDetailActivity detail = Robolectric.buildActivity(OwnersPriceDetailActivity.class,
                OwnersPriceDetailActivityAutoBundle.builder("101", "1002").externalCity("北京")
                        .build(RuntimeEnvironment.getApplication())).setup().get();
        // The city tabs are filled asynchronously, so the test waits until the first tab has any
        // text before comparing all four.
        Backend.waitFor(() -> text(detail, R.id.tv_city1).length() > 0);
        assertEquals("北京|上海|广州|全国", text(detail, R.id.tv_city1) + "|" + text(detail, R.id.tv_city2) + "|"
                + text(detail, R.id.tv_city3) + "|" + text(detail, R.id.tv_city4));
    }
}
