package com.melvovo.wcjs.view.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.db.SpDataUtils;
import com.melvovo.wcjs.model.LoginModel;
import com.melvovo.wcjs.services.Session;
import com.melvovo.wcjs.testing.Backend;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/**
 * J40: WeChat, QQ and Weibo sign-in are services not there (their stand-in fails every sign-in),
 * so the login screen takes its failed path; binding a phone to a platform account then runs
 * against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class OAuthLoginTest {

    @Before
    public void setUp() {
        Session.fresh();
        Session.tokenAsAtStart();
    }

    @Test
    public void platformSignInFailsAndLogsNoOneIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.btn_login_qq).performClick();
        Backend.waitFor(() -> "授权失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(SpDataUtils.init().isLogin());
        assertNull(SpDataUtils.init().getLoginModel());
        assertFalse(login.isFinishing());
    }

    @Test
    public void weChatNeedsTheAgreementTickedAndTheAppInstalled() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.btn_login_wx).performClick();
        assertEquals("请先阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        login.findViewById(R.id.view_check).performClick();
        login.findViewById(R.id.btn_login_wx).performClick();
        assertEquals("微信未安装", ShadowToast.getTextOfLatestToast());
    }

    /** The platform account a sign-in keeps for binding (UMSocialUtil stores it so). */
    private static BindPhoneActivity bindPhone(String phone) {
        LoginModel platform = new LoginModel();
        platform.openid = "qq-openid-77";
        platform.type = "qq";
        platform.nicename = "QQ车友";
        platform.token = SpDataUtils.init().getToken();
        SpDataUtils.init().setLoginModel(new Gson().toJson(platform));
        BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class).setup().get();
        ((EditText) bind.findViewById(R.id.et_phone)).setText(phone);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        bind.findViewById(R.id.btn_send_message).performClick();
        Backend.waitFor(() -> !bind.findViewById(R.id.tv_cut_down).isEnabled());
        return bind;
    }

    private static void typeCode(BindPhoneActivity bind, String code) {
        ((EditText) ((ViewGroup) bind.findViewById(R.id.verificationcodeview)).getChildAt(0)).setText(code);
    }

    @Test
    public void bindingAPhoneWithItsSmsCodeLogsThePlatformAccountIn() {
        BindPhoneActivity bind = bindPhone("13912340000");
        typeCode(bind, Session.code("checkcode", "mobile=13912340000"));
        Backend.waitFor(bind::isFinishing);
        assertTrue(SpDataUtils.init().isLogin());
        assertEquals("13912340000", SpDataUtils.init().getLoginUserPhone());
    }
}
