package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * What the Me tab and its screens read and write: user pages and counts, follows and fans, my
 * forum threads and replies, messages, favourites, publications (reviews, questions, answers),
 * browsing-history details, feedback, cooperation requests, the agreement and help pages.
 * Tables: follows {follower, followee}; threads {authoruid, ...ForumModel}; forum_replies
 * {authoruid, tid, parentid, ...}; messages {from_uid, to_uid, ...}, also made by replies and
 * comments; notifications (system notices, to all); favorites {uid, table, tid, title, thumb, ...};
 * koubei {uid, ...}, with the user's reviews; questions {uid, ...}; qa_replies {uid (the asker), ...};
 * suggestions {uid, chat_type, msgtype, keyword, ...}; cooperations; pages {post_title,
 * post_content}. History reads articles, videos and the catalogue's models.
 */
public class MeModule extends Module {

    @Override
    protected void routes() {
        on("/forum/api/information", this::information);
        on("/forum/api/fans", this::fans);
        on("/forum/api/follows", this::follows);
        on("/forum/api/follow", this::follow);
        on("/forum/api/cancel_follow", this::cancelFollow);
        on("/forum/api/posts", this::posts);
        on("/forum/api/my_replies", this::myReplies);
        on("/user/api/my_messages", this::myMessages);
        on("/user/api/system_notification", this::systemNotifications);
        on("/api/global/favorites_list", this::favorites);
        on("/user/api/my_koubei", this::myKoubei);
        on("/Mina/Qa/qa_list", this::questions);
        on("/mina/qa/my_rely", this::answers);
        on("/user/api/history", this::history);
        on("/api/guestbook/suggest_list", this::suggestions);
        on("/Api/Guestbook/add_suggest", this::addSuggestion);
        on("/Api/Guestbook/add_cooperation", this::addCooperation);
        on("/Page/page_index", this::page);
        for (String help : new String[]{"help_buy", "help_faq", "help_about"}) {
            on("/trade/trade/" + help, req -> helpPage(help));
        }
    }

    /** Adds the user's follow, fan and thread counts to a copy of the user the app is shown. */
    static JsonObject withCounts(Store store, JsonObject user) {
        JsonObject u = Store.publicUser(user);
        String id = Store.str(user, "id");
        u.addProperty("follow_number", store.where("follows", "follower", id).size());
        u.addProperty("fans_number", store.where("follows", "followee", id).size());
        u.addProperty("threads_number", store.where("threads", "authoruid", id).size());
        return u;
    }

    private boolean follows(String follower, String followee) {
        return store.where("follows", "follower", follower).stream()
                .anyMatch(f -> Store.str(f, "followee").equals(followee));
    }

    /** The uid's page: counts, the user, and whether the token's user follows them. */
    JsonObject information(Request req) {
        JsonObject user = store.get("users", req.param("uid", ""));
        if (user == null) {
            return Reply.fail("用户不存在");
        }
        JsonObject u = withCounts(store, user);
        JsonObject info = new JsonObject();
        info.addProperty("uid", Store.str(user, "id"));
        for (String count : new String[]{"follow_number", "fans_number", "threads_number"}) {
            info.add(count, u.get(count));
        }
        JsonObject me = req.user();
        info.addProperty("follow_status", me != null && follows(Store.str(me, "id"), Store.str(user, "id")) ? 1 : 0);
        info.add("user_info", u);
        return Reply.ok("information", info);
    }

    JsonObject fans(Request req) {
        return friends(req, "followee", "follower", "fans_list");
    }

    JsonObject follows(Request req) {
        return friends(req, "follower", "followee", "follow_list");
    }

    /**
     * The users on the other side of the uid's follows, each with follow_status: whether the
     * viewer (the token's user, else the uid) follows them.
     */
    private JsonObject friends(Request req, String side, String other, String key) {
        String uid = req.param("uid", "");
        JsonObject me = req.user();
        String viewer = me == null ? uid : Store.str(me, "id");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : store.where("follows", side, uid)) {
            JsonObject user = store.get("users", Store.str(f, other));
            if (user != null) {
                JsonObject u = Store.publicUser(user);
                u.addProperty("follow_status", follows(viewer, Store.str(user, "id")) ? 1 : 0);
                out.add(u);
            }
        }
        return Reply.ok(key, req.page(out, 20));
    }

    /** The token's user follows the other of uid and fans_id. */
    JsonObject follow(Request req) {
        String[] pair = followPair(req);
        if (pair == null) {
            return Reply.fail("请先登录");
        }
        if (store.get("users", pair[1]) == null || pair[0].equals(pair[1])) {
            return Reply.fail("关注失败");
        }
        if (!follows(pair[0], pair[1])) {
            JsonObject f = new JsonObject();
            f.addProperty("follower", pair[0]);
            f.addProperty("followee", pair[1]);
            store.insert("follows", f);
        }
        return Reply.ok();
    }

    JsonObject cancelFollow(Request req) {
        String[] pair = followPair(req);
        if (pair == null) {
            return Reply.fail("请先登录");
        }
        int n = store.delete("follows", f -> Store.str(f, "follower").equals(pair[0])
                && Store.str(f, "followee").equals(pair[1]));
        return n > 0 ? Reply.ok() : Reply.fail("未关注该用户");
    }

    /** {follower, followee}: the token's user, and whichever of fans_id and uid is not them. */
    private String[] followPair(Request req) {
        JsonObject me = req.user();
        if (me == null) {
            return null;
        }
        String id = Store.str(me, "id");
        String other = req.param("fans_id", "");
        return new String[]{id, other.equals(id) ? req.param("uid", "") : other};
    }

    /** The uid's threads; lastposttime is the thread's own createtime while it has no other. */
    JsonObject posts(Request req) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : store.where("threads", "authoruid", req.param("uid", ""))) {
            JsonObject thread = t.deepCopy();
            thread.addProperty("author", Store.str(store.get("users", Store.str(t, "authoruid")), "user_nicename"));
            thread.addProperty("rcount", store.where("forum_replies", "tid", Store.str(t, "id")).size());
            if (!thread.has("lastposttime")) {
                thread.add("lastposttime", t.get("createtime"));
            }
            out.add(thread);
        }
        return Reply.ok("posts", req.page(out, 20));
    }

    /** My forum replies, each with its thread's title and the reply it answers (pcontent). */
    JsonObject myReplies(Request req) {
        JsonObject me = req.user();
        if (me == null) {
            return Reply.fail("请先登录");
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : store.where("forum_replies", "authoruid", Store.str(me, "id"))) {
            JsonObject reply = r.deepCopy();
            JsonObject thread = store.get("threads", Store.str(r, "tid"));
            reply.addProperty("title", thread == null ? "" : Store.str(thread, "title"));
            JsonObject parent = store.get("forum_replies", Store.str(r, "parentid"));
            reply.addProperty("pcontent", parent == null ? "" : Store.str(parent, "content"));
            out.add(reply);
        }
        return Reply.ok("my_replies", req.page(out, 20));
    }

    /** Messages to me (type receive) or from me (send). */
    JsonObject myMessages(Request req) {
        JsonObject me = req.user();
        if (me == null) {
            return Reply.fail("请先登录");
        }
        String side = "send".equals(req.param("type")) ? "from_uid" : "to_uid";
        return Reply.ok("messages", req.page(store.where("messages", side, Store.str(me, "id")), 20));
    }

    /**
     * The message a reply or comment makes: from its writer to the author (authoruid) of what it
     * answers, about the item (source: type, post_id, title); id is the reply's.
     */
    static void message(Store store, String from, JsonObject reply, JsonObject answered, String type,
                        String postId, String title) {
        JsonObject writer = store.get("users", from);
        JsonObject m = new JsonObject();
        m.add("id", reply.get("id"));
        m.addProperty("target_id", postId);
        m.addProperty("from_uid", from);
        m.addProperty("to_uid", Store.str(answered, "authoruid"));
        m.addProperty("from_name", Store.str(writer, "user_nicename"));
        m.addProperty("avatar", Store.str(writer, "avatar"));
        m.add("content", reply.get("content"));
        m.addProperty("create_time", now());
        m.addProperty("comment_like", "0");
        JsonObject source = new JsonObject();
        source.addProperty("type", type);
        source.addProperty("post_id", postId);
        source.addProperty("content", title);
        m.add("source", source);
        JsonObject replies = new JsonObject();
        replies.addProperty("content", Store.str(answered, "content"));
        m.add("replies", replies);
        store.insert("messages", m);
    }

    /** The system notices, shown as messages. */
    JsonObject systemNotifications(Request req) {
        return Reply.ok("messages", req.page(store.table("notifications"), 20));
    }

    /** My favourites of the tables named (comma-separated), newest first, id being the item's. */
    JsonObject favorites(Request req) {
        JsonObject me = req.user();
        if (me == null) {
            return Reply.fail("请先登录");
        }
        List<String> tables = Arrays.asList(req.param("table", "").split(","));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : store.where("favorites", "uid", Store.str(me, "id"))) {
            if (tables.contains(Store.str(f, "table"))) {
                JsonObject item = f.deepCopy();
                item.add("id", f.get("tid"));
                out.add(item);
            }
        }
        Collections.reverse(out);
        return Reply.ok("favorites", req.page(out, 20));
    }

    JsonObject myKoubei(Request req) {
        JsonObject me = req.user();
        if (me == null) {
            return Reply.fail("请先登录");
        }
        JsonObject data = new JsonObject();
        List<JsonObject> list = new ArrayList<>(store.where("koubei", "uid", Store.str(me, "id")));
        for (JsonObject r : store.where("reviews", "uid", Store.str(me, "id"))) {
            JsonObject style = store.get("styles", Store.str(r, "style_id"));
            JsonObject k = new JsonObject();
            k.add("id", r.get("id"));
            k.addProperty("style_name", style == null ? "" : Store.str(style, "year") + "款 " + Store.str(style, "name"));
            k.add("create_time", r.get("create_time"));
            k.addProperty("comment_count", String.valueOf(store.where("review_replies", "post_id", Store.str(r, "id")).size()));
            k.addProperty("like_num", Store.str(r, "likenum"));
            k.addProperty("status_text", "已通过");
            list.add(k);
        }
        data.add("list", asArray(req.page(list, 10)));
        return Reply.data(data);
    }

    /** Questions; type my_ask gives the token user's own. */
    JsonObject questions(Request req) {
        List<JsonObject> list = store.table("questions");
        if ("my_ask".equals(req.param("type"))) {
            JsonObject me = req.user();
            if (me == null) {
                return Reply.fail("请先登录");
            }
            list = store.where("questions", "uid", Store.str(me, "id"));
        }
        return Reply.data(req.page(list, 10));
    }

    /** Answers to my questions, under "list". */
    JsonObject answers(Request req) {
        JsonObject me = req.user();
        if (me == null) {
            return Reply.fail("请先登录");
        }
        return Reply.ok("list", req.page(store.where("qa_replies", "uid", Store.str(me, "id")), 10));
    }

    /** Details of the ids kept on the phone, in their order: news, video or car (a car series). */
    JsonObject history(Request req) {
        String type = req.param("type", "");
        List<JsonObject> out = new ArrayList<>();
        for (String id : req.param("ids", "").split(",")) {
            JsonObject rec = store.get("news".equals(type) ? "articles" : "video".equals(type) ? "videos" : "models", id.trim());
            if (rec == null) {
                continue;
            }
            if ("car".equals(type)) {
                JsonObject car = new JsonObject();
                car.add("model_id", rec.get("id"));
                car.add("model_name", rec.get("name"));
                car.add("thumb", rec.get("thumb"));
                car.add("min_price", rec.get("min_price"));
                car.add("max_price", rec.get("max_price"));
                out.add(car);
            } else if ("video".equals(type)) {
                JsonObject video = rec.deepCopy();
                video.addProperty("comment_count", commentCount(id.trim()));
                JsonObject smeta = new JsonObject();
                smeta.add("photo_cover", rec.get("photo_cover"));
                video.add("smeta", smeta);
                out.add(video);
            } else {
                out.add(rec);
            }
        }
        return Reply.data(out);
    }

    /** The feedback chat of the token's user, oldest first. */
    JsonObject suggestions(Request req) {
        JsonObject me = req.user();
        if (me == null) {
            return Reply.fail("请先登录");
        }
        return Reply.data(req.page(store.where("suggestions", "uid", Store.str(me, "id")), 15));
    }

    JsonObject addSuggestion(Request req) {
        JsonObject me = req.user();
        if (me == null) {
            return Reply.fail("请先登录");
        }
        if (req.param("msg", "").trim().isEmpty()) {
            return Reply.fail("内容不能为空");
        }
        JsonObject s = new JsonObject();
        s.addProperty("uid", Store.str(me, "id"));
        s.addProperty("chat_type", "message");
        s.addProperty("msgtype", "text");
        s.addProperty("keyword", req.param("msg"));
        s.addProperty("avatar", Store.str(me, "avatar"));
        s.addProperty("create_time", now());
        s.addProperty("from", req.param("from", ""));
        s.addProperty("device_info", req.param("device_info", ""));
        store.insert("suggestions", s);
        return Reply.ok();
    }

    JsonObject addCooperation(Request req) {
        if (req.param("contact", "").isEmpty() || req.param("full_name", "").isEmpty()) {
            return Reply.fail("请填写联系方式和经销商");
        }
        JsonObject c = new JsonObject();
        for (String field : new String[]{"title", "full_name", "contact", "msg"}) {
            c.addProperty(field, req.param(field, ""));
        }
        c.addProperty("create_time", now());
        store.insert("cooperations", c);
        return Reply.ok();
    }

    /** A static page (agreements), its title and HTML body at the top level. */
    JsonObject page(Request req) {
        JsonObject page = store.get("pages", req.param("id", ""));
        if (page == null) {
            return Reply.fail("页面不存在");
        }
        JsonObject out = Reply.ok();
        out.add("post_title", page.get("post_title"));
        out.add("post_content", page.get("post_content"));
        return out;
    }

    /** A help web page: its body inside the "help-entry" block the app takes the text from. */
    Object helpPage(String id) {
        JsonObject page = store.get("pages", id);
        String html = "<html><head><title>" + Store.str(page, "post_title") + "</title></head><body>"
                + "<div class=\"help-entry\">" + Store.str(page, "post_content") + "</div></body></html>";
        return Reply.raw("text/html; charset=utf-8", html.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    private static JsonArray asArray(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonElement e : list) {
            a.add(e);
        }
        return a;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
