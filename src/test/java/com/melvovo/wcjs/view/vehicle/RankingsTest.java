/*
 * Builds the sales ranking and word-of-mouth ranking screens straight from Intents and waits for
 * their lists to fill. The rows helper lays each list out at a fixed size and joins the rank and
 * name of every row, so each test can compare a whole ranking as one string. One test also picks a
 * level in the expand panel and checks that the ranking reloads with only the matching series.
 */
package com.melvovo.wcjs.view.vehicle;

import static com.melvovo.wcjs.testing.Views.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.services.Session;
import com.melvovo.wcjs.testing.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The sales and the word-of-mouth rankings the car tab's head opens. */
@RunWith(RobolectricTestRunner.class)
public class RankingsTest {

    @Before
    public void setUp() {
        Session.fresh();
    }

    /** Each row of the list as "rank name", laid out on a phone-sized area. */
    static String rows(RecyclerView rv, int rankId, int nameId) {
        // A RecyclerView creates row views only when it is laid out, so without this measure and
        // layout getChildCount() would be 0. The 480 by 2000 area limits the rows returned to
        // those that fit in it.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 2000);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            // Puts a comma before every row except the first. For example, rows 0 and 1 give "1
            // 朗逸,2 卡罗拉".
            sb.append(i == 0 ? "" : ",").append(((TextView) row.findViewById(rankId)).getText())
                    .append(' ').append(((TextView) row.findViewById(nameId)).getText());
        }
        return sb.toString();
    }

    @Test
    public void salesRankingOfTheLatestMonth() {
        SellCountActivity a = Robolectric.buildActivity(SellCountActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SellCountActivity.class)).setup().get();
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        // The sales list shows no rows until its answer arrives, so the test waits for at least
        // one item.
        Backend.waitFor(() -> rv.getAdapter().getItemCount() > 0);
        // the latest month the stand-in has sales of, every price band and level
        assertEquals("2026年11月", text(a.getWindow().getDecorView(), R.id.tv_time_text));
        assertEquals("共 5 车系", text(a.getWindow().getDecorView(), R.id.tv_tips_right));
        assertEquals("1 朗逸,2 卡罗拉,3 汉EV,4 RAV4荣放,5 帕萨特", rows(rv, R.id.tv_rank, R.id.tv_car_name));
    }

    @Test
    public void wordOfMouthRanking() {
        KouBeiActivity a = Robolectric.buildActivity(KouBeiActivity.class,
                KouBeiActivityAutoBundle.builder().isEnergy(false).build(RuntimeEnvironment.getApplication())).setup().get();
        RecyclerView rv = ((SuperRecyclerView) a.findViewById(R.id.ry_koubei)).getRecyclerView();
        Backend.waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        assertEquals("1 汉EV,2 帕萨特,3 朗逸,4 卡罗拉,5 Model 3,6 RAV4荣放", rows(rv, R.id.tv_rank, R.id.tv_car_name));
    }

    @Test
    public void aLevelPickedInTheExpandPanelReloadsTheRanking() {
        KouBeiActivity a = Robolectric.buildActivity(KouBeiActivity.class,
                KouBeiActivityAutoBundle.builder().isEnergy(false).build(RuntimeEnvironment.getApplication())).setup().get();
        RecyclerView rv = ((SuperRecyclerView) a.findViewById(R.id.ry_koubei)).getRecyclerView();
        // The test waits for all 6 rows first. That way the later drop to 1 comes from the reload
        // and not from the first load still arriving.
        Backend.waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 6);
        a.findViewById(R.id.ll_expand).performClick();
        GridView grades = a.findViewById(R.id.gv_grade);
        // Clicks grid position 3 with id 3. The view is null because the grid's own click handling
        // does not need it.
        grades.performItemClick(null, 3, 3); // 紧凑型SUV
        // The level takes effect only when btn_ok is tapped, so the ranking reloads after this tap
        // and not after the grid click.
        a.findViewById(R.id.btn_ok).performClick();
        Backend.waitFor(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals("1 RAV4荣放", rows(rv, R.id.tv_rank, R.id.tv_car_name));
    }
}
