/*
 * Robolectric tests for the video channel and the video page. open builds VideoActivty with the
 * "videoId" extra and waits for three known texts from that video's page. videos goes down through
 * VideoListFragment's own child fragments to the VideoChildFragment that is showing, and returns
 * its RecyclerView. The tests cover opening a video from the channel, the player's source,
 * collecting with and without a login, and liking a comment from its dialog.
 */
package com.melvovo.wcjs.view.news;

import static com.melvovo.wcjs.testing.Views.click;
import static com.melvovo.wcjs.testing.Views.row;
import static com.melvovo.wcjs.testing.Views.text;
import static com.melvovo.wcjs.testing.Views.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.services.Session;
import com.melvovo.wcjs.testing.Backend;
import com.melvovo.wcjs.view.main.MainActivity;
import com.melvovo.wcjs.view.user.LoginActivity;
import com.melvovo.wcjs.widget.NoScrollViewPager;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import cn.jzvd.JZVideoPlayerStandard;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The 视频 channel lists a category's videos; a video's page: player, related videos, comments, collect. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class VideoTest {

    @Before
    public void setUp() {
        Session.fresh();
    }

    /**
     * The id is passed as a String, matching the string extra that the channel's row puts into its
     * Intent.
     */
    private static VideoActivty open(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoActivty.class).putExtra("videoId", id);
        VideoActivty v = Robolectric.buildActivity(VideoActivty.class, intent).setup().get();
        // Returns only after all three texts are shown, so the callers can read comments and
        // related videos without waiting again.
        Backend.waitFor(() -> texts(v.getWindow().getDecorView()).contains("汉EV的加速真猛")
                && texts(v.getWindow().getDecorView()).contains("新朗逸静态体验")
                && texts(v.getWindow().getDecorView()).contains("3.9秒破百，实测3.95秒。"));
        return v;
    }

    @Test
    public void videoChannelOpensAVideoWithItsPlayerRelatedVideosAndComments() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("news") != null);
        MainNewsFragment home = (MainNewsFragment) main.getSupportFragmentManager().findFragmentByTag("news");
        // Position 3 must exist before its title can be read.
        Backend.waitFor(() -> home.getCount() > 3);
        assertEquals("视频", home.getTextForPosition(3));
        ((NoScrollViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(3);
        Backend.waitFor(() -> videos(home) != null && texts(videos(home)).contains("新朗逸静态体验"));
        RecyclerView list = videos(home);
        assertTrue(texts(list).contains("汉EV零百加速实测"));
        // A video from another category must not be in this list.
        assertTrue(!texts(list).contains("冬季用车小技巧"));
        // Clicks every row that matches, not only the first.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains("汉EV零百加速实测")) list.getChildAt(i).performClick();
        }
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoActivty.class.getName(), next.getComponent().getClassName());
        // The started Intent carries the video's id, which open then replays.
        assertEquals("6101", next.getStringExtra("videoId"));

        VideoActivty v = open("6101");
        String shown = texts(v.getWindow().getDecorView());
        assertTrue(shown, shown.contains("3.9秒破百，实测3.95秒。"));
        // The reply button shows the comment count as its text.
        assertEquals("1", ((TextView) v.findViewById(R.id.tv_btn_detail_reply)).getText().toString());
        JZVideoPlayerStandard player = v.findViewById(R.id.jz_video);
        // dataSourceObjects is the player's field holding its sources, and the first one should
        // point at this video's file.
        assertTrue(player.dataSourceObjects[0].toString().contains("http://video.carapp.example/v/6101.mp4"));
    }

    @Test
    public void collectNeedsLoginAndIsKept() {
        VideoActivty guest = open("6101");
        click(guest.findViewById(R.id.iv_btn_detail_collect));
        // A guest's tap on collect opens LoginActivity.
        assertEquals(LoginActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());

        Session.logIn("13800000001", "123456");
        // Each open builds a new page, so the second tap shows that the collected state was kept
        // between pages.
        click(open("6101").findViewById(R.id.iv_btn_detail_collect));
        Backend.waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        click(open("6101").findViewById(R.id.iv_btn_detail_collect));
        Backend.waitFor(() -> "已取消收藏".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aCommentLikedFromItsDialogCountsUpOnItsRow() {
        Session.logIn("13800000001", "123456");
        VideoActivty v = open("6101");
        RecyclerView list = ((SuperRecyclerView) v.findViewById(R.id.ry_comment)).getRecyclerView();
        // The comment in row 1 starts with one like.
        assertEquals("1", text(row(list, 1), R.id.floor_like));
        click(row(list, 1));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_cmt_dialog_like));
        // Liking from the dialog should update the row's count from 1 to 2.
        Backend.waitFor(() -> "2".equals(text(row(list, 1), R.id.floor_like)));
    }

    private static RecyclerView videos(MainNewsFragment home) {
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (f instanceof VideoListFragment) {
                for (Fragment c : f.getChildFragmentManager().getFragments()) {
                    // The pager hides the menu of each page but the current one, so isMenuVisible
                    // picks the tab being shown.
                    if (c instanceof VideoChildFragment && c.getView() != null && c.isMenuVisible()) {
                        return ((SuperRecyclerView) c.getView().findViewById(R.id.ry_news)).getRecyclerView();
                    }
                }
            }
        }
        // Null until a visible video page has a view.
        return null;
    }
}
