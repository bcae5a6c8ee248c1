package com.melvovo.wcjs.view.vehicle;

import static com.melvovo.wcjs.testing.Views.click;
import static com.melvovo.wcjs.testing.Views.text;
import static com.melvovo.wcjs.testing.Views.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.services.Session;
import com.melvovo.wcjs.testing.Backend;
import com.melvovo.wcjs.view.vehicle_owner.OwnersPriceListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A car series' page. */
@RunWith(RobolectricTestRunner.class)
public class SeriesPageTest {

    @Before
    public void setUp() {
        Session.fresh();
    }

    /** The series page as the brand drawer, the search and the filter results start it. */
    static VehicleCarConActivity open(String modelId) {
        VehicleCarConActivity a = start(modelId);
        ViewGroup sections = a.findViewById(R.id.ll_sell_car);
        ViewGroup years = a.findViewById(R.id.ll_tab);
        // the styles come twice, as year tabs with their sections (mina/car/style) and as year
        // blocks (Wcjs/Car/model_styles, CarStylesViewHolder), both into ll_sell_car, and the later
        // answer stays there; once both are in, a tap on the newest year shows its sections
        Backend.waitFor(() -> years.getChildCount() > 0 && text(a, R.id.tv_style_count).length() > 0);
        years.getChildAt(0).performClick();
        // the head's detail, then the styles of the newest year (101: two displacements)
        Backend.waitFor(() -> sections.getChildCount() > 1 && ((TextView) a.findViewById(R.id.tv_car_name)).length() > 0);
        return a;
    }

    /** The series page as started, before its answers come. */
    private static VehicleCarConActivity start(String modelId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VehicleCarConActivity.class)
                .putExtra("styleId", "").putExtra("id", modelId);
        return Robolectric.buildActivity(VehicleCarConActivity.class, intent).setup().get();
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
        // the latest price an owner paid for one of its styles, which opens the owners' prices
        Backend.waitFor(() -> text(a, R.id.tv_model_property_value2).length() > 0);
        assertEquals("12.80万", text(a, R.id.tv_model_property_value2));
        assertTrue(a.findViewById(R.id.view_model_property2).isShown());
        a.findViewById(R.id.view_model_property2).performClick();
        assertEquals(OwnersPriceListActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void electricSeriesShowsItsBatteryAndRange() {
        VehicleCarConActivity a = start("301");
        Backend.waitFor(() -> text(a, R.id.tv_car_name).length() > 0);
        View energy = a.findViewById(R.id.layout_new_energy);
        assertTrue(energy.isShown());
        // its first style's, 506KM 尊贵型
        assertEquals("60.5kWh\n电池容量\n506km\n续航里程\n0.5小时\n快充时间\n6.5小时\n慢充时间\n", texts(energy));
    }

    @Test
    public void sellSwitchShowsTheStylesNoLongerSoldAndBack() {
        VehicleCarConActivity a = open("101");
        ViewGroup years = a.findViewById(R.id.ll_tab);
        assertEquals("在售", text(a, R.id.tv_sell));
        a.findViewById(R.id.tv_sell).performClick();
        a.mPopTop.getContentView().findViewById(R.id.lin_car_half).performClick();
        Backend.waitFor(() -> years.getChildCount() > 0 && "2017".contentEquals(((TextView) years.getChildAt(0)).getText()));
        assertEquals("停售", text(a, R.id.tv_sell));
        assertEquals("2017 1.6L 手动舒适版", text(styleRow(a, 0, 0), R.id.tv_car_style));

        a.findViewById(R.id.tv_sell).performClick();
        a.mPopTop.getContentView().findViewById(R.id.lin_car_empty).performClick();
        Backend.waitFor(() -> years.getChildCount() > 0 && "2023".contentEquals(((TextView) years.getChildAt(0)).getText()));
        assertEquals("在售", text(a, R.id.tv_sell));
    }

    @Test
    public void circleAndNewsTabsShowTheSeriesPostsArticlesAndVideos() {
        VehicleCarConActivity a = start("301");
        View tabs = a.findViewById(R.id.magic_indicator);
        Backend.waitFor(() -> tabs.findViewWithTag(2) != null);
        // 车友圈: the picked posts on 汉EV only
        tabs.findViewWithTag(1).performClick();
        ViewGroup posts = a.findViewById(R.id.layout_content);
        Backend.waitFor(() -> posts.getChildCount() > 0);
        assertEquals(1, posts.getChildCount());
        assertTrue(texts(posts).contains("#新能源#汉EV冬季续航实测，开着空调也能跑400公里"));
        // 资讯: its articles of every category and its video, newest first
        tabs.findViewWithTag(2).performClick();
        ViewGroup news = a.findViewById(R.id.ry_news);
        Backend.waitFor(() -> news.getChildCount() > 0);
        assertEquals(3, news.getChildCount());
        assertEquals("汉EV零百加速实测", text(news.getChildAt(0), R.id.tv_title));
        assertEquals("教授100：比亚迪汉EV全面评测", text(news.getChildAt(1), R.id.tv_news_title));
        assertEquals("汉EV冬季续航实测", text(news.getChildAt(2), R.id.tv_news_title));
    }

    @Test
    public void aDealerRowScrolledOntoADealerWithoutDiscountShowsNoneOfTheEarlierOne() {
        VehicleCarConActivity a = start("101");
        View tabs = a.findViewById(R.id.magic_indicator);
        Backend.waitFor(() -> tabs.findViewWithTag(3) != null);
        click(tabs.findViewWithTag(3));
        ListView dealers = a.findViewById(R.id.lv_list);
        Backend.waitFor(() -> dealers.getAdapter().getCount() == 2);
        // scrolling, the list reuses the row of 广州海珠大众4S店 (送全年保养) for the dealer that offers nothing
        View row = dealers.getAdapter().getView(1, null, dealers);
        assertEquals("送全年保养", text(row, R.id.tv_discount_info));
        row = dealers.getAdapter().getView(0, row, dealers);
        assertEquals("广州天河比亚迪4S店", text(row, R.id.tv_sell_name));
        assertEquals(View.GONE, row.findViewById(R.id.tv_discount_info).getVisibility());
    }

    /** The texts of a series page's 教授100 tab (the fourth of five: a series with a review has it). */
    private static String prof100Texts(String modelId) {
        VehicleCarConActivity a = start(modelId);
        View tabs = a.findViewById(R.id.magic_indicator);
        Backend.waitFor(() -> tabs.findViewWithTag(4) != null);
        click(tabs.findViewWithTag(3));
        return texts(a.findViewById(R.id.fl_content));
    }

    @Test
    public void prof100TabShowsTheReviewItsWordOfMouthAndSameLevelScores() {
        // 汉EV has a review: 教授100 comes after 资讯, so the tabs are five
        String shown = prof100Texts("301");
        // the word of mouth's score and level, the level's best overall, and each section with its
        // score and its best of the level in rank order, each name above its score
        assertTrue(shown, shown.contains("\n4.70\n中大型车\n"));
        assertTrue(shown.contains("·蔚来 ET7\n84.2分\n"));
        assertTrue(shown.contains("外观综合评分\n17.5\n/20分\n优秀\n蔚来 ET7\n17.8分\n比亚迪 汉EV\n17.5分\n极氪 001\n17.2分\n"));
    }

    @Test
    public void prof100TabShowsEachSeatMeasureUnderItsTitle() {
        String shown = prof100Texts("301");
        // 汉EV has two rows: the front cushion's height 510, the rear cushion's length 470
        assertTrue(shown, shown.contains("510\n前排坐垫高度\n") && shown.contains("470\n后排坐垫长度\n"));
    }

    @Test
    public void prof100TabShowsTheFuelUseWithItsOwnNote() {
        String shown = prof100Texts("202");
        // RAV4荣放 burns fuel: its fuel use shows with the note on fuel use, not the one on braking
        assertTrue(shown, shown.contains("6.9L\n实测综合油耗(百公里)\n实测百公里6.9升，家用省油\n"));
    }
}
