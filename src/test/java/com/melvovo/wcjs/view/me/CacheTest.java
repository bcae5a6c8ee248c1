/*
 * Opens an article through the notification click handler and waits for one entry in the cache
 * directory's data_cache folder. It then clears the cache from Settings and checks both the size
 * label and the folder. The notification controller is used only to start the detail activity from
 * Settings; the test builds that activity from the captured intent.
 */
package com.melvovo.wcjs.view.me;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.services.Session;
import com.melvovo.wcjs.testing.Backend;
import com.melvovo.wcjs.background.NotificationController;
import com.melvovo.wcjs.model.NotifyModel;
import com.melvovo.wcjs.view.news.NewsDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** An article the app loads is kept on the phone; Settings clears it. */
@RunWith(RobolectricTestRunner.class)
public class CacheTest {

    @Before
    public void setUp() {
        Session.fresh();
    }

    @Test
    public void articleKeptOnThePhoneIsClearedFromSettings() {
        File kept = new File(RuntimeEnvironment.getApplication().getCacheDir(), "data_cache");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // An article notification with id 1001 makes the controller start the news detail activity
        // from the settings activity.
        NotifyModel notify = new NotifyModel();
        notify.id = 1001;
        notify.type = "article";
        NotificationController.getInstance().notificationClickEvent(settings, notify);
        Robolectric.buildActivity(NewsDetailActivity.class, shadowOf(settings).getNextStartedActivity()).setup();
        // list() returns null while the folder does not exist yet, so that is checked before the
        // length.
        Backend.waitFor(() -> kept.list() != null && kept.list().length == 1);

        settings.findViewById(R.id.layout_setting_cache).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.waitFor(() -> "清理完成".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0KB", ((TextView) settings.findViewById(R.id.tv_setting_cache)).getText().toString());
        assertEquals(false, kept.exists());
    }
}
