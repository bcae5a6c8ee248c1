package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

/**
 * The answers of the backend stand-in, as both of the app's network stacks parse them. Success
 * carries every success flag the app reads: errcode 0 (loopj's isResultOk), status 1 (isStatusOk,
 * StatusBean), status_code 1, code 1 and msg "成功" (Retrofit's BaseBean). A failure carries the
 * message under errmsg (loopj) and msg (Retrofit) with every flag off.
 */
public final class Reply {

    private static final Gson GSON = new Gson();

    private Reply() {
    }

    public static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("errcode", 0);
        o.addProperty("errmsg", "");
        o.addProperty("status", 1);
        o.addProperty("status_code", 1);
        o.addProperty("code", 1);
        o.addProperty("msg", "成功");
        return o;
    }

    /** Success with the payload under a named top-level key (the loopj services' way). */
    public static JsonObject ok(String key, Object value) {
        JsonObject o = ok();
        o.add(key, GSON.toJsonTree(value));
        return o;
    }

    /** Success with the payload under "data" (the Retrofit services' way). */
    public static JsonObject data(Object value) {
        return ok("data", value);
    }

    /** A body that is not JSON (a picture, plain text), sent as it is. */
    public static final class Raw {
        final String type;
        final byte[] bytes;

        Raw(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    public static Raw raw(String type, byte[] bytes) {
        return new Raw(type, bytes);
    }

    public static JsonObject fail(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("errcode", 1);
        o.addProperty("errmsg", msg);
        o.addProperty("status", 0);
        o.addProperty("status_code", 0);
        o.addProperty("code", 0);
        o.addProperty("msg", msg);
        return o;
    }
}
