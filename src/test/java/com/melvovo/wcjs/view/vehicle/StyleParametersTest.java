/*
 * Checks the style parameter screen in two ways: reached by tapping a style row on a series page,
 * and opened directly with a styleId extra. It also checks the configuration table that compares
 * two styles side by side. The rows helper joins each parameter row of a section as name=value, so
 * a whole section can be compared as one string. Each test builds its activity with Robolectric
 * and waits until the asynchronously loaded rows appear before asserting.
 */
package com.melvovo.wcjs.view.vehicle;

import static com.melvovo.wcjs.testing.Views.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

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

/** The parameters of one style, and the configuration table of styles. */
@RunWith(RobolectricTestRunner.class)
public class StyleParametersTest {

    @Before
    public void setUp() {
        Session.fresh();
    }

    /** Each parameter row of a section as "name=value". */
    private static String rows(View section) {
        // The rows of a section sit under ll_chidren_item. Each row holds a tv_parameter name and
        // a tv_result value.
        ViewGroup items = section.findViewById(R.id.ll_chidren_item);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < items.getChildCount(); i++) {
            // Puts a comma before every row except the first, giving strings like
            // "车身结构=4门5座三厢车,座位数(个)=5".
            sb.append(i == 0 ? "" : ",").append(text(items.getChildAt(i), R.id.tv_parameter))
                    .append('=').append(text(items.getChildAt(i), R.id.tv_result));
        }
        return sb.toString();
    }

    @Test
    public void styleRowOfTheSeriesOpensItsParameters() {
        VehicleCarConActivity series = SeriesPageTest.open("101");
        // Section 1, row 0 on the series page is the 280TSI DSG row, so the Intent it starts
        // carries styleId 1002.
        SeriesPageTest.styleRow(series, 1, 0).performClick();
        Intent next = shadowOf(series).getNextStartedActivity();
        assertEquals("1002", next.getStringExtra("styleId"));
        // Builds the style screen from the very Intent the tap produced, so the extras are checked
        // as the series page sets them.
        VehicleCarStyleActivity a = Robolectric.buildActivity(VehicleCarStyleActivity.class, next).setup().get();
        ViewGroup sections = a.findViewById(R.id.ll_car_style);
        Backend.waitFor(() -> sections.getChildCount() > 0);
        assertEquals("2023款 280TSI DSG满逸版", text(a.getWindow().getDecorView(), R.id.tv_car_name));
        assertEquals("指导价：14.29万", text(a.getWindow().getDecorView(), R.id.tv_factory_price));
        assertEquals("车身", text(sections.getChildAt(0), R.id.tv_title));
        // The first section, 车身, has three rows. Its dealer price row reads 参考价 with the same
        // 14.29万 as the guide price.
        assertEquals("经销商报价=参考价：14.29万,车身结构=4门5座三厢车,座位数(个)=5", rows(sections.getChildAt(0)));
        // the city's dealers of the style under the second tab
        ViewGroup dealers = a.findViewById(R.id.ll_car_style2);
        Backend.waitFor(() -> dealers.getChildCount() > 0);
        // The dealers tab loads separately from the parameters, so it needs its own wait.
        assertEquals("广州海珠大众4S店", text(dealers, R.id.tv_sell_name));
    }

    @Test
    public void aStyleOpenedFromAnActivityPageShowsItsParameters() {
        // Only styleId is set here. The screen loads everything else itself from that id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VehicleCarStyleActivity.class).putExtra("styleId", "1002");
        VehicleCarStyleActivity a = Robolectric.buildActivity(VehicleCarStyleActivity.class, intent).setup().get();
        ViewGroup sections = a.findViewById(R.id.ll_car_style);
        // its series' pictures come with their outside colour, and an empty list for the inside one
        Backend.waitFor(() -> sections.getChildCount() > 0);
        assertEquals("2023款 280TSI DSG满逸版", text(a.getWindow().getDecorView(), R.id.tv_car_name));
    }

    @Test
    public void configurationTableOfTwoStyles() {
        // the Intent the config compare screen's "详细参数" tab builds
        Intent intent = ConfigurationActivityAutoBundle.builder(new String[]{"1001", "1002"})
                .build(RuntimeEnvironment.getApplication());
        // The style ids go in through ConfigurationActivityAutoBundle.builder, in the order of the
        // columns.
        ConfigurationActivity a = Robolectric.buildActivity(ConfigurationActivity.class, intent).setup().get();
        ViewGroup rows = a.findViewById(R.id.ll_container);
        Backend.waitFor(() -> rows.getChildCount() > 0);
        assertEquals(2, ((ViewGroup) a.findViewById(R.id.ll_top)).getChildCount()); // one column a style
        // The cell at row 0, column 0 holds the first style's engine. The cell at row 1, column 1
        // holds the second style's gearbox.
        assertEquals("1.5L 113马力 L4", ((TextView) ((ViewGroup) rows.getChildAt(0)).getChildAt(0)).getText().toString());
        assertEquals("7挡双离合", ((TextView) ((ViewGroup) rows.getChildAt(1)).getChildAt(1)).getText().toString());
        // The loading view must be GONE once the rows are in.
        assertEquals(View.GONE, a.findViewById(R.id.view_loading).getVisibility());
    }
}
