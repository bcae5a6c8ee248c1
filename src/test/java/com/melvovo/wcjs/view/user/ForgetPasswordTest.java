/*
 * Walks the forgotten-password flow from the login screen: step 1 proves the phone with the
 * captcha and then an SMS code, step 2 sets a new password, and logsIn then tries logging in with
 * a given password. The captcha and SMS codes are read back from the backend through Session.code,
 * so the test types the codes that were actually issued. The tests check that a reset replaces the
 * old password, that a wrong SMS code stops at step 1, and that step 2 refuses an empty or
 * mismatched password without changing the stored one.
 */
package com.melvovo.wcjs.view.user;

import static com.melvovo.wcjs.testing.Views.click;
import static com.melvovo.wcjs.testing.Views.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.db.SpDataUtils;
import com.melvovo.wcjs.services.Session;
import com.melvovo.wcjs.testing.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Reset a forgotten password (phone proved by captcha and SMS code), then log in. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordTest {

    private static final String PHONE = "13800000003";
    /**
     * The token that keys the captcha picture and the captcha code; it is read once per test in
     * setUp.
     */
    private String token;

    @Before
    public void setUp() {
        Session.fresh();
        token = Session.tokenAsAtStart();
    }

    /** Step 1 from the login screen's 忘记密码, with the SMS code the stand-in sent (or another). */
    private ForgetStep1Activity step1(boolean rightCode) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_btn_login_forget).performClick();
        ForgetStep1Activity step1 = Robolectric.buildActivity(ForgetStep1Activity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        // The captcha picture URL, keyed by the token, is given an answer because the screen loads
        // it while it opens.
        Session.standIn("/api/Checkcode/index?token=" + token); // the captcha picture the screen loads
        type(step1, R.id.et_verify_phone, PHONE);
        // The captcha is read back for this token, so the typed text matches what the backend
        // expects.
        type(step1, R.id.et_verify_img_code, Session.code("captcha", "token=" + token));
        click(step1, R.id.btn_verify_code);
        // The send button stops being clickable once the SMS code has been sent, so this wait
        // marks the request as done.
        Backend.waitFor(() -> !step1.findViewById(R.id.btn_verify_code).isClickable());
        String code = Session.code("checkcode", "mobile=" + PHONE);
        // For a wrong code it types "0000", unless the real code is "0000", in which case it types
        // "1111"; the typed value always differs from the real one.
        type(step1, R.id.et_verify_code, rightCode ? code : code.equals("0000") ? "1111" : "0000");
        click(step1, R.id.btn_submit);
        return step1;
    }

    private static boolean logsIn(String password) {
        // Clearing the login flag first means isLogin below reflects only this attempt.
        SpDataUtils.init().setLogin(false);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_login_account, PHONE);
        type(login, R.id.et_login_pswd, password);
        // The reset makes the wait end on this attempt's toast rather than on an older one.
        ShadowToast.reset();
        click(login, R.id.btn_login);
        Backend.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return SpDataUtils.init().isLogin();
    }

    @Test
    public void theNewPasswordLogsInAndTheOldOneNoLonger() {
        ForgetStep1Activity step1 = step1(true);
        // Step 2 starts only after the code check answers, so the test waits for the started
        // intent before taking it.
        Backend.waitFor(() -> shadowOf(step1).peekNextStartedActivity() != null);
        ForgetStep2Activity step2 = Robolectric.buildActivity(ForgetStep2Activity.class,
                shadowOf(step1).getNextStartedActivity()).setup().get();
        type(step2, R.id.et_forget_pswd, "new888");
        type(step2, R.id.et_forget_pswd_confirm, "new888");
        click(step2, R.id.btn_reset_submit);
        Backend.waitFor(() -> "重置密码成功".equals(ShadowToast.getTextOfLatestToast()));
        Intent toLogin = shadowOf(step2).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        // The old password is tried first; a refused login leaves the flag false, so the next
        // check starts from the same state.
        assertFalse(logsIn("111111"));
        assertTrue(logsIn("new888"));
    }

    @Test
    public void aWrongSmsCodeStopsAtStepOne() {
        ForgetStep1Activity step1 = step1(false);
        Backend.waitFor(() -> "短信验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(step1).getNextStartedActivity());
    }

    @Test
    public void stepTwoRefusesAnEmptyOrUnconfirmedPassword() {
        ForgetStep1Activity step1 = step1(true);
        Backend.waitFor(() -> shadowOf(step1).peekNextStartedActivity() != null);
        ForgetStep2Activity step2 = Robolectric.buildActivity(ForgetStep2Activity.class,
                shadowOf(step1).getNextStartedActivity()).setup().get();
        click(step2, R.id.btn_reset_submit);
        // The empty-field check answers at once, with no backend wait.
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        type(step2, R.id.et_forget_pswd, "new888");
        type(step2, R.id.et_forget_pswd_confirm, "new889");
        click(step2, R.id.btn_reset_submit);
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        // The old password still logs in, so neither refused submission changed the stored
        // password.
        assertTrue(logsIn("111111"));
    }
}
