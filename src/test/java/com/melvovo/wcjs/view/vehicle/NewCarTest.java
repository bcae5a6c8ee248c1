/*
 * Opens the new-car screen and checks its month tabs, and the cars of the oldest and the current
 * month, against dates worked out from today's calendar. texts gathers every TextView's text
 * depth-first, and cars joins those texts row by row. month finds a pager page by the tag the
 * pager adapter gives it, and clickText taps a tab by its label. Expected dates use the same
 * yyyy.MM. pattern as the rows, so the test holds in whichever month it runs.
 */
package com.melvovo.wcjs.view.vehicle;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.services.Session;
import com.melvovo.wcjs.testing.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** The new cars by month, as the home's and the car tab's 新车上市 entries open them. */
@RunWith(RobolectricTestRunner.class)
public class NewCarTest {

    @Before
    public void setUp() {
        Session.fresh();
    }

    /**
     * Walks depth-first with children in index order, so texts come out in layout order. Views
     * that are neither a TextView nor a ViewGroup add nothing.
     */
    private static void texts(View v, List<String> out) {
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** The month page's list, once its cars came. */
    private static RecyclerView month(NewCarActivity a, int position) {
        Backend.waitFor(() -> {
            // "android:switcher:<pager id>:<position>" is the tag FragmentPagerAdapter gives each
            // page it adds, so the page is found without holding the adapter.
            Fragment f = a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + position);
            // Waits for the page, its view and the list's adapter, because these are created after
            // the activity is set up.
            return f != null && f.getView() != null
                    && ((SuperRecyclerView) f.getView().findViewById(R.id.ry_month)).getAdapter() != null;
        });
        return ((SuperRecyclerView) a.getSupportFragmentManager().findFragmentByTag("android:switcher:"
                + R.id.view_pager + ":" + position).getView().findViewById(R.id.ry_month)).getRecyclerView();
    }

    /** Each car of the list as "name price date tag". */
    private static String cars(RecyclerView rv) {
        // Measuring at an exact 480×2000 makes the list create its visible rows, and only rows
        // laid out here are read.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 2000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            List<String> row = new ArrayList<>();
            texts(rv.getChildAt(i), row);
            // Each row becomes its texts joined by spaces, e.g. "Model 3 23.19-33.59万 <date> 新款",
            // and rows are then joined by commas.
            rows.add(String.join(" ", row));
        }
        return String.join(",", rows);
    }

    @Test
    public void monthTabsAndEachMonthsNewCars() {
        NewCarActivity a = Robolectric.buildActivity(NewCarActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewCarActivity.class)).setup().get();
        Calendar c = Calendar.getInstance();
        String now = new SimpleDateFormat("yyyy.MM.").format(c.getTime());
        List<String> months = new ArrayList<>();
        // Steps back six months, inserting each label at the front so they run oldest first. Run
        // in March, this gives 10月 through 3月 and leaves c on the previous September.
        for (int i = 0; i < 6; i++) {
            months.add(0, (c.get(Calendar.MONTH) + 1) + "月");
            c.add(Calendar.MONTH, -1);
        }
        // One month forward from six back is five months ago, the oldest tab's month: October when
        // run in March.
        c.add(Calendar.MONTH, 1);
        String fiveAgo = new SimpleDateFormat("yyyy.MM.").format(c.getTime());
        List<String> tabs = new ArrayList<>();
        texts(a.findViewById(R.id.magic_indicator), tabs);
        // After the six months, the tab strip ends with a 即将上市 tab.
        months.add("即将上市");
        assertEquals(months, tabs);

        // it opens on the oldest month
        RecyclerView list = month(a, 0);
        Backend.waitFor(() -> list.getAdapter().getItemCount() > 0);
        // The oldest month holds one car, released on day 10 of that month.
        assertEquals("Model 3 23.19-33.59万 " + fiveAgo + "10 新款", cars(list));

        // this month's tab
        clickText(a.findViewById(R.id.magic_indicator), months.get(5));
        // Position 5 is the current month, the last dated tab.
        RecyclerView thisMonth = month(a, 5);
        Backend.waitFor(() -> thisMonth.getAdapter().getItemCount() > 0);
        assertEquals("汉EV 20.98-32.98万 " + now + "01 新款,帕萨特 18.69-26.59万 " + now + "05 改款", cars(thisMonth));
    }

    /**
     * Clicks the first TextView, depth-first, whose text equals the label. performClick's result
     * is passed up, so a match with no click listener counts as not found and the search goes on.
     */
    private static boolean clickText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v.performClick();
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (clickText(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
