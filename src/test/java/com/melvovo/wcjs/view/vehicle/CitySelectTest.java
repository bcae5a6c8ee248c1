/*
 * Checks the city picker opened from the series page's city button, once through its search list
 * and once through a province and then a city. The choice is written to the static fields
 * AppContext.city and AppContext.province, which the series page reads when it is built. setUp
 * saves those fields and tearDown restores them, so one test's pick does not carry into the next.
 * The second test reopens the series page to see the chosen city and the local price it then
 * shows.
 */
package com.melvovo.wcjs.view.vehicle;

import static com.melvovo.wcjs.testing.Views.row;
import static com.melvovo.wcjs.testing.Views.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.services.Session;
import com.melvovo.wcjs.testing.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Picking a city, which later price and dealer requests send. */
@RunWith(RobolectricTestRunner.class)
public class CitySelectTest {

    /**
     * The city and province held before the test, written back in tearDown.
     */
    private String city;
    private String province;

    @Before
    public void setUp() {
        Session.fresh();
        city = AppContext.city;
        province = AppContext.province;
    }

    @After
    public void tearDown() {
        AppContext.city = city; // memory only: a new process starts with the default city
        AppContext.province = province;
    }

    /** The city screen as the series page's city button starts it. */
    private static CitySelectActivity openFromSeriesPage() {
        // Builds the series page through SeriesPageTest.open, so the picker receives the extras
        // that page puts on its intent.
        VehicleCarConActivity series = SeriesPageTest.open("101");
        series.findViewById(R.id.vctv_city).performClick();
        Intent next = shadowOf(series).getNextStartedActivity();
        return Robolectric.buildActivity(CitySelectActivity.class, next).setup().get();
    }

    @Test
    public void searchFindsACity() {
        CitySelectActivity a = openFromSeriesPage();
        EditText search = a.findViewById(R.id.et_search);
        search.setText("北");
        ListView found = a.findViewById(R.id.ll_select_car);
        // Results appear only after the search text is handled, so the test waits before reading
        // the list.
        Backend.waitFor(() -> found.getAdapter().getCount() > 0);
        // Exactly one city matches the one-character query in this data.
        assertEquals(1, found.getAdapter().getCount());
        // Taps the first result, passing a freshly built row view with position 0 and id 0.
        found.performItemClick(found.getAdapter().getView(0, null, found), 0, 0);
        assertEquals("北京", AppContext.city);
        // Picking a city closes the picker.
        assertTrue(a.isFinishing());
    }

    @Test
    public void provinceThenCityIsWhatTheSeriesPageAsksPricesFor() {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true); // opened by a finger: no field takes focus
        CitySelectActivity a = openFromSeriesPage();
        RecyclerView rv = a.findViewById(R.id.rv);
        // Waits for at least two rows before the province row is looked up by its text.
        Backend.waitFor(() -> rv.getAdapter().getItemCount() > 1);
        // the search results are not over the province list, so a finger reaches its rows
        assertEquals(View.INVISIBLE, a.findViewById(R.id.ll_select_car).getVisibility());
        // Finds the province row by its tvCity text, not by its position.
        View guangdong = row(rv, R.id.tvCity, "广东");
        guangdong.performClick();
        ListView cities = a.findViewById(R.id.lv_city);
        Backend.waitFor(() -> cities.getAdapter().getCount() > 0);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < cities.getAdapter().getCount(); i++) {
            // Each item is cast to AreaBean to read its name; names are joined in the adapter's
            // order.
            names.append(i == 0 ? "" : ",").append(((com.melvovo.wcjs.model.AreaBean) cities.getAdapter().getItem(i)).getName());
        }
        assertEquals("佛山,广州,深圳", names.toString());
        // Position 2 is the third city in the list above.
        cities.performItemClick(cities.getAdapter().getView(2, null, cities), 2, 2);
        assertTrue(a.isFinishing());
        assertEquals("广东", AppContext.province);
        assertEquals("深圳", AppContext.city);
        // the series page now asks for 深圳's prices: no dealer there, so the guide prices
        VehicleCarConActivity series = SeriesPageTest.open("101");
        // The page's city button now shows the picked city.
        assertEquals("深圳", text(series.getWindow().getDecorView(), R.id.vctv_city));
        assertEquals("本地参考价：9.99-14.29万", text(series.getWindow().getDecorView(), R.id.tv_local_price));
    }
}
