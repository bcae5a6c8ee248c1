/*
 * Robolectric tests for the news channel pages on a tall screen. Each test starts from a fresh
 * Session and drives the real activities and fragments. openNewsChannel, openTile and page form a
 * chain: open the main screen, switch its pager to the 资讯 page, then tap a header tile to build
 * the InfoActivity that the tap starts. The checks look at what each list shows, that no article
 * id appears twice, and that destroying the main screen releases the requests held by the pages'
 * presenters. Tests that wait on the backend poll through Backend.waitFor.
 */
package com.melvovo.wcjs.view.news;

import static com.melvovo.wcjs.testing.Views.layOutTall;
import static com.melvovo.wcjs.testing.Views.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TabHost;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.NewsDetailModel;
import com.melvovo.wcjs.services.Session;
import com.melvovo.wcjs.testing.Backend;
import com.melvovo.wcjs.view.main.MainActivity;
import com.melvovo.wcjs.view.me.MeScreensTest;
import com.melvovo.wcjs.view.news.adapter.NewsChildRecycleAdapter;
import com.melvovo.wcjs.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The 资讯 channel lists the articles of its sub-categories; a header tile opens one channel; the new-energy list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class NewsByChannelTest {

    @Before
    public void setUp() {
        // Resets the shared session so that a login or cached state from one test does not carry
        // into the next.
        Session.fresh();
    }

    /** The main screen with its home tab on the 资讯 channel, once that lists its articles. */
    private static MainActivity openNewsChannel() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home fragment is added under the tag "news" only after setup, so the test waits for
        // it before casting.
        Backend.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("news") != null);
        MainNewsFragment home = (MainNewsFragment) main.getSupportFragmentManager().findFragmentByTag("news");
        // The pager's titles arrive from the backend, and position 2 exists only once more than
        // two pages are known.
        Backend.waitFor(() -> home.getCount() > 2);
        assertEquals("资讯", home.getTextForPosition(2));
        ((NoScrollViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(2);
        // Succeeds only once the page has a view and that view shows a known headline, so later
        // lookups through page never return null.
        Backend.waitFor(() -> page(home.getChildFragmentManager(), FragmentInfoNews.class) != null
                && texts(page(home.getChildFragmentManager(), FragmentInfoNews.class).getView()).contains("四月乘用车销量出炉"));
        return main;
    }

    /** The channel page a header tile of the 资讯 list opens. */
    private static InfoActivity openTile(MainActivity main, int tile) {
        // Looks the fragments up again rather than taking them from openNewsChannel, so any main
        // activity already on the 资讯 page will do.
        MainNewsFragment home = (MainNewsFragment) main.getSupportFragmentManager().findFragmentByTag("news");
        page(home.getChildFragmentManager(), FragmentInfoNews.class).getView().findViewById(tile).performClick();
        // The tile does not open anything in place; it starts an activity, and the shadow records
        // that Intent so the test can build the activity from it.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(InfoActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<InfoActivity> c = Robolectric.buildActivity(InfoActivity.class, next).create();
        // as on a phone, the list is laid out before its first page has come
        layOutTall(((SuperRecyclerView) c.get().findViewById(R.id.ry_news)).getRecyclerView());
        // The activity is only created before the layout pass; the rest of its lifecycle runs
        // afterwards, so the first page of results lands in a list that already has a size.
        return c.start().postCreate(null).resume().visible().get();
    }

    @Test
    public void newsChannelListsItsArticlesAndTileOpensBuyingChannel() {
        MainActivity main = openNewsChannel();
        MainNewsFragment home = (MainNewsFragment) main.getSupportFragmentManager().findFragmentByTag("news");
        View info = page(home.getChildFragmentManager(), FragmentInfoNews.class).getView();
        // The 资讯 list must show its own articles but not the buying-channel article, which shows
        // that each channel filters by its own category.
        assertTrue(texts(info).contains("全新朗逸上市 售价9.99万起"));
        assertFalse(texts(info).contains("卡罗拉怎么选"));
        // Checked on the list as first loaded, before a tile is opened.
        eachArticleOnce(info.findViewById(R.id.ry_news));

        // rl_car is the tile that opens the buying channel; its page must show that channel's
        // description and articles, and no 资讯 headline.
        InfoActivity buying = openTile(main, R.id.rl_car);
        View root = buying.getWindow().getDecorView();
        Backend.waitFor(() -> texts(root).contains("卡罗拉怎么选？推荐1.2T先锋版"));
        assertTrue(texts(root).contains("提供最新、最快的全球汽车购买资讯."));
        assertFalse(texts(root).contains("四月乘用车销量出炉"));
        eachArticleOnce(buying.findViewById(R.id.ry_news));
    }

    /** Once the answers on their way have come, the list holds each article once. */
    private static void eachArticleOnce(SuperRecyclerView list) {
        // Settles pending answers first, so a late page that repeated earlier rows would count as
        // a duplicate.
        Backend.settle();
        List<Integer> ids = new ArrayList<>();
        for (NewsDetailModel m : ((NewsChildRecycleAdapter) list.getAdapter()).getItems()) ids.add(m.id);
        // The set drops repeated ids, so the two sizes differ only when some id appears more than
        // once; for example ids [3, 5, 3] give 2 against 3, and the message prints the list.
        assertEquals(ids.toString(), new HashSet<>(ids).size(), ids.size());
    }

    @Test
    public void newEnergyTileListsTheArticlesOfItsSubCategories() {
        // rl_engry is the new-energy tile; the articles it shows must come from that channel's
        // sub-categories, and none from the 资讯 list.
        InfoActivity energy = openTile(openNewsChannel(), R.id.rl_engry);
        View root = energy.getWindow().getDecorView();
        Backend.waitFor(() -> texts(root).contains("Model 3后轮驱动版续航实测"));
        assertTrue(texts(root).contains("插电混动怎么选？看这三点"));
        assertFalse(texts(root).contains("四月乘用车销量出炉"));
    }

    @Test
    public void newEnergyPageOfTheCommunityTabListsNewEnergyArticles() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTabByTag("community");
        Backend.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("community") != null);
        Fragment community = main.getSupportFragmentManager().findFragmentByTag("community");
        ((ViewPager) community.getView().findViewById(R.id.view_pager)).setCurrentItem(3);
        Backend.waitFor(() -> page(community.getChildFragmentManager(), NewEnergyFragment.class) != null
                && texts(page(community.getChildFragmentManager(), NewEnergyFragment.class).getView()).contains("汉EV冬季续航实测"));
        // A 资讯 headline here would mean the new-energy page had fallen back to the general list.
        assertFalse(texts(page(community.getChildFragmentManager(), NewEnergyFragment.class).getView()).contains("四月乘用车销量出炉"));
    }

    @Test
    public void leavingTheMainScreenDropsTheChannelPagesRequests() throws Exception {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        Backend.waitFor(() -> c.get().getSupportFragmentManager().findFragmentByTag("news") != null);
        MainNewsFragment home = (MainNewsFragment) c.get().getSupportFragmentManager().findFragmentByTag("news");
        // Same steps as openNewsChannel up to this point, but the controller is kept so that the
        // activity can be destroyed later.
        Backend.waitFor(() -> home.getCount() > 2);
        ((NoScrollViewPager) c.get().findViewById(R.id.view_pager)).setCurrentItem(2);
        Backend.waitFor(() -> page(home.getChildFragmentManager(), FragmentInfoNews.class) != null);
        Fragment info = page(home.getChildFragmentManager(), FragmentInfoNews.class);
        ((TabHost) c.get().findViewById(android.R.id.tabhost)).setCurrentTabByTag("community");
        Backend.waitFor(() -> c.get().getSupportFragmentManager().findFragmentByTag("community") != null);
        Fragment community = c.get().getSupportFragmentManager().findFragmentByTag("community");
        ((ViewPager) community.getView().findViewById(R.id.view_pager)).setCurrentItem(3);
        Backend.waitFor(() -> page(community.getChildFragmentManager(), NewEnergyFragment.class) != null);
        Fragment energy = page(community.getChildFragmentManager(), NewEnergyFragment.class);
        // Both pages must hold requests before teardown; otherwise the assertions after destroy
        // would pass without proving anything.
        assertTrue(MeScreensTest.holdsRequests(info, "mPresenter") && MeScreensTest.holdsRequests(energy, "mPresenter"));
        // Driving the activity through pause, stop and destroy should reach the child fragments of
        // both tabs.
        c.pause().stop().destroy();
        assertFalse(MeScreensTest.holdsRequests(info, "mPresenter"));
        assertFalse(MeScreensTest.holdsRequests(energy, "mPresenter"));
    }

    /**
     * Returns the first fragment of the given type that has a view, or null; a pager can keep
     * fragments whose views are gone, and those are skipped.
     */
    private static Fragment page(FragmentManager fm, Class<?> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return f;
        }
        return null;
    }
}
