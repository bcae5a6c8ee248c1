package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

/** What the splash and the main screen ask first: the start-up ad, statistics, the channel bar. */
public class StartModule extends Module {

    @Override
    protected void routes() {
        on("/Mina/api/ad_guide", this::adGuide);
        on("/Tools/Statistics/new_add", this::statistics);
        on("/trade/api/index_guide", this::indexGuide);
        on(STATISTICS_PATH, req -> Reply.ok("statistics", store.table("statistics")));
    }

    /** Test side door: the events recorded so far, under "statistics". */
    public static final String STATISTICS_PATH = "/__standin/statistics";

    /** The first open ad (ad_status 1) of the requested ad_type, under ad_guide; none: no key. */
    JsonObject adGuide(Request req) {
        for (JsonObject ad : store.where("ads", "ad_type", req.param("ad_type", ""))) {
            if ("1".equals(Store.str(ad, "ad_status"))) {
                return Reply.ok("ad_guide", ad);
            }
        }
        return Reply.ok();
    }

    /** Records one event (name, event as sent) in the statistics table. */
    JsonObject statistics(Request req) {
        if (req.param("name", null) == null) {
            return Reply.fail("缺少name");
        }
        JsonObject rec = new JsonObject();
        rec.addProperty("name", req.param("name"));
        rec.addProperty("event", req.param("event", "{}"));
        rec.addProperty("token", req.param("token", ""));
        return Reply.data(store.insert("statistics", rec));
    }

    /**
     * The home channel bar under "list": the top categories (parent 0, with channel set) in seed
     * order, each with its child categories as sub_terms.
     */
    JsonObject indexGuide(Request req) {
        JsonArray list = new JsonArray();
        List<JsonObject> categories = store.table("categories");
        for (JsonObject c : Store.match(categories, "channel", "1")) {
            JsonObject item = term(c);
            JsonArray subs = new JsonArray();
            for (JsonObject s : Store.match(categories, "parent", Store.str(c, "id"))) {
                subs.add(term(s));
            }
            item.add("sub_terms", subs);
            list.add(item);
        }
        return Reply.ok("list", list);
    }

    private static JsonObject term(JsonObject c) {
        JsonObject t = new JsonObject();
        t.addProperty("term_id", Store.str(c, "id"));
        t.addProperty("name", Store.str(c, "name"));
        t.add("type", c.get("type"));
        t.add("taxonomy", c.get("taxonomy"));
        return t;
    }
}
