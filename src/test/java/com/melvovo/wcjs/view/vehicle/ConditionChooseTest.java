package com.melvovo.wcjs.view.vehicle;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.services.Session;
import com.melvovo.wcjs.testing.Backend;
import com.melvovo.wcjs.view.vehicle.adapter.FilterAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J18: choosing cars by conditions. */
@RunWith(RobolectricTestRunner.class)
public class ConditionChooseTest {

    @Before
    public void setUp() {
        Session.fresh();
    }

    private static String names(FilterAdapter adapter) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            sb.append(i == 0 ? "" : ",").append(adapter.getItem(i).model_name);
        }
        return sb.toString();
    }

    @Test
    public void noFilterListsAllSeriesAndAPriceBandNarrowsThem() {
        // the car tab's "N个车系" button builds this Intent
        New_ConditionActivity a = Robolectric.buildActivity(New_ConditionActivity.class,
                New_ConditionActivityAutoBundle.builder().build(RuntimeEnvironment.getApplication())).setup().get();
        TextView count = a.findViewById(R.id.expandPriceView).findViewById(R.id.tv_model_count);
        FilterAdapter results = (FilterAdapter) ((SuperRecyclerView) a.findViewById(R.id.ry_condit)).getAdapter();
        Backend.waitFor(() -> count.getText().toString().startsWith("共"));
        // no condition chosen: every series, most followed first
        assertEquals("共6个车系", count.getText().toString());
        assertEquals("朗逸,汉EV,卡罗拉,Model 3,RAV4荣放,帕萨特", names(results));
        a.findViewById(R.id.tv_fifteen).performClick();
        Backend.waitFor(() -> !count.getText().toString().equals("共6个车系"));
        assertEquals("共2个车系", count.getText().toString());
        assertEquals("朗逸,卡罗拉", names(results));
    }
}
