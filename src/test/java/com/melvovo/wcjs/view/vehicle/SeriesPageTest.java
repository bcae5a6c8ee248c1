package com.melvovo.wcjs.view.vehicle;

import static com.melvovo.wcjs.testing.Views.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.services.Session;
import com.melvovo.wcjs.testing.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J20: a car series' page. */
@RunWith(RobolectricTestRunner.class)
public class SeriesPageTest {

    @Before
    public void setUp() {
        Session.fresh();
    }

    /** The series page as the brand drawer, the search and the filter results start it. */
    static VehicleCarConActivity open(String modelId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VehicleCarConActivity.class)
                .putExtra("styleId", "").putExtra("id", modelId);
        VehicleCarConActivity a = Robolectric.buildActivity(VehicleCarConActivity.class, intent).setup().get();
        ViewGroup sections = a.findViewById(R.id.ll_sell_car);
        // the head's detail, then the styles of the newest year (101: two displacements)
        Backend.waitFor(() -> sections.getChildCount() > 1 && ((TextView) a.findViewById(R.id.tv_car_name)).length() > 0);
        return a;
    }

    /** The style row at (section, row) of the shown year. */
    static View styleRow(VehicleCarConActivity a, int section, int row) {
        ViewGroup sections = a.findViewById(R.id.ll_sell_car);
        return ((ViewGroup) sections.getChildAt(section).findViewById(R.id.ll_tab_view)).getChildAt(row);
    }

    @Test
    public void seriesShowsItsStylesByYearWithPrices() {
        VehicleCarConActivity a = open("101");
        assertEquals("朗逸", text(a.getWindow().getDecorView(), R.id.tv_car_name));
        assertEquals("指导价：9.99-14.29万", text(a.getWindow().getDecorView(), R.id.tv_guide_price));
        assertEquals("本地参考价：8.59-12.69万", text(a.getWindow().getDecorView(), R.id.tv_local_price));
        ViewGroup years = a.findViewById(R.id.ll_tab);
        assertEquals(1, years.getChildCount());
        assertEquals("2023", ((TextView) years.getChildAt(0)).getText().toString());
        ViewGroup sections = a.findViewById(R.id.ll_sell_car);
        assertEquals(2, sections.getChildCount());
        assertEquals("1.5L", text(sections.getChildAt(0), R.id.tv_vehicle_sell));
        View row = styleRow(a, 1, 0);
        assertEquals("2023 280TSI DSG满逸版", text(row, R.id.tv_car_style));
        assertEquals("指导价：14.29万", text(row, R.id.tv_factory_price));
        assertEquals("经销商报价：12.69万", text(row, R.id.tv_dealer_price));
    }
}
