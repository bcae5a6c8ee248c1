/*
 * Robolectric tests of the Me tab on MainActivity: what it shows logged in and logged out, where
 * its entries lead, how it reacts to a login while open, and the night switch. Each test starts
 * from Session.fresh(); openMeTab selects the "me" tab and waits for its login label, and
 * nextScreen clicks an entry and reports the class of the activity it started.
 */
package com.melvovo.wcjs.view.me;

import static com.melvovo.wcjs.testing.Views.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.background.MsgTypeEnum;
import com.melvovo.wcjs.model.NotifyModel;
import com.melvovo.wcjs.services.Session;
import com.melvovo.wcjs.testing.Backend;
import com.melvovo.wcjs.view.main.MainActivity;
import com.melvovo.wcjs.view.user.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Me tab (我的) of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest {

    @Before
    public void setUp() {
        // No account is logged in unless a test calls Session.logIn.
        Session.fresh();
    }

    private static MainActivity openMeTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        android.widget.TabHost host = main.findViewById(android.R.id.tabhost);
        host.setCurrentTabByTag("me");
        // The tab's views may appear only after its content loads, so the login label existing
        // marks the tab ready.
        Backend.waitFor(() -> main.findViewById(R.id.tv_me_login) != null);
        return main;
    }

    private static String nextScreen(MainActivity main, int clicked) {
        shadowOf(android.os.Looper.getMainLooper()).idle(); // ButterKnife lets one click through per loop
        main.findViewById(clicked).performClick();
        // Reads the next queued intent; a click that starts nothing leaves it null and fails with
        // a NullPointerException.
        Intent next = shadowOf(main).getNextStartedActivity();
        return next.getComponent().getClassName();
    }

    @Test
    public void loggedInShowsTheUserCountsAndUnreadBadge() {
        Session.logIn("13800000001", "123456");
        MainActivity main = openMeTab();
        assertEquals("车友小王", text(main, R.id.tv_me_login));
        // The fan count comes from a later load, so it is waited for; the post count only needs to
        // be a positive number without a leading zero.
        Backend.waitFor(() -> text(main, R.id.tv_me_fans).equals("粉丝 2"));
        assertTrue(text(main, R.id.tv_me_posts).matches("帖子 [1-9][0-9]*"));
        assertEquals("关注 1", text(main, R.id.tv_me_follow));
        assertEquals(View.GONE, main.findViewById(R.id.tv_me_message_count).getVisibility());

        // A single reply notification must turn the hidden unread badge visible with a count of 1.
        NotifyModel reply = new NotifyModel();
        main.onNotifyReceived(reply, MsgTypeEnum.TYPE_REPLY);
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_me_message_count).getVisibility());
        assertEquals("1", text(main, R.id.tv_me_message_count));

        assertEquals(PersonalSettingActivity.class.getName(), nextScreen(main, R.id.iv_user_head));
        assertEquals(MyThreadsActivity.class.getName(), nextScreen(main, R.id.tv_me_posts));
        assertEquals(FriendsActivity.class.getName(), nextScreen(main, R.id.tv_me_fans));
        assertEquals(MyDraftActivity.class.getName(), nextScreen(main, R.id.tv_me_draft));
    }

    @Test
    public void loggedOutShowsLabelsAndSendsPersonalEntriesToLogin() {
        // A stored message count of 3 must not show while logged out, so the badge stays GONE.
        AppContext.setMessageCount(3);
        MainActivity main = openMeTab();
        assertEquals("立即登录", text(main, R.id.tv_me_login));
        assertEquals("帖子", text(main, R.id.tv_me_posts));
        assertEquals(View.GONE, main.findViewById(R.id.tv_me_message_count).getVisibility());
        // Personal entries lead to LoginActivity while settings and help stay open to guests.
        assertEquals(LoginActivity.class.getName(), nextScreen(main, R.id.tv_me_login));
        assertEquals(LoginActivity.class.getName(), nextScreen(main, R.id.ll_my_collect));
        assertEquals(LoginActivity.class.getName(), nextScreen(main, R.id.layout_me_message));
        assertEquals(SettingActivity.class.getName(), nextScreen(main, R.id.tv_user_setting));
        assertEquals(BuyingHelpActivity.class.getName(), nextScreen(main, R.id.tv_me_help));
    }

    @Test
    public void loggingInUpdatesTheOpenMeTab() {
        MainActivity main = openMeTab();
        assertEquals("立即登录", text(main, R.id.tv_me_login));
        // Logging in while the tab is open must refresh it in place, with the new account's follow
        // count and name.
        Session.logIn("13800000002", "654321");
        Backend.waitFor(() -> text(main, R.id.tv_me_follow).equals("关注 1"));
        assertEquals("老李说车", text(main, R.id.tv_me_login));
    }

    @Test
    public void nightSwitchTurnsTheNightThemeOnAndOff() {
        MainActivity main = openMeTab();
        CompoundButton night = main.findViewById(R.id.tb_me_night_switch);
        // Toggling the switch changes AppContext's night mode at once, with no waiting.
        night.setChecked(true);
        assertTrue(AppContext.isNightThemeMode());
        night.setChecked(false);
        assertFalse(AppContext.isNightThemeMode());
    }
}
