/*
 * Robolectric tests of the app's push handling. Each test starts from Session.fresh() and a
 * cleared NotificationController singleton, then either feeds JPush custom messages in through
 * push() or drives the main and settings screens. push() sends the JPush message-received
 * broadcast, runs the main looper so the receiver handles it, and reads back the notification with
 * id 1001. bindAlias() logs in, lets MainActivity start JPushSettingService and runs that service;
 * the alias and logout tests build on it.
 */
package com.melvovo.wcjs.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.db.SpDataUtils;
import com.melvovo.wcjs.model.NewsDetailModel;
import com.melvovo.wcjs.services.Session;
import com.melvovo.wcjs.view.main.MainActivity;
import com.melvovo.wcjs.view.me.SettingActivity;
import com.melvovo.wcjs.view.news.NewsDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.JPushInterface;

/** A JPush custom message becomes a notification while push is on; its tap opens what its type names. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /**
     * An article message with id 1001, which is also the notification id push() reads back and the
     * id the tap test expects in the opened article's model.
     */
    private static final String ARTICLE = "{\"id\":1001,\"type\":\"article\",\"title\":\"全新朗逸上市\",\"content\":\"售价9.99万起\"}";

    @Before
    public void setUp() throws ReflectiveOperationException {
        Session.fresh();
        // the controller keeps the application of the test that made it
        java.lang.reflect.Field f = NotificationController.class.getDeclaredField("_instance");
        f.setAccessible(true);
        // The field is static, so set() takes null as its target; clearing it drops the controller
        // the previous test left behind.
        f.set(null, null);
    }

    private static Notification push(String message) {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED);
        intent.addCategory(app.getPackageName());
        intent.putExtra(JPushInterface.EXTRA_MESSAGE, message);
        // Robolectric queues the broadcast on the paused main looper, and the idle() below
        // delivers it to the receiver and runs what the receiver posts.
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
        // This is null when nothing was posted under id 1001, which the switched-off and non-JSON
        // tests assert.
        return shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1001);
    }

    @Test
    public void pushedArticleIsNotifiedAndItsTapOpensTheArticle() {
        Notification n = push(ARTICLE);
        assertEquals("全新朗逸上市", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("售价9.99万起", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // This is the intent held by the notification's PendingIntent, used as MainActivity's
        // launch intent. MainActivity must in turn start NewsDetailActivity with the article model
        // under Key_NewsEntity.
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, tap).setup().get();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1001L, (long) ((NewsDetailModel) next.getSerializableExtra("Key_NewsEntity")).id);
    }

    /** Logs in, starts the main screen and runs the service it starts; returns the service. */
    private static JPushSettingService bindAlias() {
        Session.logIn("13800000001", "123456");
        Robolectric.buildActivity(MainActivity.class).setup();
        // Starting MainActivity while logged in must start the alias service. Robolectric only
        // records the start, so the test builds and runs the service itself.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(JPushSettingService.class.getName(), started.getComponent().getClassName());
        // create() followed by startCommand(0, 1) runs onStartCommand with no flags and start id
        // 1. The idle() after it runs what the service posted to the main thread.
        JPushSettingService service = Robolectric.buildService(JPushSettingService.class, started).create().startCommand(0, 1).get();
        shadowOf(Looper.getMainLooper()).idle();
        return service;
    }

    /** The main screen binds the logged-in user as the push alias through its service. */
    @Test
    public void mainScreenBindsTheLoggedInUserAsPushAlias() {
        JPushSettingService service = bindAlias();
        assertTrue(SpDataUtils.init().isAliasConfiged());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void logoutInSettingsClearsTheAlias() {
        bindAlias();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The quit button asks for confirmation first; clicking the positive button of the latest
        // dialog confirms the logout.
        settings.findViewById(R.id.tv_btn_setting_quit).performClick();
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Logout goes through the network, so the test waits until the login flag drops before it
        // checks that the alias flag was cleared too.
        com.melvovo.wcjs.testing.Backend.waitFor(() -> !SpDataUtils.init().isLogin());
        assertEquals(false, SpDataUtils.init().isAliasConfiged());
    }

    @Test
    public void mainScreenBindsNoAliasWithoutLogin() {
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }

    @Test
    public void pushSwitchedOffInSettingsShowsNoNotification() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.tb_setting_notify_switch).performClick();
        // Idling a second of looper time runs the delayed posts the switch may leave before the
        // stored setting is read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(false, SpDataUtils.init().isPushNotifyOn());
        assertNull(push(ARTICLE));
    }

    @Test
    public void replyPushedInTheBackgroundRaisesTheUnreadCount() {
        com.melvovo.wcjs.view.base.BaseActivity.isForeground = false; // no screen of the app shows
        // The count is read here rather than assumed to be zero, because getMessageCount() is
        // static and may carry over from earlier tests.
        int before = com.melvovo.wcjs.AppContext.getMessageCount();
        push("{\"id\":1002,\"type\":\"reply\",\"title\":\"有人回复了你\",\"content\":\"说得对\"}");
        assertEquals(before + 1, com.melvovo.wcjs.AppContext.getMessageCount());
        push(ARTICLE); // an article is no unread message
        assertEquals(before + 1, com.melvovo.wcjs.AppContext.getMessageCount());
    }

    @Test
    public void messageThatIsNoModelIsDropped() {
        // A message that is not a JSON model must post nothing; size() confirms that no
        // notification was posted under any id.
        assertNull(push("not json"));
        assertEquals(0, shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).size());
    }
}
