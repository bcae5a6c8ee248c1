/*
 * Drives the SMS login screen opened from the login screen's tv_message link. A phone is typed and
 * btn_login asks for a code; after that, tv_cut_down is disabled and the code boxes are shown.
 * Tests read the issued code from Session, type it into the first code box and wait on SpDataUtils
 * for the login. They also cover a cleared stored token, a wrong code, an empty phone, and a phone
 * the server rejects. The successful login is followed into MainActivity's me tab to check the
 * account's profile there.
 */
package com.melvovo.wcjs.view.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TabHost;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowToast;

/** Login with an SMS code the stand-in issues and checks. */
@RunWith(RobolectricTestRunner.class)
public class SmsLoginTest {

    @Before
    public void setUp() {
        Session.fresh();
        // The returned token is not kept, since no test here needs its value.
        Session.tokenAsAtStart();
    }

    /**
     * Builds MessageActivity from the intent the login screen's link started, so it gets the
     * extras the login screen sets.
     */
    private static MessageActivity openFromLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_message).performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        return Robolectric.buildActivity(MessageActivity.class, next).setup().get();
    }

    private static void askForCode(MessageActivity sms, String phone) {
        ((EditText) sms.findViewById(R.id.et_login_account)).setText(phone);
        // Drains the main looper so work posted by the text change runs before the button is
        // clicked.
        shadowOf(Looper.getMainLooper()).idle();
        sms.findViewById(R.id.btn_login).performClick();
    }

    private static void typeCode(MessageActivity sms, String code) {
        // The code view's first child box receives the whole code; the test relies on the view
        // accepting it there.
        ViewGroup boxes = sms.findViewById(R.id.verificationcodeview);
        ((EditText) boxes.getChildAt(0)).setText(code);
    }

    @Test
    public void theCodeSentToThePhoneLogsItsAccountIn() {
        MessageActivity sms = openFromLogin();
        assertFalse(sms.findViewById(R.id.verificationcodeview).isShown()); // the code boxes come with the code
        askForCode(sms, "13800000002");
        // A disabled tv_cut_down marks that the code request was answered, and only then is the
        // code read back.
        Backend.waitFor(() -> !sms.findViewById(R.id.tv_cut_down).isEnabled());
        assertTrue(sms.findViewById(R.id.verificationcodeview).isShown());
        typeCode(sms, Session.code("checkcode", "mobile=13800000002"));
        Backend.waitFor(() -> SpDataUtils.init().isLogin());
        assertEquals("13800000002", SpDataUtils.init().getLoginUserPhone());
        // A successful login finishes the SMS screen.
        assertTrue(sms.isFinishing());
        // MainActivity is built fresh, with no intent. The fans row is checked for null because it
        // may not exist until the me tab's content is built.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTabByTag("me");
        Backend.waitFor(() -> main.findViewById(R.id.tv_me_fans) != null
                && "粉丝 1".equals(((TextView) main.findViewById(R.id.tv_me_fans)).getText().toString()));
        assertEquals("老李说车", ((TextView) main.findViewById(R.id.tv_me_login)).getText().toString());
    }

    @Test
    public void withNoTokenStoredTheCodeIsSentOnceOneIsFetched() {
        // Clearing the token makes the screen fetch one first. The stored token and the issued
        // code asserted below show that both requests happened.
        SpDataUtils.init().setToken(null); // the start's token request did not get through
        MessageActivity sms = openFromLogin();
        askForCode(sms, "13800000002");
        Backend.waitFor(() -> !sms.findViewById(R.id.tv_cut_down).isEnabled());
        assertNotNull(SpDataUtils.init().getToken());
        assertNotNull(Session.code("checkcode", "mobile=13800000002"));
    }

    @Test
    public void aWrongCodeLogsNoOneIn() {
        MessageActivity sms = openFromLogin();
        askForCode(sms, "13800000002");
        Backend.waitFor(() -> !sms.findViewById(R.id.tv_cut_down).isEnabled());
        String right = Session.code("checkcode", "mobile=13800000002");
        // Types a code that is sure to be wrong: 1111 when the right one is 0000, otherwise 0000.
        typeCode(sms, right.equals("0000") ? "1111" : "0000");
        Backend.waitFor(() -> "短信验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(SpDataUtils.init().isLogin());
        // The screen stays open for another try.
        assertFalse(sms.isFinishing());
    }

    @Test
    public void anEmptyPhoneIsRefusedBeforeAnyRequest() {
        MessageActivity sms = openFromLogin();
        askForCode(sms, "");
        // Refused before any request, so the toast is asserted at once with no wait on the
        // backend.
        assertEquals("请输入手机号码!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPhoneTheServerRefusesStaysOnTheNumberToBeCorrected() {
        MessageActivity sms = openFromLogin();
        askForCode(sms, "1380000000"); // a digit short
        Backend.waitFor(() -> "手机号码格式不正确".equals(ShadowToast.getTextOfLatestToast()));
        // The phone field stays shown and the code boxes hidden, so the user can correct the
        // number.
        assertTrue(sms.findViewById(R.id.et_login_account).isShown());
        assertFalse(sms.findViewById(R.id.verificationcodeview).isShown());
    }
}
