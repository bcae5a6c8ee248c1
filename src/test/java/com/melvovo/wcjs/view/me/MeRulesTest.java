/*
 * Robolectric tests of the rules behind the Me screens: the cooperation form's input checks, the
 * empty browsing history, the empty state after the last unfollow, and the follow button on a user
 * page. Each test starts from Session.fresh() and logs in only when its rule needs a user. Screens
 * are built with Robolectric.buildActivity(...).setup(), driven by typing and clicks, and judged
 * by the latest toast, view visibility and the next started intent.
 */
package com.melvovo.wcjs.view.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.db.SpDataUtils;
import com.melvovo.wcjs.services.Session;
import com.melvovo.wcjs.testing.Backend;
import com.melvovo.wcjs.view.user.LoginActivity;
import com.melvovo.wcjs.view.user.UserCenterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The rules the Me screens rest on: the cooperation form's checks, no history, the last unfollow, a user page's follow button. */
@RunWith(RobolectricTestRunner.class)
public class MeRulesTest {

    @Before
    public void setUp() {
        // Runs before every test, so no login or saved state carries from one test into the next;
        // tests that need a user call Session.logIn themselves.
        Session.fresh();
    }

    /**
     * Builds a new form, types the dealer and phone and submits at once, leaving the content field
     * as the layout has it; the form is returned so callers can check whether it closed.
     */
    private static CooperationActivity cooperation(String dealer, String phone) {
        CooperationActivity form = Robolectric.buildActivity(CooperationActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.tv_sells)).setText(dealer);
        ((EditText) form.findViewById(R.id.tv_phone)).setText(phone);
        form.findViewById(R.id.btn_commit).performClick();
        return form;
    }

    @Test
    public void cooperationNeedsAWellFormedPhone() {
        Session.logIn("13800000001", "123456");
        // An empty phone is rejected first; the second call uses an 11-digit number the form still
        // refuses, so the latest toast changes to the malformed-number message.
        cooperation("某某汽车", "");
        assertEquals("请输入手机号码!", ShadowToast.getTextOfLatestToast());
        CooperationActivity form = cooperation("某某汽车", "16612345678");
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(form.isFinishing());
    }

    @Test
    public void cooperationWithoutADealerIsNotSent() {
        Session.logIn("13800000001", "123456");
        CooperationActivity form = cooperation("", "13812345678");
        assertEquals("请输入经销商", ShadowToast.getTextOfLatestToast());
        // The dealer toast must still be the latest after Backend.settle, so no later reply has
        // replaced it and the form stays open.
        Backend.settle();
        assertEquals("请输入经销商", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }

    @Test
    public void noHistoryOnThePhoneShowsTheEmptyState() {
        Session.logIn("13800000001", "123456");
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup articles = browser.findViewById(R.id.statusView);
        assertEquals(View.VISIBLE, articles.getVisibility());
        assertEquals(View.VISIBLE, articles.getChildAt(1).getVisibility());
        assertEquals("暂无数据", ((TextView) articles.getChildAt(1)).getText().toString());
    }

    @Test
    public void unfollowingTheLastFollowLeavesTheEmptyTips() {
        Session.logIn("13800000001", "123456");
        // The "Key_Activity_id" extra picks which list FriendsActivity shows; this value is the
        // one the test uses for the account's follows.
        Intent mine = new Intent(RuntimeEnvironment.getApplication(), FriendsActivity.class)
                .putExtra("Key_Activity_id", "我的关注");
        FriendsActivity follows = Robolectric.buildActivity(FriendsActivity.class, mine).setup().get();
        ListView list = follows.findViewById(R.id.list_view);
        // The test depends on this account having exactly one follow, so the list must settle at
        // one row before that row's button is clicked.
        Backend.waitFor(() -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.tv_btn_friends_focus).performClick();
        Backend.waitFor(() -> "取消关注成功".equals(ShadowToast.getTextOfLatestToast()));
        // Once the unfollow succeeds, the loading view is visible again and carries the no-follows
        // message.
        assertEquals("您还没有关注任何人", ((TextView) follows.findViewById(R.id.tv_loading_result)).getText().toString());
        assertEquals(View.VISIBLE, follows.findViewById(R.id.view_loading).getVisibility());
    }

    /**
     * Opens a user page for the uid passed under "Key_UserInfoEntity" and returns only after the
     * user name is filled in, so callers read a loaded page.
     */
    private static UserCenterActivity userPage(String uid) {
        Intent page = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), UserCenterActivity.class)
                .putExtra("Key_UserInfoEntity", uid);
        UserCenterActivity user = Robolectric.buildActivity(UserCenterActivity.class, page).setup().get();
        Backend.waitFor(() -> ((TextView) user.findViewById(R.id.tv_user_name)).getText().length() > 0);
        return user;
    }

    @Test
    public void myOwnPageHasNoFollowButton() {
        Session.logIn("13800000001", "123456");
        // With this account logged in, uid "1" is treated as its own page, where the follow button
        // is GONE.
        assertEquals(View.GONE, userPage("1").findViewById(R.id.tv_user_setting).getVisibility());
    }

    @Test
    public void followingFromAUserPageNeedsLogin() {
        // No login here, so the page shows the follow label and a click must start LoginActivity
        // with Key_ModifyFlag set to true instead of following.
        UserCenterActivity user = userPage("2");
        assertEquals("+关注", ((TextView) user.findViewById(R.id.tv_user_setting)).getText().toString());
        user.findViewById(R.id.tv_user_setting).performClick();
        Intent next = shadowOf(user).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("Key_ModifyFlag", false));
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife take clicks again in later tests
    }
}
