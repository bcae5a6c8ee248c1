/*
 * Logs in, opens the profile page from settings, answers the avatar picker with a generated JPEG,
 * saves the profile, and then reads user 1's information from the API to check the stored avatar
 * URL. The activity-result exchange is done by hand: the intent the profile started for a result
 * is answered with RESULT_OK and a file URI.
 */
package com.melvovo.wcjs.view.me;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.net.HttpConstants;
import com.melvovo.wcjs.services.Session;
import com.melvovo.wcjs.testing.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** An avatar picked on the profile page is uploaded to /asset/upload/upload and saved with the profile. */
@RunWith(RobolectricTestRunner.class)
public class AvatarUploadTest {

    @Before
    public void setUp() {
        Session.fresh();
        Session.logIn("13800000001", "123456");
    }

    @Test
    public void pickedAvatarIsUploadedAndSaved() throws IOException {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.tv_setting_personal).performClick();
        PersonalSettingActivity profile = Robolectric.buildActivity(PersonalSettingActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        profile.findViewById(R.id.iv_personal_avatar).performClick();
        // A 160x160 ARGB bitmap is written as JPEG at quality 90 into the app's files directory,
        // so the result URI points at a real image.
        File photo = new File(profile.getFilesDir(), "me.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(160, 160, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(profile).receiveResult(shadowOf(profile).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Backend.waitFor(() -> "头像上传成功".equals(ShadowToast.getTextOfLatestToast()));
        // Saving waits for the upload toast, so the uploaded avatar is in place before the profile
        // is saved.
        profile.findViewById(R.id.btn_save).performClick();
        Backend.waitFor(() -> "修改成功，等待审核".equals(ShadowToast.getTextOfLatestToast()));
        String me;
        // The profile is read back straight from the API through the base URL in the system
        // property.
        try (InputStream in = new URL(System.getProperty(HttpConstants.API_URL_PROPERTY) + "/forum/api/information?uid=1").openStream()) {
            me = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // The pattern accepts any run of digits as the file name under the upload path; (?s) lets
        // .* span line breaks in the response.
        assertTrue(me, me.matches("(?s).*\"avatar\":\"https://img.carapp.example/upload/\\d+\\.jpg\".*"));
    }
}
