/*
 * Covers the home tab's MainNewsFragment and its NewsRecycleAdapter. Two tests start MainActivity:
 * one checks the channel titles, the default page and the recommended feed, and the other checks
 * the follow channel's list when logged in. page and feed find a child fragment of the home tab by
 * class, only once it has a view. Two tests use the adapter alone on a plain RecyclerView, one
 * binding a picture-only thread and one checking insert notifications and click positions after
 * rows are added later. The last test points the API property at a failing path while the activity
 * sets up and restores it afterwards, to check the no-data state and its retry tap.
 */
package com.melvovo.wcjs.view.news;

import static com.melvovo.wcjs.testing.Views.layOutTall;
import static com.melvovo.wcjs.testing.Views.row;
import static com.melvovo.wcjs.testing.Views.text;
import static com.melvovo.wcjs.testing.Views.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.home_page.ArticleBean;
import com.melvovo.wcjs.model.home_page.ThreadBean;
import com.melvovo.wcjs.net.HttpConstants;
import com.melvovo.wcjs.services.Session;
import com.melvovo.wcjs.testing.Backend;
import com.melvovo.wcjs.view.main.MainActivity;
import com.melvovo.wcjs.view.news.adapter.NewsRecycleAdapter;
import com.melvovo.wcjs.widget.NoScrollViewPager;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The home tab builds its channel bar from index_guide and shows the recommended feed; 关注 lists what the user follows. */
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
        // There must be five channels in this order, and the trailing space comes from the loop
        // above.
        assertEquals("关注 推荐 资讯 视频 专题 ", titles.toString());
        NoScrollViewPager pager = main.findViewById(R.id.view_pager);
        // Page 1, the recommended feed, is selected at start, not the first channel.
        assertEquals(1, pager.getCurrentItem());
        Backend.waitFor(() -> feed(home) != null && feed(home).getAdapter().getItemCount() > 3);
        RecyclerView list = feed(home).getRecyclerView();
        Backend.waitFor(() -> texts(list).contains("全新朗逸上市 售价9.99万起"));
        assertTrue(texts(list), texts(list).contains("3200阅读"));
        assertTrue(texts(list), texts(list).contains("周末带家人去了趟崇明岛"));
    }

    @Test
    public void followChannelListsEachFollowedArticleOnce() {
        Session.logIn("13800000001", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("news") != null);
        MainNewsFragment home = (MainNewsFragment) main.getSupportFragmentManager().findFragmentByTag("news");
        Backend.waitFor(() -> home.getCount() > 2);
        ((NoScrollViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(0);
        Backend.waitFor(() -> page(home, FragmentAttention.class) != null);
        SuperRecyclerView list = page(home, FragmentAttention.class).getView().findViewById(R.id.ry_news);
        // as on a phone, the list is laid out before its first page has come
        layOutTall(list.getRecyclerView());
        NewsRecycleAdapter adapter = (NewsRecycleAdapter) list.getAdapter();
        Backend.waitFor(() -> adapter.getItemCount() > 1);
        // Settling lets late responses land, so an article listed twice would show up in the
        // titles.
        Backend.settle();
        StringBuilder titles = new StringBuilder();
        // The loop starts at 1, skipping the first item, and casts every later item to
        // ArticleBean; the four titles must each appear once.
        for (int i = 1; i < adapter.getItemCount(); i++) titles.append('[').append(((ArticleBean) adapter.getItem(i)).itemTitle).append(']');
        assertEquals("[朗逸冬季用车保养指南][卡罗拉双擎一年用车成本实测][全新朗逸上市 售价9.99万起][卡罗拉怎么选？推荐1.2T先锋版]", titles.toString());
    }

    @Test
    public void aThreadOfPicturesOnlyShowsInTheFeed() {
        android.app.Activity a = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // a post of pictures alone comes without content
        ThreadBean thread = new Gson().fromJson("{\"tid\": \"5002\", \"author\": \"老李说车\", \"createtime_dateformat\": \"5月4日\", "
                + "\"recommend_language\": \"热门\", \"likenum\": \"2\", \"is_like\": \"0\", "
                + "\"imgurl\": [{\"small_url\": \"https://img.carapp.example/thread/5002.jpg\"}]}", ThreadBean.class);
        // The adapter is used without any fragment, so only its own binding is tested.
        NewsRecycleAdapter adapter = new NewsRecycleAdapter();
        adapter.setData(new ArrayList<>(Collections.singletonList(thread)));
        RecyclerView list = new RecyclerView(a);
        list.setLayoutManager(new LinearLayoutManager(a));
        list.setAdapter(adapter);
        View shown = row(list, 0);
        assertEquals("老李说车", text(shown, R.id.nameTv));
        // With no content in the JSON, contentTv is hidden while the author name still binds.
        assertEquals(View.GONE, shown.findViewById(R.id.contentTv).getVisibility());
    }

    @Test
    public void rowsAddedLaterAreAllAnnouncedAndEachOpensItsOwnItem() {
        android.app.Activity a = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        NewsRecycleAdapter adapter = new NewsRecycleAdapter();
        adapter.setData(new ArrayList<>(Collections.singletonList(article("卡罗拉怎么选？推荐1.2T先锋版"))));
        RecyclerView list = new RecyclerView(a);
        list.setLayoutManager(new LinearLayoutManager(a));
        list.setAdapter(adapter);
        List<String> inserted = new ArrayList<>();
        // Each insert notification is recorded as start+count.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted.add(positionStart + "+" + itemCount);
            }
        });
        List<String> opened = new ArrayList<>();
        adapter.setOnItemClickListener((view, position) -> opened.add(((ArticleBean) adapter.getItem(position)).itemTitle));
        // a next page of two, shown, then a block put in above the rows shown (as the featured columns are)
        adapter.addDatas(Arrays.asList(article("试驾RAV4荣放：城市SUV的标杆"), article("汉EV冬季续航实测")));
        // The list is laid out before the insert, so the new row goes in above rows already shown.
        layOutTall(list);
        adapter.insert(article("全新朗逸上市 售价9.99万起"), 0);
        // After the insert at 0 the items are 朗逸, 卡罗拉, RAV4 and 汉EV, so row 3 must open 汉EV; the
        // listener resolves the clicked position through getItem.
        row(list, 3).performClick();
        assertEquals("[1+2, 0+1]", inserted.toString());
        assertEquals("[汉EV冬季续航实测]", opened.toString());
    }

    @Test
    public void aFailedChannelBarShowsNoDataAndATapAsksAgain() {
        // The original value is kept so the finally block can restore it for the retry and later
        // tests.
        String url = System.getProperty(HttpConstants.API_URL_PROPERTY);
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class);
        try {
            System.setProperty(HttpConstants.API_URL_PROPERTY, url + "/down"); // the stand-in has no such paths
            c.setup();
            Backend.waitFor(() -> c.get().getSupportFragmentManager().findFragmentByTag("news") != null);
        } finally {
            // Restoring the property before the retry lets the retry tap reach working paths.
            System.setProperty(HttpConstants.API_URL_PROPERTY, url);
        }
        MainNewsFragment home = (MainNewsFragment) c.get().getSupportFragmentManager().findFragmentByTag("news");
        ViewGroup state = home.getView().findViewById(R.id.statusview);
        // the state view's second child is its "no data" text
        Backend.waitFor(() -> state.getChildAt(1).getVisibility() == View.VISIBLE);
        assertEquals("暂无数据\n", texts(state.getChildAt(1)));
        // Tapping the state view asks for the channels again, and with the property restored they
        // load and the state view is hidden.
        state.performClick();
        Backend.waitFor(() -> home.getCount() > 2);
        assertFalse(state.getVisibility() == View.VISIBLE);
    }

    private static MultiItemEntity article(String title) {
        // Only item_title is set, and the title is pasted into the JSON unescaped, so it must not
        // contain quotes or backslashes.
        return new Gson().fromJson("{\"item_title\": \"" + title + "\"}", ArticleBean.class);
    }

    /**
     * Returns the first child fragment of the given class that has a view, or null, so callers can
     * wait until such a page exists.
     */
    private static Fragment page(MainNewsFragment home, Class<? extends Fragment> type) {
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return f;
        }
        return null;
    }

    private static SuperRecyclerView feed(MainNewsFragment home) {
        Fragment f = page(home, NewsMainListFragment.class);
        // Returns null while the recommended page has no view, which lets the waits above keep
        // checking.
        return f == null ? null : f.getView().findViewById(R.id.ry_news);
    }
}
