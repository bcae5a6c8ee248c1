package com.melvovo.wcjs.services;

import android.widget.EditText;

import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.db.SpDataUtils;
import com.melvovo.wcjs.net.HttpConstants;
import com.melvovo.wcjs.testing.Backend;
import com.melvovo.wcjs.view.user.LoginActivity;

import org.robolectric.Robolectric;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * A test's start: the stand-in back to its seed data, the app logged out (Robolectric keeps
 * SpDataUtils' static instance and AppContext's flags from one test to the next), and logging in through the login screen.
 */
public final class Session {

    private Session() {
    }

    public static void fresh() {
        Backend.start();
        // a new process starts with these flags down; Robolectric keeps statics from test to test
        AppContext.sIsLoginStatusChanged = false;
        AppContext.sIsUserInfoStatusChanged = false;
        AppContext.sIsOrderSubmitted = false;
        AppContext.hasNewVersion = false;
        try {
            java.lang.reflect.Field f = SpDataUtils.class.getDeclaredField("_instance");
            f.setAccessible(true);
            f.set(null, null);
            // ButterKnife lets a click through only after its main-looper post re-enables clicks;
            // a post left when the last test ended would keep them off for good
            f = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            f.setAccessible(true);
            f.set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static void logIn(String phone, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_login_account)).setText(phone);
        ((EditText) login.findViewById(R.id.et_login_pswd)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        // another user may still be logged in: wait for this one
        Backend.waitFor(() -> SpDataUtils.init().isLogin() && phone.equals(SpDataUtils.init().getLoginUserPhone()));
    }

    /** Calls one of the stand-in's test side doors, e.g. "/__standin/release?version=2.5.0". */
    public static void standIn(String pathAndQuery) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty(HttpConstants.API_URL_PROPERTY)
                    + pathAndQuery).openConnection();
            if (c.getResponseCode() != 200) {
                throw new AssertionError(pathAndQuery + " answered " + c.getResponseCode());
            }
            c.disconnect();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The app's start (the splash) as far as it stores the anonymous token the account screens send. */
    public static String tokenAsAtStart() {
        Robolectric.buildActivity(com.melvovo.wcjs.view.guide.SplashActivity.class).setup();
        Backend.waitFor(() -> SpDataUtils.init().getToken() != null);
        return SpDataUtils.init().getToken();
    }

    /**
     * What the stand-in last issued, read as a tester reads the phone or the captcha picture:
     * code(UserModule's "checkcode", "mobile=...") or code("captcha", "token=...").
     */
    public static String code(String field, String query) {
        try {
            URL url = new URL(System.getProperty(HttpConstants.API_URL_PROPERTY) + "/__standin/codes?" + query);
            try (java.io.InputStream in = url.openStream()) {
                String body = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
                com.google.gson.JsonElement value = com.google.gson.JsonParser.parseString(body)
                        .getAsJsonObject().get(field);
                return value == null || value.isJsonNull() ? null : value.getAsString();
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
