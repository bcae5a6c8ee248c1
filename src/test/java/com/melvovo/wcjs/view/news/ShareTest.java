/*
 * Robolectric tests for the share sheet of a news article. The SharedAction shadow replaces
 * ShareAction.share so that it only records the ShareAction it was called on, and the tests read
 * that object's private platform and media fields by reflection. openShareSheet opens article 1001
 * from a notification, waits until the article has been written to the cache, and taps share to
 * get the ShareDialog. The last test checks that a mini-program link on a review row starts no
 * activity.
 */
package com.melvovo.wcjs.view.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.getField;


import com.melvovo.wcjs.R;
import com.melvovo.wcjs.services.Session;
import com.melvovo.wcjs.testing.Backend;
import com.melvovo.wcjs.background.NotificationController;
import com.melvovo.wcjs.model.NotifyModel;
import com.melvovo.wcjs.widget.dialog.ShareDialog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/** Sharing an article through the share sheet hands the article on to the share library. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShareTest.SharedAction.class)
public class ShareTest {

    /** The share library's ShareAction, kept when the app asks for it to be shared (instead of shared). */
    @Implements(ShareAction.class)
    public static class SharedAction {
        /**
         * Static, so it outlives the shadow instance; setUp clears it before each test so a result
         * left from an earlier test cannot pass.
         */
        static ShareAction last;
        /**
         * Robolectric injects the ShareAction being shadowed, and share stores it.
         */
        @RealObject
        ShareAction real;

        @Implementation
        protected void share() {
            // Records the action instead of handing it to the share library, so nothing leaves the
            // test.
            last = real;
        }
    }

    @Before
    public void setUp() {
        Session.fresh();
        // Cleared here, so a test whose tap never reaches share reads null.
        SharedAction.last = null;
    }

    /** Opens the share sheet of the article a notification opens, once the article has loaded. */
    private static ShareDialog openShareSheet() {
        android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        NotifyModel notify = new NotifyModel();
        notify.id = 1001;
        notify.type = "article";
        notify.title = "全新朗逸上市 售价9.99万起";
        NotificationController.getInstance().notificationClickEvent(host, notify);
        NewsDetailActivity article = Robolectric.buildActivity(NewsDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // The article is written into this cache directory, and exactly one entry there is taken
        // to mean the article has loaded.
        File kept = new File(article.getCacheDir(), "data_cache");
        Backend.waitFor(() -> kept.list() != null && kept.list().length == 1); // loaded (and kept)
        article.findViewById(R.id.iv_btn_detail_share).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle(); // Butter Knife takes clicks again
        return (ShareDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void sharingToWeChatHandsTheArticleOn() {
        ShareDialog sheet = openShareSheet();
        // Tapping the WEIXIN entry should close the sheet and pass a share built from the article
        // on to ShareAction.
        sheet.findViewById(R.id.tv_share_weixin).performClick();
        assertFalse(sheet.isShowing());
        // platform and media are private fields of ShareAction and are read by reflection.
        assertEquals(SHARE_MEDIA.WEIXIN, getField(SharedAction.last, "platform"));
        Object page = getField(SharedAction.last, "media"); // the screen's share: the pushed title, the article's link
        assertEquals("全新朗逸上市 售价9.99万起", getField(page, "title"));
        // The link comes from the article's id, 1001.
        assertEquals("https://api.news-portal.example/article/1001", getField(page, "url"));
    }

    @Test
    public void sinaIsAuthorisedFirstThenShared() {
        ShareDialog sheet = openShareSheet();
        // Even with authorisation first, share is still expected to be reached with the SINA
        // platform.
        sheet.findViewById(R.id.tv_share_sina).performClick();
        assertFalse(sheet.isShowing());
        assertEquals(SHARE_MEDIA.SINA, getField(SharedAction.last, "platform"));
    }

    @Test
    public void miniProgramLinkFindsNoWeChatAndOpensNothing() {
        Session.logIn("13800000001", "123456");
        com.melvovo.wcjs.view.me.MyPublishActivity mine = Robolectric.buildActivity(com.melvovo.wcjs.view.me.MyPublishActivity.class).setup().get();
        java.util.ArrayList<android.view.View> tab = new java.util.ArrayList<>();
        mine.getWindow().getDecorView().findViewsWithText(tab, "我的口碑", android.view.View.FIND_VIEWS_WITH_TEXT);
        // Switches to the reviews tab, the first view that shows the tab's text.
        tab.get(0).performClick();
        androidx.recyclerview.widget.RecyclerView reviews = ((com.malinskiy.superrecyclerview.SuperRecyclerView)
                mine.findViewById(R.id.ry_video)).getRecyclerView();
        Backend.waitFor(() -> reviews.getAdapter() != null && reviews.getAdapter().getItemCount() > 0);
        // The list is measured and laid out at 1080 by 4000 by hand, so that row 0 gets a view
        // holder to click.
        reviews.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.EXACTLY));
        reviews.layout(0, 0, 1080, 4000);
        reviews.findViewHolderForAdapterPosition(0).itemView.performClick(); // opens the review's mini-program page
        // Both the activity and the application are checked, since the link could be started from
        // either context.
        assertEquals(null, shadowOf(mine).getNextStartedActivity());
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
