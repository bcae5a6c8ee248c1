package com.melvovo.wcjs.view.vehicle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.CarStyleBean;
import com.melvovo.wcjs.services.Session;
import com.melvovo.wcjs.testing.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J22: styles into the compare basket, then their parameters side by side. */
@RunWith(RobolectricTestRunner.class)
public class CompareStylesTest {

    @Before
    public void setUp() {
        Session.fresh();
        AppContext.getCarStyleMap().clear(); // the basket lives in memory, as in a new process
    }

    @After
    public void tearDown() {
        AppContext.getCarStyleMap().clear();
    }

    /** Both styles of 朗逸's page into the basket, then the basket screen the page opens. */
    private static StyleBalanceActivity basketOfTwo() {
        VehicleCarConActivity series = SeriesPageTest.open("101");
        SeriesPageTest.styleRow(series, 0, 0).findViewById(R.id.tv_pk).performClick();
        SeriesPageTest.styleRow(series, 1, 0).findViewById(R.id.tv_pk).performClick();
        assertEquals("2", SeriesPageTest.text(series.getWindow().getDecorView(), R.id.good_numtv));
        series.findViewById(R.id.rl_balance).performClick();
        Intent next = shadowOf(series).getNextStartedActivity();
        StyleBalanceActivity balance = Robolectric.buildActivity(StyleBalanceActivity.class, next).setup().get();
        // the basket's pictures and prices arrive from the stand-in
        Backend.waitFor(() -> AppContext.getCarStyleMap().values().stream().allMatch(b -> b.sm_thumb != null));
        return balance;
    }

    /** The first column (the first style's value) of each parameter row. */
    private static String firstColumn(ViewGroup rows) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < rows.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) rows.getChildAt(i);
            if (row.getChildCount() > 0) {
                sb.append(sb.length() == 0 ? "" : ",").append(((TextView) row.getChildAt(0)).getText());
            }
        }
        return sb.toString();
    }

    @Test
    public void twoStylesComparedAllThenOnlyDifferingParameters() {
        StyleBalanceActivity balance = basketOfTwo();
        TextView compare = balance.findViewById(R.id.tv_compare_parameter);
        assertEquals("参数对比（2）", compare.getText().toString());
        compare.performClick();
        Intent pk = shadowOf(balance).getNextStartedActivity();
        assertEquals("1001-1002", pk.getStringExtra("styleId"));
        PKConfigurationActivity table = Robolectric.buildActivity(PKConfigurationActivity.class, pk).setup().get();
        ViewGroup rows = table.findViewById(R.id.ll_container);
        Backend.waitFor(() -> rows.getChildCount() > 0);
        assertEquals("2023款 1.5L 手动风尚版,9.99万,1.5L 113马力 L4,5挡手动,4678*1806*1474,4门5座三厢车,5.7,-,"
                + "3年或10万公里,5座,三厢车,汽油,手动,前驱", firstColumn(rows));
        table.findViewById(R.id.rb_different).performClick();
        assertEquals("2023款 1.5L 手动风尚版,9.99万,1.5L 113马力 L4,5挡手动,5.7,手动", firstColumn(rows));
    }

    @Test
    public void basketHoldsAtMostEightStyles() {
        for (int i = 1; i <= 8; i++) {
            CarStyleBean bean = new CarStyleBean();
            bean.id = "90" + i;
            AppContext.getCarStyleMap().put(bean.id, bean);
        }
        VehicleCarConActivity series = SeriesPageTest.open("101");
        TextView pk = SeriesPageTest.styleRow(series, 0, 0).findViewById(R.id.tv_pk);
        pk.performClick();
        assertEquals("最多对比8款车型", ShadowToast.getTextOfLatestToast());
        assertEquals(8, AppContext.getCarStyleMapSize());
        assertEquals("对比", pk.getText().toString());
    }

    @Test
    public void comparingNeedsTwoSelectedStyles() {
        StyleBalanceActivity balance = basketOfTwo();
        RecyclerView rv = balance.findViewById(R.id.rv_car_style);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick(); // a basket style starts selected
        TextView compare = balance.findViewById(R.id.tv_compare_parameter);
        assertEquals("参数对比（1）", compare.getText().toString());
        compare.performClick();
        assertEquals("需要两辆车进行对比", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(balance).getNextStartedActivity());
    }
}
