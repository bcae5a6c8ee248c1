package backend;

import com.google.gson.JsonObject;

/** Sessions of the backend stand-in: the anonymous token, login with a password, logout. */
public class UserModule extends Module {

    @Override
    protected void routes() {
        on("/user/api/token", this::token);
        on("/user/api/login", this::login);
        on("/user/api/logout", this::logout);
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
        if (!Store.str(user, "password").equals(req.param("password", ""))) {
            return Reply.fail("密码错误");
        }
        String token = req.param("token", null);
        if (token == null) {
            token = store.newToken();
        }
        store.login(token, user);
        JsonObject out = Reply.ok("token", token);
        Store.publicUser(user).entrySet().forEach(e -> out.add(e.getKey(), e.getValue()));
        return out;
    }

    JsonObject logout(Request req) {
        return store.logout(req.token()) ? Reply.ok() : Reply.fail("未登录");
    }
}
