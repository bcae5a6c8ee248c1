/*
 * Covers sign-in with WeChat, QQ and Weibo. A tap leads to the site login, which stores a user
 * that is not yet formal and not logged in, and then opens BindPhoneActivity. The WeChat test
 * checks that the agreement must be ticked and the WeChat package installed before that happens.
 * The QQ test then binds a phone by SMS code and lands logged in, checks the name on the me tab,
 * binds a real name and password from the profile, and logs out through Settings. Results between
 * screens built separately are passed back by hand through the Robolectric shadows.
 */
package com.melvovo.wcjs.view.user;

import static com.melvovo.wcjs.testing.Views.click;
import static com.melvovo.wcjs.testing.Views.text;
import static com.melvovo.wcjs.testing.Views.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.db.SpDataUtils;
import com.melvovo.wcjs.services.Session;
import com.melvovo.wcjs.testing.Backend;
import com.melvovo.wcjs.view.main.MainActivity;
import com.melvovo.wcjs.view.me.PersonalSettingActivity;
import com.melvovo.wcjs.view.me.SettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * WeChat, QQ and Weibo sign-in. Their service is a plain stand-in (its profile step answers a
 * stand-in user of the platform); from the tap, the site login, the phone binding and the logged-in
 * account then run against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class OAuthLoginTest {

    /**
     * The phone bound to the new account; its SMS code is read back from the backend.
     */
    private static final String PHONE = "13912340000";

    @Before
    public void setUp() {
        Session.fresh();
        Session.tokenAsAtStart();
    }

    /** A tap on the login screen's button: the site login keeps a new, not yet formal, user and opens the phone binding. */
    private static BindPhoneActivity signInWith(int button) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(button).performClick();
        Backend.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(BindPhoneActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, SpDataUtils.init().getUserInfo().is_formal);
        assertFalse(SpDataUtils.init().isLogin());
        return Robolectric.buildActivity(BindPhoneActivity.class, next).setup().get();
    }

    @Test
    public void weChatNeedsTheAgreementTickedAndTheAppInstalled() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("微信登录", text(login, R.id.btn_login_wx)); // a button one can see
        login.findViewById(R.id.btn_login_wx).performClick();
        // The first tap is refused because the agreement is not yet ticked.
        assertEquals("请先阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        login.findViewById(R.id.view_check).performClick();
        login.findViewById(R.id.btn_login_wx).performClick();
        // Robolectric's package manager starts without the WeChat package, so the second tap is
        // refused as not installed and starts nothing.
        assertEquals("微信未安装", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());

        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Registering a package named com.tencent.mm is enough for the install check, so the third
        // tap goes on to the phone binding.
        shadowOf(login.getPackageManager()).installPackage(weChat);
        login.findViewById(R.id.btn_login_wx).performClick();
        Backend.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(BindPhoneActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void qqSignInBindsAPhoneThenItsPasswordInTheProfileAndLogsOut() {
        BindPhoneActivity bind = signInWith(R.id.btn_login_qq);
        type(bind, R.id.et_phone, PHONE);
        click(bind, R.id.btn_send_message);
        // The countdown view turns disabled once the SMS code has been sent.
        Backend.waitFor(() -> !bind.findViewById(R.id.tv_cut_down).isEnabled());
        ((EditText) ((ViewGroup) bind.findViewById(R.id.verificationcodeview)).getChildAt(0))
                .setText(Session.code("checkcode", "mobile=" + PHONE));
        Backend.waitFor(bind::isFinishing);
        assertTrue(SpDataUtils.init().isLogin());
        assertEquals(PHONE, SpDataUtils.init().getLoginUserPhone());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTabByTag("me");
        Backend.waitFor(() -> main.findViewById(R.id.tv_me_login) != null);
        // The me tab's login label shows the name the platform user was stored under.
        assertEquals("QQ用户", text(main, R.id.tv_me_login));

        // The profile shows the account as not yet bound; binding adds a real name and password
        PersonalSettingActivity personal = Robolectric.buildActivity(PersonalSettingActivity.class).setup().get();
        assertEquals("未绑定", ((TextView) personal.findViewById(R.id.tv_personal_mobile)).getText().toString());
        click(personal, R.id.layout_personal_mobile);
        // The binding screen is started for a result, and bindIntent is kept to hand that result
        // back later.
        Intent bindIntent = shadowOf(personal).getNextStartedActivityForResult().intent;
        BindInfoActivity info = Robolectric.buildActivity(BindInfoActivity.class, bindIntent).setup().get();
        // The captcha is keyed by the token that is stored now, after the sign-in, which is why it
        // is read here and not in setUp.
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
        // Robolectric does not pass results between activities built separately, so info's result
        // code is delivered to the profile screen by hand.
        shadowOf(personal).receiveResult(bindIntent, shadowOf(info).getResultCode(), null);
        assertEquals("已绑定", ((TextView) personal.findViewById(R.id.tv_personal_mobile)).getText().toString());

        // Logging out from Settings removes the platform authorisation, then ends the session
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(settings, R.id.tv_btn_setting_quit);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.waitFor(settings::isFinishing);
        assertFalse(SpDataUtils.init().isLogin());
        // The login uses the password chosen during binding, so this step relies on the binding
        // having stored it for the phone.
        Session.logIn(PHONE, "qq2024");
    }
}
