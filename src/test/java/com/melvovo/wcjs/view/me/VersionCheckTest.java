/*
 * Checks the app's update prompt in three situations. The first is the settings screen's version
 * row, the second is MainActivity's start with a forced release set through Session.standIn, and
 * the third is a start after an optional release was already declined. dialogShowing is the shared
 * wait each test uses to find the AlertDialog with a given message. The tests then press its
 * buttons and inspect the intent or the finishing state that follows.
 */
package com.melvovo.wcjs.view.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.services.Session;
import com.melvovo.wcjs.testing.Backend;
import com.melvovo.wcjs.view.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A newer release the stand-in announces is offered in Settings; a forced one is forced at start. */
@RunWith(RobolectricTestRunner.class)
public class VersionCheckTest {

    @Before
    public void setUp() {
        Session.fresh();
    }

    /**
     * Matches only an AlertDialog that is the latest dialog, is showing and has exactly this
     * message text, so an earlier or waiting dialog cannot satisfy the wait.
     */
    private static AlertDialog dialogShowing(String message) {
        Backend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && message.equals(((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString()));
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void newerReleaseIsOfferedFromSettings() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.layout_setting_version).performClick();
        AlertDialog dialog = dialogShowing("发现新版本，是否更新？");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the positive button's handler start the download intent before it is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent browser = shadowOf(settings).getNextStartedActivity();
        assertEquals("https://www.carapp.example/download/wcjs-2.4.0.apk", browser.getDataString());
        // An optional update leaves the settings screen open.
        assertFalse(settings.isFinishing());
    }

    @Test
    public void forcedReleaseCannotBePassedAtStart() {
        // This is set before MainActivity is built, so its start-up check is answered with a
        // forced release.
        Session.standIn("/__standin/release?version=2.5.0&is_update=1&url=https://www.carapp.example/download/wcjs-2.5.0.apk");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlertDialog dialog = dialogShowing("发现新版本，需要更新后才能继续使用");
        // A forced prompt cannot be cancelled, and its negative button finishes MainActivity
        // instead of just dismissing the dialog.
        assertFalse(shadowOf((Dialog) dialog).isCancelable());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void optionalReleasePutOffAtStartIsNotOfferedAgainToday() {
        // the framework's clock (DateUtils) to the app's: Robolectric's starts in 1970
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(System.currentTimeMillis()));
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first start declines the optional update, and the app stays open.
        dialogShowing("发现新版本，是否更新？").getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertFalse(first.isFinishing());
        // Clearing the recorded dialogs makes sure the wait below only sees dialogs from the
        // second start.
        ShadowDialog.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        // the start's check has answered when its waiting dialog is gone, or another dialog shows
        Backend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                || ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
        // The check has answered without an AlertDialog, so the decline at the first start is
        // remembered for the rest of the day.
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
    }
}
