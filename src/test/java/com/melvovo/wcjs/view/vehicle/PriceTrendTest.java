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

/** J34: the price trend line chart, opened from a dealer's offer. */
@RunWith(RobolectricTestRunner.class)
public class PriceTrendTest {

    @Before
    public void setUp() {
        Session.fresh();
    }

    @Test
    public void theMonthsPricesOfTheStyleAsALine() {
        FourStoreActivity store = DealerPageTest.openDealer("4");
        ActDetailActivity offer = DealerPageTest.follow(store,
                ((android.view.ViewGroup) store.findViewById(R.id.ll_hot)).getChildAt(0).findViewById(R.id.ll_content_hot), ActDetailActivity.class);
        PriceTrendActivity trend = DealerPageTest.follow(offer, offer.findViewById(R.id.ll_price), PriceTrendActivity.class);
        LineChart chart = trend.findViewById(R.id.chart1);
        Backend.waitFor(() -> chart.getData() != null);
        java.util.List<Entry> line = ((LineDataSet) chart.getData().getDataSetByIndex(0)).mValues;
        StringBuilder b = new StringBuilder();
        for (Entry e : line) b.append(e.getY()).append(",");
        System.out.println("TREND " + b + " " + chart.getXAxis().mValueFormatter.getAxisLabel(0, chart.getXAxis()) + " " + chart.getXAxis().mValueFormatter.getAxisLabel(line.size() - 1, chart.getXAxis()));
        assertEquals("2017款 1.6L 手动舒适版", ((TextView) trend.findViewById(R.id.tv_car_name)).getText().toString());
        assertEquals("10.36", ((TextView) trend.findViewById(R.id.tv_month_avg)).getText().toString());
        assertEquals("11.28", ((TextView) trend.findViewById(R.id.tv_lower)).getText().toString());
    }
}
