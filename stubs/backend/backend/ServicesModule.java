package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Purchase orders and their deposit payment, promotion pages and app releases.
 * Tables: orders {user_id, ...OrderModel}; payments {order_sn, order_id, user_id, amount, paid,
 * detail}; promotions {title, content}; releases {version, url, is_update ("1" = forced)}.
 * The payment service (WeChat Pay, Alipay) can't be had: asked whether a payment went through it
 * answers unpaid; only a test's own call (src/test backend.PaymentServiceAnswer) makes it answer
 * paid. A test adds a release by {@value #RELEASE_PATH} (version, is_update, url). Both last until
 * the next reset.
 */
public class ServicesModule extends Module {

    public static final String RELEASE_PATH = "/__standin/release";

    @Override
    protected void routes() {
        on("/trade/api/orders", this::orders);
        on("/pay/api/pay_sn", this::paySn);
        on("/pay/api/notify", this::payNotify);
        on("/trade/activity/promotion", this::promotionPage);
        on("/api/system/version", this::version);
        on("/Wcjs/Api/versionUpdate", this::versionUpdate);
        on(RELEASE_PATH, this::addRelease);
    }

    /** The logged-in user's orders, newest first, under "orders". */
    JsonObject orders(Request req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.fail("请先登录");
        }
        List<JsonObject> mine = new ArrayList<>(store.where("orders", "user_id", Store.str(user, "id")));
        mine.sort((a, b) -> Integer.compare(b.get("id").getAsInt(), a.get("id").getAsInt()));
        return Reply.ok("orders", mine);
    }

    /** A payment number for the deposit of the user's order that waits for it, under order_sn. */
    JsonObject paySn(Request req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.fail("请先登录");
        }
        JsonObject order = store.get("orders", req.param("order_id", ""));
        if (order == null || !Store.str(order, "user_id").equals(Store.str(user, "id"))) {
            return Reply.fail("订单不存在");
        }
        if (!"WAIT_PAY".equals(Store.str(order, "status"))) {
            return Reply.fail("该订单无需支付");
        }
        JsonObject payment = new JsonObject();
        payment.addProperty("order_id", order.get("id").getAsInt());
        payment.addProperty("user_id", Store.str(user, "id"));
        payment.addProperty("type", req.param("type", ""));
        payment.addProperty("amount", Store.str(order, "deposit_amount"));
        payment.addProperty("paid", 0);
        store.insert("payments", payment);
        String sn = "WCJS" + order.get("id").getAsInt() + "P" + payment.get("id").getAsString();
        payment.addProperty("order_sn", sn);
        return Reply.ok("order_sn", sn);
    }

    /**
     * The app's report of a finished payment: the payment service is asked, and only a paid answer
     * marks the payment paid and the order's deposit paid (TRADE_PAID), with status 1.
     */
    JsonObject payNotify(Request req) {
        List<JsonObject> found = store.where("payments", "order_sn", req.param("pay_sn", ""));
        JsonObject user = req.user();
        if (found.isEmpty() || user == null || !Store.str(found.get(0), "user_id").equals(Store.str(user, "id"))) {
            return Reply.fail("支付单不存在");
        }
        if (!paymentServiceSaysPaid()) {
            return Reply.fail("订单未支付");
        }
        JsonObject payment = found.get(0);
        payment.addProperty("paid", 1);
        payment.addProperty("detail", req.param("detail", ""));
        store.get("orders", payment.get("order_id")).addProperty("status", "TRADE_PAID");
        return Reply.ok();
    }

    private boolean paymentServiceSaysPaid() {
        JsonObject answer = store.get("payment_service", "answer");
        return answer != null && "1".equals(Store.str(answer, "paid"));
    }

    /** The promotion's web page (/trade/activity/promotion/id/N). */
    Object promotionPage(Request req) {
        JsonObject p = store.get("promotions", req.param("id", ""));
        String html = p == null ? "<html><body><p>活动不存在</p></body></html>"
                : "<html><head><meta charset=\"utf-8\"><title>" + Store.str(p, "title") + "</title></head><body><h3>"
                + Store.str(p, "title") + "</h3><p>" + Store.str(p, "content") + "</p></body></html>";
        return Reply.raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** The newest release under "android". */
    JsonObject version(Request req) {
        List<JsonObject> newer = newerThan("0");
        return newer.isEmpty() ? Reply.fail("没有版本信息") : Reply.ok("android", release(newer.get(0), false));
    }

    /**
     * For the app's version: "[]" under "data" when nothing newer was released, else the newest
     * release, forced ("is_update" "1") when any release newer than the app's is forced.
     */
    JsonObject versionUpdate(Request req) {
        List<JsonObject> newer = newerThan(req.param("version", "0"));
        if (newer.isEmpty()) {
            return Reply.ok("data", new JsonArray());
        }
        boolean forced = newer.stream().anyMatch(r -> "1".equals(Store.str(r, "is_update")));
        return Reply.ok("data", release(newer.get(0), forced));
    }

    private static JsonObject release(JsonObject r, boolean forced) {
        JsonObject v = new JsonObject();
        v.addProperty("version", Store.str(r, "version"));
        v.addProperty("url", Store.str(r, "url"));
        v.addProperty("is_update", forced ? "1" : Store.str(r, "is_update"));
        return v;
    }

    /** The releases above the version, newest first. */
    private List<JsonObject> newerThan(String version) {
        List<JsonObject> newer = new ArrayList<>();
        for (JsonObject r : store.table("releases")) {
            if (compare(Store.str(r, "version"), version) > 0) {
                newer.add(r);
            }
        }
        newer.sort((a, b) -> compare(Store.str(b, "version"), Store.str(a, "version")));
        return newer;
    }

    private static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    /** Test side door: publishes a release (version, is_update, url). */
    JsonObject addRelease(Request req) {
        JsonObject r = new JsonObject();
        r.addProperty("version", req.param("version", "0"));
        r.addProperty("is_update", req.param("is_update", "0"));
        r.addProperty("url", req.param("url", ""));
        return Reply.ok("release", store.insert("releases", r));
    }
}
