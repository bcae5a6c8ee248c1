/*
 * Checks the headline tab of MainActivity. openTab selects that tab between create and start,
 * waits for the fragment's view and for the first page of day rows, then lays the list out tall so
 * each day row has a view holder. post reads a post row out of the ListView nested in one day row
 * by asking that ListView's adapter for a view directly. The main field holds the most recently
 * built activity so a test can read what it started.
 */
package com.melvovo.wcjs.view.news;

import static com.melvovo.wcjs.testing.Views.layOutTall;
import static com.melvovo.wcjs.testing.Views.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TabHost;

import androidx.recyclerview.widget.RecyclerView;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.services.Session;
import com.melvovo.wcjs.testing.Backend;
import com.melvovo.wcjs.view.main.MainActivity;
import com.melvovo.wcjs.view.user.LoginActivity;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The main screen's headline tab: the small headlines grouped by day; liking one needs login. */
@RunWith(RobolectricTestRunner.class)
public class HeadLineTabTest {
    private MainActivity main;

    @Before
    public void setUp() {
        Session.fresh();
    }

    /** The headline tab's day groups, once the first page has arrived. */
    private RecyclerView openTab() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).create();
        ((TabHost) c.get().findViewById(android.R.id.tabhost)).setCurrentTabByTag("headline");
        main = c.start().postCreate(null).resume().visible().get();
        Backend.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("headline") != null
                && main.getSupportFragmentManager().findFragmentByTag("headline").getView() != null);
        SuperRecyclerView threads = main.getSupportFragmentManager().findFragmentByTag("headline").getView().findViewById(R.id.ry_threads);
        RecyclerView list = threads.getRecyclerView();
        Backend.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // Without this layout, findViewHolderForAdapterPosition returns null for day rows that
        // were never laid out.
        layOutTall(list);
        return list;
    }

    /** The post row at the given place of a day group. */
    private static View post(RecyclerView list, int day, int position) {
        ListView posts = list.findViewHolderForAdapterPosition(day).itemView.findViewById(R.id.list_header);
        // getView with a null convertView builds a fresh row from the adapter's current data,
        // which is why tests call post again after a change instead of keeping an old row.
        return posts.getAdapter().getView(position, null, posts);
    }

    @Test
    public void headlinesShowGroupedByDayNewestFirst() {
        RecyclerView list = openTab();
        assertEquals("2024-04-30", text(list.findViewHolderForAdapterPosition(0).itemView, R.id.tv_date));
        // Day group 0 is the newest day, and its first post is checked.
        assertEquals("#新车#新款卡罗拉到店实拍，内饰升级明显", text(post(list, 0, 0), R.id.tv_title));
        assertEquals("2024-04-28", text(list.findViewHolderForAdapterPosition(1).itemView, R.id.tv_date));
        assertEquals("RAV4荣放保养一次多少钱？", text(post(list, 1, 0), R.id.tv_title));
    }

    @Test
    public void likingNeedsLoginThenCountsOnce() {
        RecyclerView list = openTab();
        post(list, 0, 0).findViewById(R.id.ll_prise).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A logged-out like starts LoginActivity.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        Session.logIn("13800000001", "123456");
        // A new activity is built after logging in, and main now refers to it.
        RecyclerView again = openTab();
        post(again, 0, 0).findViewById(R.id.ll_prise).performClick();
        // After one logged-in like, the first post's count shows 9.
        Backend.waitFor(() -> "9".equals(text(post(again, 0, 0), R.id.tv_like_count)));
    }
}
