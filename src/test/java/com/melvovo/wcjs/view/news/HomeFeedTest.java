package com.melvovo.wcjs.view.news;

import static com.melvovo.wcjs.testing.Views.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

/** J03: the home tab builds its channel bar from index_guide and shows the recommended feed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class HomeFeedTest {

    @Before
    public void setUp() {
        Session.fresh();
    }

    @Test
    public void homeTabShowsChannelsAndRecommendedFeed() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("news") != null);
        MainNewsFragment home = (MainNewsFragment) main.getSupportFragmentManager().findFragmentByTag("news");
        Backend.waitFor(() -> home.getCount() > 2);
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < home.getCount(); i++) titles.append(home.getTextForPosition(i)).append(' ');
        assertEquals("关注 推荐 资讯 视频 专题 ", titles.toString());
        NoScrollViewPager pager = main.findViewById(R.id.view_pager);
        assertEquals(1, pager.getCurrentItem());
        Backend.waitFor(() -> feed(home) != null && feed(home).getAdapter().getItemCount() > 3);
        RecyclerView list = feed(home).getRecyclerView();
        Backend.waitFor(() -> texts(list).contains("全新朗逸上市 售价9.99万起"));
        assertTrue(texts(list), texts(list).contains("3200阅读"));
        assertTrue(texts(list), texts(list).contains("周末带家人去了趟崇明岛"));
    }

    private static SuperRecyclerView feed(MainNewsFragment home) {
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (f instanceof NewsMainListFragment && f.getView() != null) {
                return f.getView().findViewById(R.id.ry_news);
            }
        }
        return null;
    }
}
