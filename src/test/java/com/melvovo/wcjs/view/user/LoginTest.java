/*
 * Covers password login on LoginActivity: success stores a token, the user's info and the phone,
 * shows a toast and finishes the screen; a wrong password shows the server's message and leaves
 * the screen open; and empty or malformed fields are refused before any request. tryLogin builds a
 * fresh screen, fills both fields and taps login without waiting, so each test chooses whether to
 * wait for the backend.
 */
package com.melvovo.wcjs.view.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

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

/** Password login (a token is fetched first when none is stored), and its refusals. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void setUp() {
        Session.fresh();
    }

    private static LoginActivity tryLogin(String phone, String password) {
        // Each call builds a new screen, so several attempts in one test share nothing but the
        // stored preferences.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_login_account)).setText(phone);
        ((EditText) login.findViewById(R.id.et_login_pswd)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        return login;
    }

    @Test
    public void passwordLoginFetchesATokenAndSavesTheUser() {
        // No token is stored at the start, so the login has to fetch one first; the non-null token
        // after success shows it did.
        assertNull(SpDataUtils.init().getToken());
        LoginActivity login = tryLogin("13800000001", "123456");
        Backend.waitFor(() -> SpDataUtils.init().isLogin());
        SpDataUtils sp = SpDataUtils.init();
        assertNotNull(sp.getToken());
        assertEquals("车友小王", sp.getUserInfo().username);
        assertEquals("13800000001", sp.getLoginUserPhone());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        // isFinishing is true once the screen has called finish after a successful login.
        assertTrue(login.isFinishing());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        LoginActivity login = tryLogin("13800000001", "000000");
        Backend.waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(SpDataUtils.init().isLogin());
        assertFalse(login.isFinishing());
        // The service-agreement label is still shown on the screen that stayed open.
        assertEquals("服务协议", ((android.widget.TextView) login.findViewById(R.id.tv_sercie)).getText().toString());
    }

    @Test
    public void emptyOrMalformedFieldsAreRefusedBeforeAnyRequest() {
        tryLogin("", "123456");
        // These refusals are toasted at once, so each is asserted without a wait.
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        tryLogin("12800000001", "123456");
        // The number here has the right length but fails the screen's format check.
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        tryLogin("13800000001", "");
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        // Still no stored token, so none of the three attempts reached the token request.
        assertNull(SpDataUtils.init().getToken());
    }
}
