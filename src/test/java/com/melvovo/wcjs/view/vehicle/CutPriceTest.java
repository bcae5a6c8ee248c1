/*
 * Opens the price-cut screen of series 201 and reads its two lists: a header of on-sale styles,
 * and a content list of dealer offers for the selected style. row forces each RecyclerView to lay
 * out at a fixed size before fetching a holder, because only laid-out rows have one. The second
 * test checks that destroying the screen leaves neither of its two presenters holding requests.
 */
package com.melvovo.wcjs.view.vehicle;

import static com.melvovo.wcjs.testing.Views.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.services.Session;
import com.melvovo.wcjs.testing.Backend;
import com.melvovo.wcjs.view.me.MeScreensTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The dealers' price cuts of a series, as its series page opens them. */
@RunWith(RobolectricTestRunner.class)
public class CutPriceTest {

    @Before
    public void setUp() {
        Session.fresh();
    }

    /**
     * Scrolls to the position, then measures and lays out at an exact 3000×4000 so the row is
     * bound. Without this, findViewHolderForAdapterPosition can return null and reading itemView
     * would throw.
     */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 3000, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void onSaleStylesAndTheCitysDealerOffersNearestFirst() {
        // The screen takes series id 201 through its generated bundle builder, not through a
        // hand-made intent.
        CutPriceActivity cut = Robolectric.buildActivity(CutPriceActivity.class,
                CutPriceActivityAutoBundle.builder("201").build(RuntimeEnvironment.getApplication())).setup().get();
        RecyclerView header = cut.findViewById(R.id.recyclerView_header);
        RecyclerView content = cut.findViewById(R.id.recyclerView_content);
        // The offers arrive asynchronously, and the adapter can still be null before the first
        // answer, hence both checks.
        Backend.waitFor(() -> content.getAdapter() != null && content.getAdapter().getItemCount() > 0);
        assertEquals(2, header.getAdapter().getItemCount());
        assertEquals("2023款 1.2T 先锋版", text(row(header, 0), R.id.tv_name));
        assertEquals("10.18万", text(row(header, 0), R.id.tv_price));
        // Row 0 of the offers is the nearest dealer, 16 km away, priced for the first style at the
        // header's 10.18万.
        View dealer = row(content, 0);
        assertEquals("广州番禺丰田4S店", text(dealer, R.id.tv_name));
        assertEquals("10.18万", text(dealer, R.id.tv_price));
        assertEquals("距您16km", text(dealer, R.id.tv_distance));
        assertEquals("直降1.20万", text(dealer, R.id.tv_depreciate));

        // Tapping the second style reloads the offers. The wait ends when row 0 shows that style's
        // 14.58万.
        row(header, 1).performClick();
        Backend.waitFor(() -> "14.58万".equals(text(row(content, 0), R.id.tv_price)));
        // the other style's offer: 14.58万, 1.40万 below its guide price
        assertEquals("直降1.40万", text(row(content, 0), R.id.tv_depreciate));
    }

    @Test
    public void leavingThePriceCutsDropsTheirRequests() throws Exception {
        ActivityController<CutPriceActivity> c = Robolectric.buildActivity(CutPriceActivity.class,
                CutPriceActivityAutoBundle.builder("201").build(RuntimeEnvironment.getApplication())).setup();
        RecyclerView content = c.get().findViewById(R.id.recyclerView_content);
        Backend.waitFor(() -> content.getAdapter() != null && content.getAdapter().getItemCount() > 0);
        // Full teardown runs the screen's destroy path, after which neither presenter named below
        // may still hold requests.
        c.pause().stop().destroy();
        assertFalse(MeScreensTest.holdsRequests(c.get(), "mCarModelPresenter"));
        assertFalse(MeScreensTest.holdsRequests(c.get(), "mFreePresenter"));
    }
}
