/*
 * Drives the register screen under Robolectric, reached through the login screen's register link.
 * Fields are filled with Views.type and Views.click. The successful path reads the captcha and SMS
 * code back from Session, submits, then builds the login activity from the intent the register
 * screen starts and waits until SpDataUtils reports a login. The other two tests check that a
 * wrong captcha leaves no SMS code for the phone, and that submit checks nickname, SMS code and
 * password in that order before the server refuses a taken phone.
 */
package com.melvovo.wcjs.view.user;

import static com.melvovo.wcjs.testing.Views.click;
import static com.melvovo.wcjs.testing.Views.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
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

/** Register with the image captcha and the SMS code, then log in with the new password. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    private static final String PHONE = "13912345678";
    /**
     * Read in setUp after Session.fresh. captcha() puts it into both the captcha request path and
     * the code lookup, so both calls refer to the same token.
     */
    private String token;

    @Before
    public void setUp() {
        Session.fresh();
        token = Session.tokenAsAtStart();
    }

    /**
     * Clicks the login screen's register link and builds RegisterActivity from the intent that
     * click started, so any extras the login screen adds reach the register screen.
     */
    private static RegisterActivity openFromLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_btn_login_register).performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        return Robolectric.buildActivity(RegisterActivity.class, next).setup().get();
    }

    /**
     * The captcha picture of the token, as the screen loads it (Fresco fetches nothing under
     * Robolectric), and what it shows.
     */
    private String captcha() {
        // Requests this token's captcha path before the lookup below reads the code for the same
        // token.
        Session.standIn("/api/Checkcode/index?token=" + token);
        return Session.code("captcha", "token=" + token);
    }

    /** Types the captcha and asks for the SMS code; answers the code sent. */
    private String askForSmsCode(RegisterActivity reg, String phone) {
        String captcha = captcha();
        type(reg, R.id.et_verify_phone, phone);
        type(reg, R.id.et_verify_img_code, captcha);
        click(reg, R.id.btn_verify_code);
        // Waiting until the send button stops being clickable lets the code request finish before
        // the SMS code is read on the next line.
        Backend.waitFor(() -> !reg.findViewById(R.id.btn_verify_code).isClickable());
        return Session.code("checkcode", "mobile=" + phone);
    }

    @Test
    public void aNewAccountLogsInWithItsPassword() {
        RegisterActivity reg = openFromLogin();
        type(reg, R.id.et_verify_code, askForSmsCode(reg, PHONE));
        type(reg, R.id.et_register_username, "新车主");
        type(reg, R.id.et_pswd, "abc123");
        click(reg, R.id.btn_submit);
        // Peeking does not consume the started intent, so the getNextStartedActivity call below
        // still returns it.
        Backend.waitFor(() -> shadowOf(reg).peekNextStartedActivity() != null);
        Intent toLogin = shadowOf(reg).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        // No field is typed or clicked on the login screen, so the login that the next wait sees
        // must come from building it with this intent.
        Robolectric.buildActivity(LoginActivity.class, toLogin).setup();
        Backend.waitFor(() -> SpDataUtils.init().isLogin());
        assertEquals("新车主", SpDataUtils.init().getUserInfo().username);
        assertEquals(PHONE, SpDataUtils.init().getLoginUserPhone());
    }

    @Test
    public void aWrongCaptchaSendsNoSmsCode() {
        RegisterActivity reg = openFromLogin();
        String right = captcha();
        type(reg, R.id.et_verify_phone, PHONE);
        // Picks a captcha that is sure to be wrong: 1111 when the right code is 0000, otherwise
        // 0000.
        type(reg, R.id.et_verify_img_code, right.equals("0000") ? "1111" : "0000");
        click(reg, R.id.btn_verify_code);
        Backend.waitFor(() -> "图形验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // No SMS code recorded for the phone shows that the send request was refused.
        assertNull(Session.code("checkcode", "mobile=" + PHONE));
    }

    @Test
    public void fieldsAreCheckedInTheCodesOrderAndATakenPhoneIsRefused() {
        RegisterActivity reg = openFromLogin();
        // An empty form fails on the nickname first. Each later click fills one more field to
        // reach the next check.
        click(reg, R.id.btn_submit);
        assertEquals("请填写昵称", ShadowToast.getTextOfLatestToast());
        type(reg, R.id.et_register_username, "新车主");
        // The phone is filled together with the nickname and gets no toast of its own, so the next
        // check seen is the SMS code.
        type(reg, R.id.et_verify_phone, "13800000001");
        click(reg, R.id.btn_submit);
        assertEquals("请输入正确的短信验证码", ShadowToast.getTextOfLatestToast());
        type(reg, R.id.et_verify_code, "1234");
        click(reg, R.id.btn_submit);
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        type(reg, R.id.et_pswd, "abc123");
        click(reg, R.id.btn_submit);
        // Only this last click reaches the server, so this toast is waited for while the earlier
        // ones are asserted at once.
        Backend.waitFor(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(SpDataUtils.init().isLogin());
    }
}
