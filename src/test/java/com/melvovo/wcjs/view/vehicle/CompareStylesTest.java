/*
 * Exercises the compare basket held in AppContext's style map. The series page's compare buttons
 * add styles to it, the basket screen counts the selected styles and opens a side-by-side
 * parameter table, and the config screen groups a series' styles by engine, gearbox, energy and
 * drive. The map is static, so it is cleared in both setUp and tearDown to keep tests apart.
 * Screens are built from the intents their predecessors start, so the extras passed between them,
 * such as the dash-joined style ids, are checked on the way. A last test checks that destroying
 * the config screen releases its presenter's requests.
 */
package com.melvovo.wcjs.view.vehicle;

import static com.melvovo.wcjs.testing.Views.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.CarStyleBean;
import com.melvovo.wcjs.model.CloseModel;
import com.melvovo.wcjs.model.vehicle_config.VehicleConfigItemEntity;
import com.melvovo.wcjs.services.Session;
import com.melvovo.wcjs.testing.Backend;
import com.melvovo.wcjs.view.me.MeScreensTest;
import com.google.android.material.tabs.TabLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.stream.Collectors;

/** Styles into the compare basket, then their parameters side by side. */
@RunWith(RobolectricTestRunner.class)
public class CompareStylesTest {

    @Before
    public void setUp() {
        Session.fresh();
        AppContext.getCarStyleMap().clear(); // the basket lives in memory, as in a new process
    }

    @After
    public void tearDown() {
        // Cleared again so a basket filled here does not reach a later test in the same process.
        AppContext.getCarStyleMap().clear();
    }

    /** Both styles of 朗逸's page into the basket, then the basket screen the page opens. */
    private static StyleBalanceActivity basketOfTwo() {
        VehicleCarConActivity series = SeriesPageTest.open("101");
        // Clicks the compare button of two different style rows of the page, adding two styles.
        SeriesPageTest.styleRow(series, 0, 0).findViewById(R.id.tv_pk).performClick();
        SeriesPageTest.styleRow(series, 1, 0).findViewById(R.id.tv_pk).performClick();
        // The page's good_numtv badge counts the two added styles.
        assertEquals("2", text(series.getWindow().getDecorView(), R.id.good_numtv));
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
            // Skips rows with no children, so they add no empty entry to the joined text.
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
        // Both basket styles start selected, so the button counts 2.
        assertEquals("参数对比（2）", compare.getText().toString());
        // The loading view is hidden once the basket data has arrived.
        assertEquals(View.GONE, balance.findViewById(R.id.view_loading).getVisibility());
        compare.performClick();
        Intent pk = shadowOf(balance).getNextStartedActivity();
        // The table receives the selected style ids joined with a dash.
        assertEquals("1001-1002", pk.getStringExtra("styleId"));
        PKConfigurationActivity table = Robolectric.buildActivity(PKConfigurationActivity.class, pk).setup().get();
        ViewGroup rows = table.findViewById(R.id.ll_container);
        Backend.waitFor(() -> rows.getChildCount() > 0);
        // Fourteen values for the first style, one per parameter row in the table's order.
        assertEquals("2023款 1.5L 手动风尚版,9.99万,1.5L 113马力 L4,5挡手动,4678*1806*1474,4门5座三厢车,5.7,-,"
                + "3年或10万公里,5座,三厢车,汽油,手动,前驱", firstColumn(rows));
        assertEquals(View.GONE, table.findViewById(R.id.view_loading).getVisibility());
        // rb_different keeps in ll_container only the parameters whose values differ between the
        // two styles.
        table.findViewById(R.id.rb_different).performClick();
        // The 14 rows above shrink to these 6, where the two styles differ.
        assertEquals("2023款 1.5L 手动风尚版,9.99万,1.5L 113马力 L4,5挡手动,5.7,手动", firstColumn(rows));
    }

    @Test
    public void aDeletedStyleStaysOutWhenAnotherIsAdded() {
        // Opens the table directly with an empty series id and two style ids, without passing
        // through the basket screen.
        Intent pk = new Intent(RuntimeEnvironment.getApplication(), PKConfigurationActivity.class)
                .putExtra("id", "").putExtra("styleId", "1001-1002");
        PKConfigurationActivity table = Robolectric.buildActivity(PKConfigurationActivity.class, pk).setup().get();
        ViewGroup top = table.findViewById(R.id.ll_top);
        Backend.waitFor(() -> top.getChildCount() == 3); // two styles and the add button
        // Deleting the first style removes its header, which leaves one style and the add button.
        top.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        assertEquals(2, top.getChildCount());
        EventBus.getDefault().post(new CloseModel("2001")); // a style picked through the add button
        // An added style is placed just before the add button, so it is read as the second-to-last
        // child.
        Backend.waitFor(() -> top.getChildCount() > 2
                && text(top.getChildAt(top.getChildCount() - 2), R.id.tv_title).equals("2023款 1.2T 先锋版"));
        assertEquals(3, top.getChildCount());
        // The deleted style does not come back: the first header is still the style that was not
        // deleted.
        assertEquals("2023款 280TSI DSG满逸版", text(top.getChildAt(0), R.id.tv_title));
    }

    @Test
    public void basketHoldsAtMostEightStyles() {
        // Fills the basket with ids 901 to 908 before the page opens, so the next add would be the
        // ninth.
        for (int i = 1; i <= 8; i++) {
            CarStyleBean bean = new CarStyleBean();
            bean.id = "90" + i;
            AppContext.getCarStyleMap().put(bean.id, bean);
        }
        VehicleCarConActivity series = SeriesPageTest.open("101");
        TextView pk = SeriesPageTest.styleRow(series, 0, 0).findViewById(R.id.tv_pk);
        pk.performClick();
        // The ninth add is refused with a toast, the map size stays 8 and the button keeps its
        // unselected label.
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
        // Deselecting one of the two styles leaves 1 selected.
        assertEquals("参数对比（1）", compare.getText().toString());
        compare.performClick();
        assertEquals("需要两辆车进行对比", ShadowToast.getTextOfLatestToast());
        // No intent was started, so the table does not open with fewer than two selected styles.
        assertNull(shadowOf(balance).getNextStartedActivity());
    }

    /** The config choice screen as a button of the series page (ll_con) or the basket opens it. */
    private static CarStyleConfigCompareActivity configOf(Activity from, int button) {
        from.findViewById(button).performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        // Each caller passes the button that opens this screen: ll_con on the series page or
        // tv_compare_config on the basket screen.
        CarStyleConfigCompareActivity a = Robolectric.buildActivity(CarStyleConfigCompareActivity.class, next).setup().get();
        // the lists' fragment comes with the first answer
        Backend.waitFor(() -> a.findViewById(R.id.recyclerView_engine) != null
                && ((RecyclerView) a.findViewById(R.id.recyclerView_engine)).getChildCount() > 0);
        return a;
    }

    /** The names of a configuration list's rows (its adapter's, as rows beyond the screen have no view). */
    private static String names(CarStyleConfigCompareActivity a, int list) {
        RecyclerView rv = a.findViewById(list);
        // Reads every adapter item as a VehicleConfigItemEntity and joins their dialog titles with
        // commas in adapter order.
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().stream()
                .map(e -> ((VehicleConfigItemEntity) e).getDialogTitle()).collect(Collectors.joining(","));
    }

    @Test
    public void seriesConfigurationsThenTheStylesOfTheChosenOnes() {
        CarStyleConfigCompareActivity a = configOf(SeriesPageTest.open("101"), R.id.ll_con);
        // One entry per distinct configuration value among the series' two styles; both share a
        // single drive type.
        assertEquals("1.5L 113马力 L4,1.4T 150马力 L4", names(a, R.id.recyclerView_engine));
        assertEquals("5挡手动,7挡双离合", names(a, R.id.recyclerView_gearbox));
        assertEquals("5.7L/100km,5.6L/100km", names(a, R.id.recyclerView_energy));
        assertEquals("前驱", names(a, R.id.recyclerView_control));
        RecyclerView gearbox = a.findViewById(R.id.recyclerView_gearbox);
        // Choosing the first gearbox matches only one of the two styles.
        gearbox.getChildAt(0).performClick();
        TextView bottom = a.findViewById(R.id.tv_bottom);
        // The result bar stays hidden until a configuration is chosen.
        Backend.waitFor(bottom::isShown);
        assertEquals("筛选出1款车型", bottom.getText().toString());
        a.findViewById(R.id.layout_bottom).performClick();
        // The result bar opens a dialog listing the matching styles.
        RecyclerView styles = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        // Idling lets the dialog's list lay out its rows before they are counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2023款 1.5L 手动风尚版", text(styles.getChildAt(0), R.id.tv_car_style));
        assertEquals(1, styles.getChildCount());
        // a row's style count lists that configuration's styles
        ((RecyclerView) a.findViewById(R.id.recyclerView_control)).getChildAt(0)
                .findViewById(R.id.vehicle_config_style_info_layout).performClick();
        // The control row's style count replaces the dialog's contents with that configuration's
        // styles.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("前驱", text(styles.getRootView(), R.id.tv_config_name));
        assertEquals("共2款车型", text(styles.getRootView(), R.id.tv_total1));
        // Both styles share that drive type, so the list now holds 2 rows.
        assertEquals(2, styles.getChildCount());
        // the detailed parameters tab opens the table of the series' styles
        ((TabLayout) a.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // Selecting the second tab starts the table with both of the series' style ids as a string
        // array.
        assertArrayEquals(new String[]{"1001", "1002"}, shadowOf(a).getNextStartedActivity().getStringArrayExtra("styleIds"));
    }

    @Test
    public void theBasketsConfigCompareShowsItsSeriesConfigurations() {
        CarStyleConfigCompareActivity a = configOf(basketOfTwo(), R.id.tv_compare_config);
        assertEquals("1.5L 113马力 L4,1.4T 150马力 L4", names(a, R.id.recyclerView_engine));
    }

    /** A tap on the first row of a configuration list (a row is bound anew when chosen). */
    private static void tapFirst(CarStyleConfigCompareActivity a, int list) {
        ((RecyclerView) a.findViewById(list)).findViewHolderForAdapterPosition(0).itemView.performClick();
    }

    @Test
    public void chosenConfigurationsJoinTheirStylesAndNoneHidesTheResult() {
        CarStyleConfigCompareActivity a = configOf(SeriesPageTest.open("101"), R.id.ll_con);
        TextView bottom = a.findViewById(R.id.tv_bottom);
        tapFirst(a, R.id.recyclerView_gearbox); // 5挡手动: 1001
        // The result counts the union of the chosen rows' styles: {1001} alone gives 1.
        Backend.waitFor(() -> bottom.getText().toString().equals("筛选出1款车型"));
        tapFirst(a, R.id.recyclerView_control); // 前驱: 1001, 1002
        // {1001} together with {1001, 1002} gives 2.
        Backend.waitFor(() -> bottom.getText().toString().equals("筛选出2款车型"));
        // A second tap on the same row unchooses it, which leaves only the gearbox match.
        tapFirst(a, R.id.recyclerView_control);
        Backend.waitFor(() -> bottom.getText().toString().equals("筛选出1款车型"));
        // Unchoosing the last chosen configuration hides the result bar.
        tapFirst(a, R.id.recyclerView_gearbox);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(bottom.isShown());
    }

    @Test
    public void leavingTheConfigCompareDropsItsRequests() throws Exception {
        Activity series = SeriesPageTest.open("101");
        series.findViewById(R.id.ll_con).performClick();
        // Built through a controller so its lifecycle can be driven to destroy below.
        ActivityController<CarStyleConfigCompareActivity> c = Robolectric.buildActivity(
                CarStyleConfigCompareActivity.class, shadowOf(series).getNextStartedActivity()).setup();
        // MeScreensTest.holdsRequests inspects the mPresenter field: it holds requests while the
        // screen is alive and none after destroy.
        assertTrue(MeScreensTest.holdsRequests(c.get(), "mPresenter"));
        c.pause().stop().destroy();
        assertFalse(MeScreensTest.holdsRequests(c.get(), "mPresenter"));
    }
}
