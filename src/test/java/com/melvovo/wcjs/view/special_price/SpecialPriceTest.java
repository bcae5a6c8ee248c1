/*
 * Exercises the special-price tab of the main screen: openSpecialTab selects the tab and waits
 * until the adapter holds the month's best-seller entry, and row lays out the list so the rows at
 * fixed adapter positions can be read. In the order the tests use, position 1 holds the filter
 * chips, position 2 the first hot car and position 4 the month's best sellers. The tests check the
 * first car's price texts and that it opens CarDetailFreeActivity with its model id, that price
 * and body chips replace the hot cars, and that a body with fewer best sellers hides the unused
 * cells.
 */
package com.melvovo.wcjs.view.special_price;

import static com.melvovo.wcjs.testing.Views.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TabHost;

import androidx.recyclerview.widget.RecyclerView;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.services.Session;
import com.melvovo.wcjs.testing.Backend;
import com.melvovo.wcjs.view.main.MainActivity;
import com.melvovo.wcjs.view.special_price.adapter.SpecialPriceAdapter;
import com.melvovo.wcjs.view.vehicle.CarDetailFreeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The special-price tab of the main screen: hot cars of the city by price and body, the month's best sellers. */
@RunWith(RobolectricTestRunner.class)
public class SpecialPriceTest {

    @Before
    public void setUp() {
        Session.fresh();
    }

    /** The main screen on its special-price tab, once the hot cars and the month's list are in. */
    public static RecyclerView openSpecialTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTabByTag("special");
        // The RecyclerView exists only once the tab's content is created, so its lookup waits
        // before it is read.
        Backend.waitFor(() -> main.findViewById(R.id.recyclerView) != null);
        RecyclerView list = main.findViewById(R.id.recyclerView);
        // The month's best sellers are the last data the tests need, so waiting for a
        // MonthHotCarBean in the adapter's data also covers the hot cars.
        Backend.waitFor(() -> list.getAdapter() != null && ((SpecialPriceAdapter) list.getAdapter()).getData()
                .stream().anyMatch(i -> i instanceof SpecialPriceAdapter.MonthHotCarBean));
        return list;
    }

    public static View row(RecyclerView list, int position) {
        // A RecyclerView binds rows only during layout, and findViewHolderForAdapterPosition
        // returns null for rows that are not bound. A 480 by 8000 pixel exact size is tall enough
        // to bind positions up to 4, and row lays the list out again on every call so rebound rows
        // are picked up.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 8000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void hotCarsOfTheCityAndTheMonthsBestSellersOpenTheInquiry() {
        RecyclerView list = openSpecialTab();
        // 广州, 轿车 of 10-15万: one model, its dealers' lowest and highest price, the largest cut
        View car = row(list, 2);
        // Position 2 is the first car row under the chips at position 1.
        assertEquals("卡罗拉", text(car, R.id.tv_title));
        assertEquals("10.18-14.58万", text(car, R.id.tv_price));
        assertEquals("指导价11.38万", text(car, R.id.tv_guide_price));
        assertEquals("降14000元", text(car, R.id.tv_guide_price_desc));
        assertEquals("984人询价", text(car, R.id.tv_count_ask));
        View month = row(list, 4);
        assertEquals("11月热销车型", text(month, R.id.tv_month_hot_car_label));
        assertEquals("朗逸", text(month.findViewById(R.id.special_price_month_car_list_child_view1), R.id.tv_title));
        assertEquals("销量1820辆", text(month.findViewById(R.id.special_price_month_car_list_child_view1), R.id.tv_sell_count));

        car.performClick();
        // The list's context is the main activity, and that activity's started intents are read.
        Intent next = shadowOf(list.getContext() instanceof android.app.Activity
                ? (android.app.Activity) list.getContext() : null).getNextStartedActivity();
        assertEquals(CarDetailFreeActivity.class.getName(), next.getComponent().getClassName());
        // The inquiry screen gets the model id as a String extra under "model_id".
        assertEquals("201", next.getStringExtra("model_id"));
    }

    @Test
    public void aBodyChipReplacesTheHotCars() {
        RecyclerView list = openSpecialTab();
        // The row is looked up again after each click because the adapter rebinds its rows when
        // the data changes.
        row(list, 1).findViewById(R.id.tv_price1).performClick();
        Backend.waitFor(() -> "朗逸".equals(text(row(list, 2), R.id.tv_title)));
        row(list, 1).findViewById(R.id.tv_type2).performClick();
        // Once the second body chip is chosen, position 2 no longer holds a car entry, which means
        // that body has no hot cars here.
        Backend.waitFor(() -> !(((SpecialPriceAdapter) list.getAdapter()).getItem(2)
                instanceof com.melvovo.wcjs.model.HotCar2Bean.DataEntity.ResultEntity.CarListEntity));
        // Where no car follows, the row at position 2 shows the end-of-list text in tv_more.
        assertEquals("没有更多了", text(row(list, 2), R.id.tv_more));
    }

    @Test
    public void aBodyWithFewerBestSellersHidesTheCellsWithoutACar() {
        RecyclerView list = openSpecialTab();
        row(list, 4).findViewById(R.id.tv_month_type2).performClick();
        // SUV: one best seller where 轿车 had four
        Backend.waitFor(() -> ((SpecialPriceAdapter.MonthHotCarBean) ((SpecialPriceAdapter) list.getAdapter())
                .getItem(4)).saleList.size() == 1);
        View month = row(list, 4);
        View first = month.findViewById(R.id.special_price_month_car_list_child_view1);
        assertEquals("RAV4荣放", text(first, R.id.tv_title));
        // Cells without a car are expected to be INVISIBLE, not GONE, so a GONE cell would fail
        // these checks.
        assertEquals(View.INVISIBLE, month.findViewById(R.id.special_price_month_car_list_child_view2).getVisibility());
        assertEquals(View.INVISIBLE, month.findViewById(R.id.special_price_month_car_list_child_view3).getVisibility());
        first.performClick();
        // The best seller that is left opens the inquiry with its own model id.
        assertEquals("202", shadowOf((android.app.Activity) list.getContext()).getNextStartedActivity().getStringExtra("model_id"));
    }
}
