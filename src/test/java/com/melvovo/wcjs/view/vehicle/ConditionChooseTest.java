/*
 * Checks the condition chooser against fixed series data. It covers the unfiltered list, a price
 * band, sorting by lowest price, hot tags that toggle, a tag combined with a recommendation's
 * price range, and the level sub-level popup. VehicleChooseActivity.typeDataBean is a static
 * field, so it is cleared before each test; static fields outlive the activities built in a test.
 * Results are read from the FilterAdapter of ry_condit and from the count text inside
 * expandPriceView.
 */
package com.melvovo.wcjs.view.vehicle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.services.Session;
import com.melvovo.wcjs.testing.Backend;
import com.melvovo.wcjs.testing.Views;
import com.melvovo.wcjs.view.vehicle.adapter.FilterAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Choosing cars by conditions. */
@RunWith(RobolectricTestRunner.class)
public class ConditionChooseTest {

    @Before
    public void setUp() {
        Session.fresh();
        VehicleChooseActivity.typeDataBean = null;
    }

    private static String names(FilterAdapter adapter) {
        // Joins each adapter item's model_name with commas in adapter order.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            sb.append(i == 0 ? "" : ",").append(adapter.getItem(i).model_name);
        }
        return sb.toString();
    }

    /** The screen as the car tab's "N个车系" button opens it. */
    private static New_ConditionActivity open() {
        // The AutoBundle builder sets no arguments, so the screen opens with no condition chosen.
        return Robolectric.buildActivity(New_ConditionActivity.class,
                New_ConditionActivityAutoBundle.builder().build(RuntimeEnvironment.getApplication())).setup().get();
    }

    @Test
    public void noFilterListsAllSeriesAndAPriceBandNarrowsThem() {
        New_ConditionActivity a = open();
        TextView count = a.findViewById(R.id.expandPriceView).findViewById(R.id.tv_model_count);
        FilterAdapter results = (FilterAdapter) ((SuperRecyclerView) a.findViewById(R.id.ry_condit)).getAdapter();
        // Waits for the count label's 共 prefix before asserting on it.
        Backend.waitFor(() -> count.getText().toString().startsWith("共"));
        // no condition chosen: every series, most followed first
        assertEquals("共6个车系", count.getText().toString());
        assertEquals("朗逸,汉EV,卡罗拉,Model 3,RAV4荣放,帕萨特", names(results));
        // tv_fifteen picks a price band, which leaves two series.
        a.findViewById(R.id.tv_fifteen).performClick();
        Backend.waitFor(() -> !count.getText().toString().equals("共6个车系"));
        assertEquals("共2个车系", count.getText().toString());
        assertEquals("朗逸,卡罗拉", names(results));
    }

    @Test
    public void sortByLowestPriceListsCheapestSeriesFirst() {
        New_ConditionActivity a = open();
        FilterAdapter results = (FilterAdapter) ((SuperRecyclerView) a.findViewById(R.id.ry_condit)).getAdapter();
        // Waits for all six series before sorting.
        Backend.waitFor(() -> results.getItemCount() == 6);
        // the bar's sort opens the panel: its arrow turns up
        assertEquals("关注", Views.text(a, R.id.ll_attention));
        Views.click(a, R.id.ll_attention);
        // Opening the sort panel swaps the arrow to the top drawable.
        assertEquals(R.drawable.top, shadowOf(((ImageView) a.findViewById(R.id.iv_attention)).getDrawable()).getCreatedFromResId());
        // tv_lower sorts by lowest price; the wait ends once the list no longer opens with the
        // default order's first two series.
        Views.click(a.findViewById(R.id.tv_lower));
        Backend.waitFor(() -> !names(results).startsWith("朗逸,汉EV"));
        // The bar's label shows the chosen sort.
        assertEquals("价格低", Views.text(a, R.id.tv_attention_text));
        assertEquals("朗逸,卡罗拉,RAV4荣放,帕萨特,汉EV,Model 3", names(results));
    }

    @Test
    public void aHotTagChosenAfterTheFirstPageReplacesTheListAndTappedAgainIsDropped() {
        New_ConditionActivity a = open();
        TextView count = a.findViewById(R.id.expandPriceView).findViewById(R.id.tv_model_count);
        FilterAdapter results = (FilterAdapter) ((SuperRecyclerView) a.findViewById(R.id.ry_condit)).getAdapter();
        GridView tags = a.findViewById(R.id.gv_useful);
        // The results and all four hot tags must be loaded before a tag is tapped.
        Backend.waitFor(() -> results.getItemCount() == 6 && tags.getAdapter().getCount() == 4);
        // 保值
        tags.performItemClick(null, 2, 0);
        Backend.waitFor(() -> count.getText().toString().equals("共2个车系"));
        // Two series carry that tag.
        assertEquals("卡罗拉,帕萨特", names(results));
        // 保值 again: no tag, every series, and the bar's label as before
        tags.performItemClick(null, 2, 0);
        Backend.waitFor(() -> count.getText().toString().equals("共6个车系"));
        assertEquals("", Views.text(a, R.id.tv_useful));
    }

    @Test
    public void aHotTagKeepsThePriceRangeOfTheChosenRecommendation() {
        // a recommendation of 10-16万 opens the chooser; its brand tab then opens this screen
        Robolectric.buildActivity(VehicleChooseActivity.class, new Intent(RuntimeEnvironment.getApplication(), VehicleChooseActivity.class)
                .putExtra("recommen", "{\"text\":\"10-16万\",\"filter_data\":{\"min_price\":\"10\",\"max_price\":\"16\"}}")).create();
        New_ConditionActivity a = open();
        TextView count = a.findViewById(R.id.expandPriceView).findViewById(R.id.tv_model_count);
        GridView tags = a.findViewById(R.id.gv_useful);
        // With the recommendation alone, all six series still count, so the range narrows the list
        // only together with the tag.
        Backend.waitFor(() -> count.getText().toString().equals("共6个车系") && tags.getAdapter().getCount() == 4);
        // 保值: 卡罗拉 and 帕萨特, of which only 卡罗拉 costs 10-16万
        tags.performItemClick(null, 2, 0);
        Backend.waitFor(() -> !count.getText().toString().equals("共6个车系"));
        assertEquals("共1个车系", count.getText().toString());
    }

    @Test
    public void selectAllOfASubLevelAddsEachChipOnce() {
        New_ConditionActivity a = open();
        RecyclerView chips = a.findViewById(R.id.rv_select_condition);
        // 级别 > 轿车 opens its sub-levels: 全部, then its six sizes; 微型车 first, then 全部
        Views.click(Views.row(a.findViewById(R.id.expandView).findViewById(R.id.recyclerView10), 0));
        // The popup is read from the latest popup window the application's shadow recorded.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView subs = popup.getContentView().findViewById(R.id.recyclerView1010);
        assertEquals(7, subs.getAdapter().getItemCount());
        // The second row, a single size, is chosen before the first row, 全部.
        Views.click(Views.row(subs, 1));
        Views.click(Views.row(subs, 0));
        // Six chips, one per size: the size chosen first is not added a second time by 全部.
        assertEquals(6, chips.getAdapter().getItemCount());
    }
}
