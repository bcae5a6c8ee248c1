package backend;

import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Accounts of the backend stand-in: the anonymous token, login with a password or an SMS code,
 * logout, the image captcha and SMS codes, register, password reset, third-party login with phone
 * binding, binding a phone and password, profile edits and avatar upload.
 * No SMS goes out: the code the stand-in issues is kept per mobile and read back by
 * {@value #CODES_PATH} (mobile or token), as a tester reads the phone and the captcha picture.
 */
public class UserModule extends Module {

    /** Test side door: the captcha of a token and the last SMS code of a mobile. */
    public static final String CODES_PATH = "/__standin/codes";
    private static final String PHONE = "^1[34578][0-9]{9}$";

    private final SecureRandom random = new SecureRandom();
    /** token -> captcha shown to it; mobile -> SMS code; authstr -> user id (password reset) */
    private final Map<String, String> captchas = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, String> resets = new HashMap<>();
    /** mobile -> the token that asked for its SMS code (the session an SMS login logs in) */
    private final Map<String, String> smsTokens = new HashMap<>();

    @Override
    protected void routes() {
        on("/user/api/token", this::token);
        on("/user/api/login", this::login);
        on("/user/api/logout", this::logout);
        on("/api/Checkcode/index", this::captcha);
        on("/api/sms/checkcode", this::sms);
        on(CODES_PATH, this::codes);
        on("/user/api/register", this::register);
        on("/user/api/forget_password", this::forgetPassword);
        on("/user/api/reset_password", this::resetPassword);
        on("/user/api/login_by_checkcode", this::smsLogin);
        on("/api/OauthLogin/oauth", this::oauthLogin);
        on("/user/api/bind", this::bind);
        on("/user/api/updateUserInformation", this::updateUser);
        on("/asset/upload/upload", this::upload);
    }

    JsonObject token(Request req) {
        return Reply.ok("token", store.newToken());
    }

    /** username is the login name or mobile; the token sent becomes the user's session. */
    JsonObject login(Request req) {
        JsonObject user = store.userByLogin(req.param("username"));
        if (user == null) {
            return Reply.fail("用户不存在");
        }
        String password = Store.str(user, "password");
        if (password.isEmpty() || !password.equals(req.param("password", ""))) {
            return Reply.fail("密码错误");
        }
        return session(req, user);
    }

    /** Logs the request's token in as the user (a new token when none came) and answers the user. */
    private JsonObject session(Request req, JsonObject user) {
        String token = req.param("token", null);
        if (token == null) {
            token = store.newToken();
        }
        store.login(token, user);
        JsonObject out = Reply.ok("token", token);
        MeModule.withCounts(store, user).entrySet().forEach(e -> out.add(e.getKey(), e.getValue()));
        return out;
    }

    JsonObject logout(Request req) {
        return store.logout(req.token()) ? Reply.ok() : Reply.fail("未登录");
    }

    /** A new four-digit captcha for the token, drawn as a picture. */
    Object captcha(Request req) throws Exception {
        String code = digits(4);
        captchas.put(req.param("token", ""), code);
        BufferedImage img = new BufferedImage(100, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 100, 40);
        g.setColor(new Color(0x1A237E));
        for (int i = 0; i < code.length(); i++) {
            drawDigit(g, code.charAt(i) - '0', 8 + i * 23, 6);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return Reply.raw("image/png", out.toByteArray());
    }

    /** Segments a-g of each digit (bit 0 = a, the top, clockwise, bit 6 = g, the middle). */
    private static final int[] SEGMENTS = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};

    private static void drawDigit(Graphics2D g, int d, int x, int y) {
        int w = 14, h = 13, t = 3;
        int[][] bars = {{x, y, w, t}, {x + w - t, y, t, h}, {x + w - t, y + h, t, h}, {x, y + 2 * h - t, w, t},
                {x, y + h, t, h}, {x, y, t, h}, {x, y + h - 1, w, t}};
        for (int s = 0; s < 7; s++) {
            if ((SEGMENTS[d] >> s & 1) != 0) {
                g.fillRect(bars[s][0], bars[s][1], bars[s][2], bars[s][3]);
            }
        }
    }

    /**
     * Sends (keeps) a four-digit SMS code for the mobile. Register, password reset and binding send
     * the captcha of their token, which must match; SMS login sends a biz_code instead.
     */
    JsonObject sms(Request req) {
        String mobile = req.param("mobile", "");
        if (!mobile.matches(PHONE)) {
            return info(Reply.fail("手机号码格式不正确"));
        }
        if (req.param("biz_code") == null) {
            String expected = captchas.remove(req.param("token", ""));
            if (expected == null || !expected.equalsIgnoreCase(req.param("captcha", ""))) {
                return info(Reply.fail("图形验证码错误"));
            }
        }
        smsCodes.put(mobile, digits(4));
        smsTokens.put(mobile, req.param("token", ""));
        return info(Reply.ok());
    }

    /** The register, reset, SMS and bind screens show the message under "info". */
    private static JsonObject info(JsonObject reply) {
        reply.addProperty("info", reply.get("msg").getAsString());
        return reply;
    }

    JsonObject codes(Request req) {
        JsonObject out = Reply.ok();
        out.addProperty("captcha", captchas.get(req.param("token", "")));
        out.addProperty("checkcode", smsCodes.get(req.param("mobile", "")));
        return out;
    }

    /** True when the code is the one last sent to the mobile; a code serves once. */
    private boolean useCode(String mobile, String code) {
        if (mobile == null || code == null || !code.equals(smsCodes.get(mobile))) {
            return false;
        }
        smsCodes.remove(mobile);
        return true;
    }

    JsonObject register(Request req) {
        String mobile = req.param("username", "");
        if (store.userByLogin(mobile) != null) {
            return Reply.fail("该手机号已注册");
        }
        if (req.param("password", "").isEmpty() || !useCode(mobile, req.param("checkcode"))) {
            return Reply.fail("短信验证码错误");
        }
        JsonObject user = store.addUser(mobile, req.param("password"), req.param("nicename", mobile));
        user.addProperty("phone", mobile);
        user.addProperty("is_formal", 1);
        return Reply.ok("uid", Store.str(user, "id"));
    }

    /** Step 1: the SMS code proves the phone; the answer carries the authstr step 2 sends. */
    JsonObject forgetPassword(Request req) {
        JsonObject user = store.userByLogin(req.param("username"));
        if (user == null) {
            return Reply.fail("用户不存在");
        }
        if (!useCode(req.param("username"), req.param("checkcode"))) {
            return Reply.fail("短信验证码错误");
        }
        String authstr = digits(16);
        resets.put(authstr, Store.str(user, "id"));
        JsonObject out = Reply.ok("authstr", authstr);
        out.addProperty("uid", Store.str(user, "id"));
        return out;
    }

    JsonObject resetPassword(Request req) {
        JsonObject user = store.userByLogin(req.param("username"));
        String uid = resets.get(req.param("authstr", ""));
        if (user == null || !Store.str(user, "id").equals(uid)) {
            return Reply.fail("验证已失效，请重新获取验证码");
        }
        if (req.param("password", "").isEmpty()) {
            return Reply.fail("密码不能为空");
        }
        resets.remove(req.param("authstr"));
        user.addProperty("password", req.param("password"));
        return Reply.ok();
    }

    /**
     * Login by SMS code; a mobile with no account gets one. The token sent, else the one that asked
     * for the code, becomes the user's session. The user comes under "data".
     */
    JsonObject smsLogin(Request req) {
        String mobile = req.param("username", "");
        if (!useCode(mobile, req.param("checkcode"))) {
            return Reply.fail("短信验证码错误");
        }
        JsonObject user = store.userByLogin(mobile);
        if (user == null) {
            user = store.addUser(mobile, "", mobile.substring(0, 3) + "****" + mobile.substring(7));
            user.addProperty("phone", mobile);
            user.addProperty("is_formal", 1);
        }
        String token = req.param("token", smsTokens.get(mobile));
        if (token != null && !token.isEmpty()) {
            store.login(token, user);
        }
        return Reply.data(MeModule.withCounts(store, user));
    }

    /**
     * Third-party login: the platform account (type + openid) names a user. A new one gets a user
     * with no phone (is_formal 0); sending mobile and checkCode binds that phone (an account with
     * that phone takes the platform account over) and makes the user formal.
     */
    JsonObject oauthLogin(Request req) {
        String openid = req.param("openid", "");
        if (openid.isEmpty()) {
            return Reply.fail("授权信息缺失");
        }
        String key = req.param("type", "") + ":" + openid;
        JsonObject user = null;
        for (JsonObject u : store.where("users", "oauth", key)) {
            user = u;
        }
        String mobile = req.param("mobile");
        if (mobile != null) {
            if (!useCode(mobile, req.param("checkCode"))) {
                return Reply.fail("短信验证码错误");
            }
            JsonObject owner = store.userByLogin(mobile);
            if (owner != null) {
                if (user != null) {
                    user.remove("oauth");
                }
                user = owner;
            } else if (user == null) {
                user = store.addUser(mobile, "", req.param("nicename", mobile));
            }
            user.addProperty("user_login", mobile);
            user.addProperty("mobile", mobile);
            user.addProperty("phone", mobile);
            user.addProperty("is_formal", 1);
        } else if (user == null) {
            user = store.addUser("", "", req.param("nicename", "用户"));
            user.addProperty("is_formal", 0);
        }
        user.addProperty("oauth", key);
        if (Store.str(user, "avatar").isEmpty()) {
            user.addProperty("avatar", req.param("avatar", ""));
        }
        return session(req, user);
    }

    /** The logged-in user binds a phone (SMS code), a real name and a password. */
    JsonObject bind(Request req) {
        JsonObject user = req.user();
        if (user == null) {
            return info(Reply.fail("请先登录"));
        }
        String mobile = req.param("username", "");
        JsonObject owner = store.userByLogin(mobile);
        if (owner != null && owner != user) {
            return info(Reply.fail("该手机号已被其他账号绑定"));
        }
        if (!useCode(mobile, req.param("checkcode"))) {
            return info(Reply.fail("短信验证码错误"));
        }
        user.addProperty("user_login", mobile);
        user.addProperty("mobile", mobile);
        user.addProperty("phone", mobile);
        user.addProperty("password", req.param("password", ""));
        user.addProperty("truename", req.param("truename", ""));
        user.addProperty("is_formal", 1);
        return Reply.ok();
    }

    /** Changes the fields sent (nickname, avatar, sex) of the logged-in user. */
    JsonObject updateUser(Request req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.fail("请先登录");
        }
        for (String field : new String[]{"user_nicename", "avatar", "sex"}) {
            if (req.param(field) != null) {
                user.addProperty(field, req.param(field));
            }
        }
        return Reply.ok();
    }

    /** Keeps an uploaded file's name and answers its address as plain text. */
    Object upload(Request req) {
        if (req.files.isEmpty()) {
            return Reply.fail("没有上传文件");
        }
        Request.Upload file = req.files.values().iterator().next();
        JsonObject rec = new JsonObject();
        rec.addProperty("filename", file.filename);
        rec.addProperty("size", file.bytes.length);
        String id = Store.str(store.insert("uploads", rec), "id");
        String name = file.filename.contains(".") ? file.filename.substring(file.filename.lastIndexOf('.')) : "";
        String url = "https://img.carapp.example/upload/" + id + name;
        rec.addProperty("url", url);
        return Reply.raw("text/plain; charset=utf-8", url.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    private String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }
}
