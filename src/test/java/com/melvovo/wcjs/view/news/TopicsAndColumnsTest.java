/*
 * Robolectric tests for the topic and column screens. One test selects the last page of the main
 * screen's news pager, which is expected to be the 专题 topics page, and waits for the topics it
 * lists. The other opens AllColumnActivity, taps the row of one column, and follows the Intent to
 * ChoiceColumnActivity to check that only that column's articles are shown. topics and rowWith
 * find the views that the assertions read.
 */
package com.melvovo.wcjs.view.news;

import static com.melvovo.wcjs.testing.Views.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.services.Session;
import com.melvovo.wcjs.testing.Backend;
import com.melvovo.wcjs.view.main.MainActivity;
import com.melvovo.wcjs.widget.NoScrollViewPager;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The 专题 channel lists the topics; all columns lead to one column's articles. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class TopicsAndColumnsTest {

    @Before
    public void setUp() {
        Session.fresh();
    }

    @Test
    public void topicChannelListsTopics() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("news") != null);
        MainNewsFragment home = (MainNewsFragment) main.getSupportFragmentManager().findFragmentByTag("news");
        Backend.waitFor(() -> home.getCount() > 2);
        // The topics page is expected to be the last one, so its index is worked out from the
        // count; with five pages that is 4.
        int last = home.getCount() - 1;
        assertEquals("专题", home.getTextForPosition(last));
        ((NoScrollViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(last);
        // topics returns null until the page has a view, so both conditions are checked each time.
        Backend.waitFor(() -> topics(home) != null && texts(topics(home)).contains("新能源车下乡"));
        assertTrue(texts(topics(home)).contains("2024北京车展专题"));
    }

    @Test
    public void allColumnsOpenAColumnsArticles() {
        AllColumnActivity all = Robolectric.buildActivity(AllColumnActivity.class).setup().get();
        RecyclerView list = ((SuperRecyclerView) all.findViewById(R.id.ry_choice)).getRecyclerView();
        // Waits for one column name before asserting on others, since the rows come from the
        // backend.
        Backend.waitFor(() -> texts(list).contains("试驾笔记"));
        assertTrue(texts(list).contains("新车速递"));
        int row = rowWith(list, "新车速递");
        // row is an index among the list's attached children, which is what rowWith returns.
        list.getChildAt(row).performClick();
        Intent next = shadowOf(all).getNextStartedActivity();
        assertEquals(ChoiceColumnActivity.class.getName(), next.getComponent().getClassName());
        ChoiceColumnActivity column = Robolectric.buildActivity(ChoiceColumnActivity.class, next).setup().get();
        View root = column.getWindow().getDecorView();
        Backend.waitFor(() -> texts(root).contains("四月乘用车销量出炉"));
        assertTrue(texts(root).contains("全新朗逸上市 售价9.99万起"));
        // An article from another column must not be shown, which shows the page filters by the
        // column tapped.
        assertTrue(!texts(root).contains("试驾RAV4荣放"));
    }

    private static View topics(MainNewsFragment home) {
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            // Takes the first SpecialTopicFragment that still has a view, or returns null if none
            // has one yet.
            if (f instanceof SpecialTopicFragment && f.getView() != null) return f.getView();
        }
        return null;
    }

    private static int rowWith(RecyclerView list, String text) {
        // Looks only at the rows currently attached; a row scrolled out of the list would not be
        // found.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) return i;
        }
        // Fails the test and names the missing text.
        throw new AssertionError(text + " not shown");
    }
}
