/*
 * Drives the personal settings screen through Robolectric with a logged-in session. Each test
 * builds MainActivity, switches to its Me tab, taps the avatar and builds PersonalSettingActivity
 * from the intent that tap recorded. One test picks a generated PNG as the new avatar and saves a
 * new nickname, then checks both reach the stored user info and a rebuilt Me tab. The other checks
 * that the bound phone row starts nothing and that confirming log-out finishes the screen and
 * clears the stored login.
 */
package com.melvovo.wcjs.view.me;

import static com.melvovo.wcjs.testing.Views.click;
import static com.melvovo.wcjs.testing.Views.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.db.SpDataUtils;
import com.melvovo.wcjs.services.Session;
import com.melvovo.wcjs.testing.Backend;
import com.melvovo.wcjs.view.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Edit my profile (avatar, nickname; sex and phone shown) and log out. */
@RunWith(RobolectricTestRunner.class)
public class PersonalSettingTest {

    @Before
    public void setUp() {
        // fresh runs before logIn, so the login applies to the reset session of the account whose
        // profile the assertions below expect.
        Session.fresh();
        Session.logIn("13800000001", "123456");
    }

    /**
     * Each call builds and sets up a new MainActivity, so tests can call it again after a change
     * to see what a newly built Me tab reads from stored data.
     */
    private static MainActivity meTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTabByTag("me");
        Backend.waitFor(() -> main.findViewById(R.id.iv_user_head) != null);
        return main;
    }

    private static PersonalSettingActivity openFromMeTab() {
        MainActivity main = meTab();
        // Idling the main looper runs the work posted by the tab switch before the avatar is
        // clicked.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.iv_user_head).performClick();
        // Under Robolectric the click only records the intent, so PersonalSettingActivity is built
        // from getNextStartedActivity and gets the same extras the Me tab sent.
        return Robolectric.buildActivity(PersonalSettingActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /**
     * Writes an 8 by 8 ARGB_8888 bitmap as a PNG at quality 100 to me.png in the cache dir,
     * replacing any earlier file, so the picker result points at a real decodable image.
     */
    private static File picture() throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void newAvatarAndNicknameAreSavedAndShownOnTheMeTab() throws IOException {
        PersonalSettingActivity personal = openFromMeTab();
        assertEquals("车友小王", text(personal, R.id.et_personal_nickname));
        assertEquals("男", text(personal, R.id.tv_personal_sex));
        assertEquals("已绑定", text(personal, R.id.tv_personal_mobile));
        assertEquals(View.GONE, personal.findViewById(R.id.tv_examine1).getVisibility()); // nothing under review yet

        click(personal, R.id.iv_personal_avatar);
        // The avatar tap must start a GET_CONTENT picker for a result; receiveResult then returns
        // that same intent with RESULT_OK and a file Uri, as a gallery would.
        Intent pick = shadowOf(personal).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(personal).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture())));
        Backend.waitFor(() -> "头像上传成功".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) personal.findViewById(R.id.et_personal_nickname)).setText("王同学");
        click(personal, R.id.btn_save);
        Backend.waitFor(() -> "修改成功，等待审核".equals(ShadowToast.getTextOfLatestToast()));
        // tv_examine1 was GONE before the save and must now be VISIBLE with the review text.
        assertEquals(View.VISIBLE, personal.findViewById(R.id.tv_examine1).getVisibility());
        assertEquals("审核中", text(personal, R.id.tv_examine1));

        // a new Me tab shows the stored name; the user info asked for after the save stores the new one
        Backend.waitFor(() -> "王同学".equals(SpDataUtils.init().getUserInfo().username));
        MainActivity main = meTab();
        assertEquals("王同学", text(main, R.id.tv_me_login));
        // The stored avatar must be an uploaded address ending in digits and .png, not the local
        // file Uri that was picked.
        assertTrue(SpDataUtils.init().getUserInfo().avatar.matches("https://img\\.carapp\\.example/upload/\\d+\\.png"));
    }

    @Test
    public void aBoundPhoneOpensNoBindingAndLogOutEndsTheSession() {
        PersonalSettingActivity personal = openFromMeTab();
        click(personal, R.id.layout_personal_mobile);
        // A null next started activity proves the bound phone row launched nothing.
        assertNull(shadowOf(personal).getNextStartedActivity());

        click(personal, R.id.tv_btn_setting_quit);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定退出登录吗？", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The positive button runs the log-out, and the test waits until the activity is finishing
        // before checking stored state.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.waitFor(personal::isFinishing);
        assertFalse(SpDataUtils.init().isLogin());
        assertNull(SpDataUtils.init().getUserInfo());
        // Once user info is null, a newly built Me tab shows the login prompt instead of a name.
        assertEquals("立即登录", text(meTab(), R.id.tv_me_login));
    }
}
