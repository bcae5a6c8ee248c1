/*
 * Opens a dealer's page with DealerPageTest.openDealer, follows its first hot offer to the offer
 * detail, then follows the price area to the price trend screen. Once the line chart has data, the
 * test checks the chart's points and the labels for the style name, the month average and the
 * lower price.
 */
package com.melvovo.wcjs.view.vehicle;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.services.Session;
import com.melvovo.wcjs.testing.Backend;
import com.melvovo.wcjs.view.news.DealerPageTest;
import com.melvovo.wcjs.view.news.FourStoreActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The price trend line chart of a dealer's offer's style. */
@RunWith(RobolectricTestRunner.class)
public class PriceTrendTest {

    @Before
    public void setUp() {
        Session.fresh();
    }

    @Test
    public void theMonthsPricesOfTheStyleAsALine() {
        FourStoreActivity store = DealerPageTest.openDealer("4");
        // Taps the ll_content_hot view inside the first child of the ll_hot list, and gets the
        // ActDetailActivity that the tap starts.
        ActDetailActivity offer = DealerPageTest.follow(store,
                ((android.view.ViewGroup) store.findViewById(R.id.ll_hot)).getChildAt(0).findViewById(R.id.ll_content_hot), ActDetailActivity.class);
        PriceTrendActivity trend = DealerPageTest.follow(offer, offer.findViewById(R.id.ll_price), PriceTrendActivity.class);
        LineChart chart = trend.findViewById(R.id.chart1);
        // The chart gets its data after a load finishes, so getData() is null until then and the
        // next line would throw.
        Backend.waitFor(() -> chart.getData() != null);
        // Reads the entries of the first data set straight from its mValues list. The expected
        // line has two points, one per month.
        java.util.List<Entry> line = ((LineDataSet) chart.getData().getDataSetByIndex(0)).mValues;
        assertEquals(2, line.size());
        // The delta is 0f, so the second point's y must equal 162900 exactly.
        assertEquals(162900f, line.get(1).getY(), 0f);
        assertEquals("2023款 330TSI 精英版", ((TextView) trend.findViewById(R.id.tv_car_name)).getText().toString());
        assertEquals("16.40", ((TextView) trend.findViewById(R.id.tv_month_avg)).getText().toString());
        assertEquals("17.85", ((TextView) trend.findViewById(R.id.tv_lower)).getText().toString());
    }
}
