/*
 * Drives the search screen through its search box. The test sets the keyword in et_search and
 * fires IME_ACTION_SEARCH as the keyboard's search key would. It then checks the hot model
 * buttons, the car results in SearchCarAdapter, the video row, the news section and the search
 * history. The search helper waits until the first series is the expected one, which lets a test
 * run several searches in a row on one screen. An empty keyword is refused with a toast, and the
 * screen then keeps its starting layout.
 */
package com.melvovo.wcjs.view.vehicle;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.services.Session;
import com.melvovo.wcjs.testing.Backend;
import com.melvovo.wcjs.testing.Views;
import com.melvovo.wcjs.view.vehicle.adapter.SearchCarAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Searching cars, articles, videos and posts. */
@RunWith(RobolectricTestRunner.class)
public class VehicleSearchTest {

    @Before
    public void setUp() {
        Session.fresh();
    }

    /**
     * Builds and sets up the screen fresh, so its hot models and history come from that first
     * load.
     */
    private static VehicleSearchActivity open() {
        // the car tab's search box starts the screen with a plain Intent
        return Robolectric.buildActivity(VehicleSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VehicleSearchActivity.class)).setup().get();
    }

    /**
     * Joins the text of each child with commas. Every child must be a TextView, or the cast throws
     * ClassCastException.
     */
    private static String buttons(ViewGroup group) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < group.getChildCount(); i++) {
            sb.append(i == 0 ? "" : ",").append(((TextView) group.getChildAt(i)).getText());
        }
        return sb.toString();
    }

    @Test
    public void keywordFindsSeriesAndGoesIntoHistory() {
        VehicleSearchActivity a = open();
        ViewGroup hot = a.findViewById(R.id.layout_search_recommend_btns);
        // The hot model buttons are added after their list loads, so the group is empty at first.
        Backend.waitFor(() -> hot.getChildCount() > 0);
        assertEquals("朗逸,汉EV,卡罗拉,Model 3,RAV4荣放,帕萨特", buttons(hot));
        EditText et = a.findViewById(R.id.et_search);
        et.setText("朗逸");
        // Fires the editor action directly, just as the keyboard's search key would, so the search
        // listener runs without a real keyboard.
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SearchCarAdapter cars = (SearchCarAdapter) ((SuperRecyclerView) a.findViewById(R.id.ry_car)).getAdapter();
        Backend.waitFor(() -> cars.getItemCount() > 0);
        // The keyword 朗逸 matches exactly one series.
        assertEquals(1, cars.getItemCount());
        assertEquals("朗逸", cars.getItem(0).getModel_name());
        // 综合's video row (新朗逸静态体验) counts its comments: none yet
        assertEquals("0", Views.text(((ViewGroup) a.findViewById(R.id.ll_video)).getChildAt(0), R.id.tv_comment));
        // After one search, the history holds only that keyword.
        assertEquals("朗逸", buttons(a.findViewById(R.id.layout_search_history_btns)));
    }

    /** Searches keyword from the box and waits for its first series. */
    private static void search(VehicleSearchActivity a, String keyword, String firstSeries) {
        SearchCarAdapter cars = (SearchCarAdapter) ((SuperRecyclerView) a.findViewById(R.id.ry_car)).getAdapter();
        EditText et = a.findViewById(R.id.et_search);
        et.setText(keyword);
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Waiting on the first series' name and not just on a non-zero count matters here. A
        // second search still has the first search's rows at the start, so a bare count check
        // would pass too early.
        Backend.waitFor(() -> cars.getItemCount() > 0 && cars.getItem(0).getModel_name().equals(firstSeries));
    }

    /** 综合 shows the results when any section has rows; a section one search hid comes back with rows. */
    @Test
    public void theAllTabCombinesItsSections() {
        VehicleSearchActivity a = open();
        search(a, "丰田", "卡罗拉");
        // The keyword 丰田 gives two series, with 卡罗拉 first.
        assertEquals(2, ((SuperRecyclerView) a.findViewById(R.id.ry_car)).getAdapter().getItemCount());
        assertEquals(View.GONE, a.findViewById(R.id.statusView).getVisibility()); // no 暂无数据
        search(a, "大众", "朗逸");
        // The 大众 search hides the news section.
        assertEquals(View.GONE, a.findViewById(R.id.ll_news).getVisibility());
        search(a, "卡罗拉", "卡罗拉");
        // A later search that has articles shows the news section again.
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_news).getVisibility());
    }

    @Test
    public void emptyKeywordIsRefused() {
        VehicleSearchActivity a = open();
        EditText et = a.findViewById(R.id.et_search);
        // The search key is fired with the box left empty.
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());
        // nothing searched: the hot models stay, no history
        assertEquals(android.view.View.VISIBLE, a.findViewById(R.id.scroll_layout_search_recommend).getVisibility());
        // The history section stays GONE because an empty keyword is not stored.
        assertEquals(android.view.View.GONE, a.findViewById(R.id.layout_search_history).getVisibility());
    }
}
