package com.melvovo.wcjs.view.user;

import static com.melvovo.wcjs.testing.Views.click;
import static com.melvovo.wcjs.testing.Views.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.db.SpDataUtils;
import com.melvovo.wcjs.model.LoginModel;
import com.melvovo.wcjs.model.UsrModel;
import com.melvovo.wcjs.services.Session;
import com.melvovo.wcjs.testing.Backend;
import com.melvovo.wcjs.utils.UMSocialUtil;
import com.melvovo.wcjs.view.me.PersonalSettingActivity;
import com.melvovo.wcjs.view.user.model.ILoginModel;
import com.melvovo.wcjs.view.user.model.Impl.LoginModelImpl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

/**
 * J40: WeChat, QQ and Weibo sign-in are services not there (their stand-in fails every sign-in),
 * so the login screen takes its failed path; binding a phone to a platform account then runs
 * against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class OAuthLoginTest {

    private static final String PHONE = "13912340000";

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

    /**
     * What a platform sign-in that succeeded would hand on (its stand-in never does): the profile
     * goes through UMSocialUtil's site login, which keeps the platform account and saves the
     * not-yet-formal user; LoginActivity then opens the phone binding.
     */
    private static BindPhoneActivity signedInOnQq() throws ReflectiveOperationException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginModel profile = new LoginModel();
        profile.openid = "qq-openid-77";
        profile.nicename = "QQ车友";
        profile.type = "qq";
        UsrModel[] user = new UsrModel[1];
        Method siteLogin = UMSocialUtil.class.getDeclaredMethod("oauthLogin", ILoginModel.class,
                LoginModel.class, int.class, UMSocialUtil.OauthVerifyListener.class);
        siteLogin.setAccessible(true);
        siteLogin.invoke(new UMSocialUtil(login, UMSocialUtil.TYPE_LOGIN), new LoginModelImpl(login), profile, 1,
                (UMSocialUtil.OauthVerifyListener) model -> user[0] = model);
        Backend.waitFor(() -> user[0] != null);
        assertEquals(0, user[0].is_formal);
        assertFalse(SpDataUtils.init().isLogin());
        return Robolectric.buildActivity(BindPhoneActivity.class).setup().get();
    }

    @Test
    public void aPlatformAccountBindsAPhoneThenItsPasswordInTheProfile() throws ReflectiveOperationException {
        BindPhoneActivity bind = signedInOnQq();
        type(bind, R.id.et_phone, PHONE);
        click(bind, R.id.btn_send_message);
        Backend.waitFor(() -> !bind.findViewById(R.id.tv_cut_down).isEnabled());
        ((EditText) ((ViewGroup) bind.findViewById(R.id.verificationcodeview)).getChildAt(0))
                .setText(Session.code("checkcode", "mobile=" + PHONE));
        Backend.waitFor(bind::isFinishing);
        assertTrue(SpDataUtils.init().isLogin());
        assertEquals(PHONE, SpDataUtils.init().getLoginUserPhone());

        // J44: the profile shows the account as not yet bound; binding adds a real name and password
        PersonalSettingActivity personal = Robolectric.buildActivity(PersonalSettingActivity.class).setup().get();
        assertEquals("未绑定", ((TextView) personal.findViewById(R.id.tv_personal_mobile)).getText().toString());
        click(personal, R.id.layout_personal_mobile);
        Intent bindIntent = shadowOf(personal).getNextStartedActivityForResult().intent;
        BindInfoActivity info = Robolectric.buildActivity(BindInfoActivity.class, bindIntent).setup().get();
        String token = SpDataUtils.init().getToken();
        Session.standIn("/api/Checkcode/index?token=" + token); // the captcha picture the screen loads
        type(info, R.id.et_verify_phone, PHONE);
        type(info, R.id.et_verify_img_code, Session.code("captcha", "token=" + token));
        click(info, R.id.btn_verify_code);
        Backend.waitFor(() -> !info.findViewById(R.id.btn_verify_code).isClickable());
        type(info, R.id.et_verify_code, Session.code("checkcode", "mobile=" + PHONE));
        type(info, R.id.et_bind_username, "张三");
        type(info, R.id.et_pswd, "qq2024");
        click(info, R.id.btn_submit);
        Backend.waitFor(info::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        shadowOf(personal).receiveResult(bindIntent, shadowOf(info).getResultCode(), null);
        assertEquals("已绑定", ((TextView) personal.findViewById(R.id.tv_personal_mobile)).getText().toString());

        SpDataUtils.init().setLogin(false);
        Session.logIn(PHONE, "qq2024");
    }
}
