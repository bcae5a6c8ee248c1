/*
 * Opens the price-cut screen of series 201 in the default city, changes the city through the city
 * picker, and checks that the dealer list and the city label follow the pick. firstDealer lays the
 * list out and reads its first row's name, returning null while no row exists so the waits can
 * keep polling. The pick is checked in the static AppContext.city and on the screen that opened
 * the picker.
 */
package com.melvovo.wcjs.view.vehicle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.services.Session;
import com.melvovo.wcjs.testing.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's default city, then the city the user picks, choose the dealers whose prices show. */
@RunWith(RobolectricTestRunner.class)
public class LocationTest {

    @Before
    public void setUp() {
        Session.fresh();
    }

    /**
     * Returns null rather than throwing when row 0 isn't bound yet, which lets a wait retry until
     * the dealers arrive.
     */
    private static String firstDealer(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 3000, 4000);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        return row == null ? null : ((TextView) row.itemView.findViewById(R.id.tv_name)).getText().toString();
    }

    @Test
    public void pickedCityReplacesTheDefaultInTheDealerPrices() {
        CutPriceActivity cut = Robolectric.buildActivity(CutPriceActivity.class,
                CutPriceActivityAutoBundle.builder("201").build(RuntimeEnvironment.getApplication())).setup().get();
        RecyclerView dealers = cut.findViewById(R.id.recyclerView_content);
        TextView city = cut.findViewById(R.id.vctv_city);
        // Before any pick, the label shows the default city, 广州.
        assertEquals("广州", city.getText().toString());
        Backend.waitFor(() -> "广州番禺丰田4S店".equals(firstDealer(dealers)));

        city.performClick();
        CitySelectActivity pick = Robolectric.buildActivity(CitySelectActivity.class, shadowOf(cut).getNextStartedActivity()).setup().get();
        EditText search = pick.findViewById(R.id.et_search);
        search.requestFocus();
        // Typing 上海 must narrow the picker's results to exactly one city.
        search.setText("上海");
        ListView found = pick.findViewById(R.id.ll_select_car);
        Backend.waitFor(() -> found.getAdapter() != null && found.getAdapter().getCount() == 1);
        // A real item view is passed so the click is handled as a tap on that row, and choosing it
        // must close the picker.
        found.performItemClick(found.getAdapter().getView(0, null, found), 0, 0);
        assertTrue(pick.isFinishing());
        assertEquals("上海", AppContext.city);

        // The list already on screen reloads for the new city, so the same RecyclerView is polled
        // until its first dealer is the 上海 one.
        Backend.waitFor(() -> "上海浦东丰田4S店".equals(firstDealer(dealers)));
        assertEquals("上海", city.getText().toString());
    }
}
