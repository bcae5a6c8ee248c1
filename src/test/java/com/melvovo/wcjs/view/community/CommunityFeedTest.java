/*
 * Covers the community tab's hot and follow feeds, and supplies two helpers that the car-owner
 * talk tests also use. openPage builds the main activity, switches the tab host to the community
 * tab between create and start, then waits for the tab fragment and for a child page of the
 * requested class. text reads one TextView from a given row. The tests check the hot feed's posts
 * and tag bar, the follow feed's followed-users strip and its unfollow, a tag left with no posts,
 * and the login screen opened when following while logged out.
 */
package com.melvovo.wcjs.view.community;

import static com.melvovo.wcjs.testing.Views.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TabHost;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.db.SpDataUtils;
import com.melvovo.wcjs.services.Session;
import com.melvovo.wcjs.testing.Backend;
import com.melvovo.wcjs.view.main.MainActivity;
import com.melvovo.wcjs.view.user.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The community tab's hot and follow feeds. */
@RunWith(RobolectricTestRunner.class)
public class CommunityFeedTest {

    @Before
    public void setUp() {
        Session.fresh();
    }

    /** Opens the main screen's community tab and returns its page of the given class. */
    static <T extends Fragment> T openPage(Class<T> page) {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).create();
        ((TabHost) c.get().findViewById(android.R.id.tabhost)).setCurrentTabByTag("community");
        MainActivity main = c.start().postCreate(null).resume().visible().get();
        Backend.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("community") != null);
        Fragment tab = main.getSupportFragmentManager().findFragmentByTag("community");
        Backend.waitFor(() -> tab.getChildFragmentManager().getFragments().stream().anyMatch(page::isInstance));
        // Returns the first child of the requested class; the wait above saw a match, so get()
        // finds one.
        return page.cast(tab.getChildFragmentManager().getFragments().stream().filter(page::isInstance).findFirst().get());
    }

    static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    @Test
    public void hotFeedShowsThePickedPostsAndTheTagBar() {
        CommunityHotFragment hot = openPage(CommunityHotFragment.class);
        RecyclerView list = hot.getView().findViewById(R.id.recyclerView);
        RecyclerView tags = hot.getView().findViewById(R.id.rv_forum_tag);
        Backend.waitFor(() -> list.getAdapter() != null && tags.getAdapter() != null);
        // The adapter counts one item beyond the posts, which is subtracted here: 4 items mean
        // three posts.
        assertEquals(3, list.getAdapter().getItemCount() - 1);
        assertEquals("#自驾游#周末带家人去了趟崇明岛，新车油耗表现不错", text(list, 0, R.id.tv_title));
        assertEquals(5, tags.getAdapter().getItemCount());
        assertEquals("新能源", text(tags, 4, R.id.tv_tag));
    }

    @Test
    public void followFeedShowsFollowedAuthorsAndUnfollowChangesIt() {
        Session.logIn("13800000001", "123456");
        CommunityFollowFragment follow = openPage(CommunityFollowFragment.class);
        RecyclerView list = follow.getView().findViewById(R.id.recyclerView);
        // the followed users' strip comes first, then the posts of 老李说车 (user 2), newest first
        Backend.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemViewType(0) == 3);
        RecyclerView strip = row(list, 0).findViewById(R.id.recyclerView);
        assertEquals("老李说车", text(strip, 0, R.id.tv_name));
        assertEquals("#自驾游#周末带家人去了趟崇明岛，新车油耗表现不错", text(list, 1, R.id.contentTv));
        assertEquals("RAV4荣放保养一次多少钱？", text(list, 2, R.id.contentTv));
        assertEquals("已关注", text(list, 1, R.id.tv_follow));

        // Tapping the followed label on the first post unfollows its author.
        row(list, 1).findViewById(R.id.tv_follow).performClick();
        Backend.waitFor(() -> "已取消关注".equals(ShadowToast.getTextOfLatestToast()));
        // the strip is asked for again: 老李说车 is no longer in it
        Backend.waitFor(() -> list.getAdapter().getItemViewType(0) == 3
                && ((RecyclerView) row(list, 0).findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 0);
        // A later post by the same author now shows the plain follow label.
        assertEquals("关注", text(list, 2, R.id.tv_follow));
    }

    @Test
    public void aTagLeftWithNoPostsThenAnotherTagShowsThatTagsPosts() {
        // 新能源's only post (汉EV) deleted by its author
        Session.logIn("13800000003", "111111");
        // The delete path for thread 5002, carrying this user's token, is registered through
        // Session before the page opens; the tag steps below expect that tag to have no posts.
        Session.standIn("/Mina/Thread/thread_delete?tid=5002&token=" + SpDataUtils.init().getToken());
        CommunityHotFragment hot = openPage(CommunityHotFragment.class);
        RecyclerView list = hot.getView().findViewById(R.id.recyclerView);
        RecyclerView tags = hot.getView().findViewById(R.id.rv_forum_tag);
        Backend.waitFor(() -> list.getAdapter() != null && tags.getAdapter() != null);
        row(tags, 4).performClick();  // 新能源, now with no posts
        Backend.waitFor(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
        row(tags, 3).performClick();  // 用车, category 1
        Backend.waitFor(() -> !((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
        // The count minus the extra item means four posts in category 1.
        assertEquals(4, list.getAdapter().getItemCount() - 1);
        assertEquals("#自驾游#周末带家人去了趟崇明岛，新车油耗表现不错", text(list, 0, R.id.contentTv));
    }

    @Test
    public void aTagShowsItsCategoryAndFollowingFromItNeedsLogin() {
        CommunityHotFragment hot = openPage(CommunityHotFragment.class);
        RecyclerView list = hot.getView().findViewById(R.id.recyclerView);
        RecyclerView tags = hot.getView().findViewById(R.id.rv_forum_tag);
        Backend.waitFor(() -> list.getAdapter() != null && tags.getAdapter() != null);
        row(tags, 4).performClick();  // 新能源, category 2: only the 汉EV post
        // View type 2 at row 0 is taken as the sign that the list now holds the tag's posts.
        Backend.waitFor(() -> list.getAdapter().getItemViewType(0) == 2);
        assertEquals(1, list.getAdapter().getItemCount() - 1);
        assertEquals("#新能源#汉EV冬季续航实测，开着空调也能跑400公里", text(list, 0, R.id.contentTv));
        assertEquals("关注", text(list, 0, R.id.tv_follow));

        // No login is done in this test, so the follow tap starts the login activity instead of
        // following.
        row(list, 0).findViewById(R.id.tv_follow).performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(hot.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }
}
