/*
 * Walks the car tab from its brand list into a brand's series drawer and on to a series page.
 * carTab builds MainActivity step by step so the "car" tab is selected between create and start.
 * brandsPage then finds the brands fragment among that tab's child fragments. The test waits for
 * the brand list, clicks one brand, and advances the drawer animation by hand. It then clicks a
 * series and checks the VehicleCarConActivity intent and the id it carries.
 */
package com.melvovo.wcjs.view.brands_choose;

import static com.melvovo.wcjs.testing.Views.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.services.Session;
import com.melvovo.wcjs.testing.Backend;
import com.melvovo.wcjs.view.main.MainActivity;
import com.melvovo.wcjs.view.vehicle.VehicleCarConActivity;
import com.melvovo.wcjs.view.vehicle.fragment.Small_BrandsChooseFragment;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The car tab's brand list A–Z, a brand's series in the drawer, on to the series page. */
@RunWith(RobolectricTestRunner.class)
public class BrandsChooseTest {

    @Before
    public void setUp() {
        // Resets the session before each test; browsing brands needs no login.
        Session.fresh();
    }

    private static MainActivity carTab() {
        // the car tab chosen before the tab host attaches its first fragment
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).create();
        ((TabHost) c.get().findViewById(android.R.id.tabhost)).setCurrentTabByTag("car");
        // The rest of the lifecycle runs after the tab is chosen, so the fragment attached first
        // is the car tab's.
        return c.start().postCreate(null).resume().visible().get();
    }

    /** The first page of the tab: all brands (the second is new energy). */
    private static View brandsPage(MainActivity main) {
        // The car tab's fragment is looked up by its tag "car", and its pages are its child
        // fragments.
        Fragment tab = main.getSupportFragmentManager().findFragmentByTag("car");
        for (Fragment f : tab.getChildFragmentManager().getFragments()) {
            if (f instanceof Small_BrandsChooseFragment) {
                return f.getView();
            }
        }
        // Fails the test if no child fragment is a Small_BrandsChooseFragment, instead of
        // returning null.
        throw new AssertionError("no brands page");
    }

    @Test
    public void brandThenSeriesOpensTheSeriesPage() {
        MainActivity main = carTab();
        View page = brandsPage(main);
        RecyclerView rv = page.findViewById(R.id.rv);
        // The list counts 8 items once the brands have loaded; after that the loading view must be
        // gone.
        Backend.waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 8);
        assertEquals(View.GONE, page.findViewById(R.id.view_loading).getVisibility());
        // Picks the brand row by the text in its tv_car_name view.
        row(rv, R.id.tv_car_name, "丰田").performClick();
        // the drawer slides open: Robolectric draws no frames, so the test runs its scroll steps
        DrawerLayout drawer = page.findViewById(R.id.layout_car_type_drawer);
        // Twenty steps of 50 ms each advance one second of main-looper time, calling computeScroll
        // after each step to move the drawer.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            drawer.computeScroll();
        }
        ListView series = page.findViewById(R.id.listview_car_brand_type);
        // The drawer's list fills in after the brand's series load; 丰田 has 2 of them.
        Backend.waitFor(() -> series.getAdapter().getCount() == 2);
        assertEquals("丰田", ((TextView) page.findViewById(R.id.tv_car_brand_name)).getText().toString());
        // A view is made for position 1 (the second series) and clicked with position 1 and id 1.
        series.performItemClick(series.getAdapter().getView(1, null, series), 1, 1);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(VehicleCarConActivity.class.getName(), next.getComponent().getClassName());
        // The series page gets the series id as a String extra, here "202".
        assertEquals("202", next.getStringExtra("id"));
    }
}
