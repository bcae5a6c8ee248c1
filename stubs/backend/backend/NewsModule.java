package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * News, videos and Professor-100 reviews: the home feed's topic blocks ("topics", "topic_items"),
 * articles ("articles", filed under the channel categories of start.json) and videos ("videos")
 * with their comments ("article_comments", the table CommunityModule lists them from), likes and
 * what the user follows; the reviews ("prof100", keyed by series id).
 */
public class NewsModule extends Module {

    @Override
    protected void routes() {
        on("/Mina/Api/topic_item", this::topicItem);
        on("/Mina/Api/articleSelectedColumns", this::selectedColumns);
        on("/portal/api/articles", this::articles);
        on("/portal/api/article_detail", this::articleDetail);
        on("/portal/Api/dealer_article_detail", this::dealerArticleDetail);
        on("/portal/api/relative_articles", this::relativeArticles);
        on("/portal/api/article_like", this::articleLike);
        on("/portal/api/article_ad", this::articleAd);
        on("/portal/api/comment_add", this::commentAdd);
        on("/portal/api/post_like", this::commentLike);
        on("/video/api/add_comment_like", this::commentLike);
        on("/video/api/video", this::videos);
        on("/video/api/detail", this::videoDetail);
        on("/video/api/relative_videos", this::relativeVideos);
        on("/video/api/add_like", this::videoLike);
        on("/api/global/my_follow_set", this::myFollowSet);
        on("/api/global/my_follow", this::myFollow);
        on("/Wcjs/ProHundred/ProHundredInfo", this::prof100Info);
        on("/Wcjs/ProHundred/cut_price", this::prof100CityPrices);
    }

    // ---- topics --------------------------------------------------------------------------------

    /**
     * A topic (tid): its head under topic_detail and its items (field "topic") under topic_list,
     * by page (10), articles with their comment counts; keyword searches the titles, or, as a
     * JSON object such as {"item_date":"2024.05"}, keeps the items whose fields begin with its
     * values; is_new_energy keeps the items so marked. An item with "months_ago" is dated
     * (item_date yyyy.MM.dd, its "day") that many months before now.
     */
    JsonObject topicItem(Request req) {
        String tid = req.param("tid", "");
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject item : Store.match(store.table("topic_items"), "topic", tid)) {
            items.add(item.has("months_ago") ? dated(item) : item);
        }
        String keyword = req.param("keyword", "");
        if (keyword.startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(keyword).getAsJsonObject().entrySet()) {
                items = items.stream().filter(i -> Store.str(i, e.getKey()).startsWith(e.getValue().getAsString()))
                        .collect(Collectors.toList());
            }
        } else {
            items = Store.search(items, keyword, "item_title", "item_name");
        }
        items = Store.match(items, "is_new_energy", req.param("is_new_energy"));
        JsonObject topic = store.get("topics", tid);
        JsonArray list = new JsonArray();
        for (JsonObject item : req.page(items, 10)) {
            JsonObject o = item.deepCopy();
            if ("article".equals(Store.str(item, "item_type"))) {
                o.addProperty("comment_count", commentCount(Store.str(item, "item_id")));
            }
            list.add(o);
        }
        JsonObject out = Reply.ok("topic_detail", topic == null ? new JsonObject() : topic);
        out.add("topic_list", list);
        return out;
    }

    private static JsonObject dated(JsonObject item) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, -item.get("months_ago").getAsInt());
        JsonObject o = item.deepCopy();
        o.addProperty("item_date", new SimpleDateFormat("yyyy.MM.", Locale.ROOT).format(c.getTime()) + Store.str(item, "day"));
        return o;
    }

    /** The selected column (topic 16) under data.list, by page. */
    JsonObject selectedColumns(Request req) {
        JsonObject data = new JsonObject();
        data.add("list", toArray(req.page(Store.match(store.table("topic_items"), "topic", "16"), 10)));
        return Reply.data(data);
    }

    // ---- articles ------------------------------------------------------------------------------

    /**
     * Articles, newest first, under "posts" (page_size 20 by default): of a category or of its
     * sub-categories (-1: every category), of a series (model_id), of series of the levels in
     * model (comma list), with a keyword in the title; type "all" adds the videos of the series.
     * Each row has its list_type, post or video. Category 29 adds the review of its first
     * article's series as professor_score.
     */
    JsonObject articles(Request req) {
        String category = req.param("category", "");
        List<JsonObject> list = newest(store.table("articles"), "post_date").stream()
                .filter(a -> category.isEmpty() || "-1".equals(category) || category.equals(Store.str(a, "category"))
                        || category.equals(parentOf(Store.str(a, "category"))))
                .collect(Collectors.toList());
        list = Store.match(list, "model_id", req.param("model_id"));
        list = Store.search(list, req.param("keyword"), "post_title");
        String levels = req.param("model", "");
        if (!levels.isEmpty()) {
            List<String> wanted = Arrays.asList(levels.split(","));
            list = list.stream().filter(a -> wanted.contains(Store.str(modelOf(a), "level"))).collect(Collectors.toList());
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : list) {
            JsonObject o = article(a, req);
            o.addProperty("list_type", "post");
            rows.add(o);
        }
        if ("all".equals(req.param("type"))) {
            for (JsonObject v : Store.match(store.table("videos"), "model_id", req.param("model_id"))) {
                JsonObject o = video(v, req);
                o.addProperty("list_type", "video");
                rows.add(o);
            }
            rows.sort(Comparator.comparing((JsonObject r) -> Store.str(r, r.has("video_date") ? "video_date" : "post_date")).reversed());
        }
        JsonArray posts = new JsonArray();
        for (JsonObject a : req.page(rows, 20)) {
            posts.add(a);
        }
        JsonObject out = Reply.ok("posts", posts);
        if ("29".equals(category) && !list.isEmpty()) {
            JsonObject review = store.get("prof100", Store.str(list.get(0), "model_id"));
            if (review != null) {
                JsonObject score = review.deepCopy();
                score.remove("info");
                score.remove("city_prices");
                score.addProperty("model_name", Store.str(modelOf(list.get(0)), "name"));
                out.add("professor_score", score);
            }
        }
        return out;
    }

    /** One article under "article", with the viewer's like and favourite flags. */
    JsonObject articleDetail(Request req) {
        JsonObject a = store.get("articles", req.param("article_id", ""));
        if (a == null) {
            return Reply.fail("文章不存在");
        }
        return Reply.ok("article", article(a, req));
    }

    /** A dealer's (dealer_id) article (article_id) under "article": title, date and body. */
    JsonObject dealerArticleDetail(Request req) {
        JsonObject a = store.get("dealer_articles", req.param("article_id", ""));
        if (a == null || !Store.str(a, "dealer_id").equals(req.param("dealer_id", ""))) {
            return Reply.fail("文章不存在");
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", Store.str(a, "id"));
        o.addProperty("post_title", Store.str(a, "title"));
        o.addProperty("post_date", Store.str(a, "date"));
        o.addProperty("post_content", Store.str(a, "content"));
        o.addProperty("post_hits", Store.str(a, "hits"));
        o.addProperty("thumb", Store.str(a, "thumb"));
        return Reply.ok("article", o);
    }

    /** Up to five other articles of the same channel (top category), and the category as channel. */
    JsonObject relativeArticles(Request req) {
        JsonObject a = store.get("articles", req.param("article_id", ""));
        if (a == null) {
            return Reply.fail("文章不存在");
        }
        JsonArray list = new JsonArray();
        String channelOf = channelOf(Store.str(a, "category"));
        store.table("articles").stream().filter(o -> o != a && channelOf(Store.str(o, "category")).equals(channelOf))
                .limit(5).forEach(o -> list.add(article(o, req)));
        JsonObject out = Reply.ok("relative_articles", list);
        JsonObject channel = new JsonObject();
        JsonObject c = store.get("categories", Store.str(a, "category"));
        channel.addProperty("term_id", Store.str(a, "category"));
        channel.addProperty("name", c == null ? "" : Store.str(c, "name"));
        out.add("channel", channel);
        return out;
    }

    /** The viewer likes the article, once; needs login. */
    JsonObject articleLike(Request req) {
        return like(req, "articles", req.param("article_id", ""), "article_likes", "post_like");
    }

    /** The ads shown under articles and videos (ads of type "article") under ad_list. */
    JsonObject articleAd(Request req) {
        return Reply.ok("ad_list", store.where("ads", "ad_type", "article"));
    }

    // ---- comments ------------------------------------------------------------------------------

    /**
     * A comment on an article, or on a video (post_table "video"): article_id the item, post_id
     * the comment answered (if any). Needs login and text.
     */
    JsonObject commentAdd(Request req) {
        String viewer = viewer(req);
        if (viewer == null) {
            return Reply.fail("请先登录");
        }
        String content = req.param("content", "").trim();
        if (content.isEmpty()) {
            return Reply.fail("请填写评论内容");
        }
        String id = req.param("article_id", "");
        String table = req.param("post_table", "posts");
        if (store.get("video".equals(table) ? "videos" : "articles", id) == null) {
            return Reply.fail("评论的内容不存在");
        }
        String parent = req.param("post_id", "0");
        if (!"0".equals(parent) && store.get("article_comments", parent) == null) {
            return Reply.fail("回复的评论不存在");
        }
        JsonObject c = new JsonObject();
        c.addProperty("article_id", Long.parseLong(id));
        c.addProperty("tid", Long.parseLong(id));
        c.addProperty("post_table", table);
        c.addProperty("authoruid", viewer);
        c.addProperty("content", content);
        c.addProperty("createtime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()));
        c.addProperty("likenum", 0);
        c.addProperty("parent", parent);
        store.insert("article_comments", c);
        JsonObject item = store.get("video".equals(table) ? "videos" : "articles", id);
        MeModule.message(store, viewer, c, "0".equals(parent) ? item : store.get("article_comments", parent),
                "video".equals(table) ? "video" : "portal", id, Store.str(item, "video".equals(table) ? "video_title" : "post_title"));
        return Reply.ok("id", c.get("id"));
    }

    /** Likes a comment of an article or a video (post_id or comment_id), once; needs login. */
    JsonObject commentLike(Request req) {
        return like(req, "article_comments", req.param("post_id", req.param("comment_id", "")), "post_likes", "likenum");
    }

    // ---- videos --------------------------------------------------------------------------------

    /** Videos, newest first, of a category (or its sub-categories) or of a series, by page (10), under data. */
    JsonObject videos(Request req) {
        String category = req.param("category", "");
        List<JsonObject> list = newest(store.table("videos"), "video_date").stream()
                .filter(v -> category.isEmpty() || category.equals(Store.str(v, "category"))
                        || category.equals(parentOf(Store.str(v, "category"))))
                .collect(Collectors.toList());
        list = Store.match(list, "model_id", req.param("model_id"));
        JsonArray data = new JsonArray();
        for (JsonObject v : req.page(list, 10)) {
            data.add(video(v, req));
        }
        return Reply.data(data);
    }

    JsonObject videoDetail(Request req) {
        JsonObject v = store.get("videos", req.param("id", ""));
        if (v == null) {
            return Reply.fail("视频不存在");
        }
        return Reply.ok("video_detail", video(v, req));
    }

    /** The other videos of the video's category, under relative_category_videos.data. */
    JsonObject relativeVideos(Request req) {
        JsonObject v = store.get("videos", req.param("id", ""));
        if (v == null) {
            return Reply.fail("视频不存在");
        }
        JsonArray data = new JsonArray();
        store.where("videos", "category", Store.str(v, "category")).stream()
                .filter(o -> o != v).forEach(o -> data.add(video(o, req)));
        JsonObject related = new JsonObject();
        related.add("data", data);
        return Reply.ok("relative_category_videos", related);
    }

    JsonObject videoLike(Request req) {
        return like(req, "videos", req.param("id", ""), "video_likes", "like_num");
    }

    // ---- what the user follows -----------------------------------------------------------------

    /**
     * The series the viewer follows (favourites of table "trade") and the people (follows), under
     * data.favorites; with the count of articles on each series as news.
     */
    JsonObject myFollowSet(Request req) {
        String viewer = viewer(req);
        JsonArray favorites = new JsonArray();
        for (String modelId : followedModels(viewer)) {
            JsonObject m = store.get("models", modelId);
            if (m == null) {
                continue;
            }
            JsonObject f = new JsonObject();
            f.addProperty("model_id", modelId);
            f.addProperty("model_name", Store.str(m, "name"));
            f.addProperty("thumb", Store.str(m, "thumb"));
            f.addProperty("minprice", Store.str(m, "min_price"));
            f.addProperty("maxprice", Store.str(m, "max_price"));
            f.addProperty("model_level", Store.str(m, "level"));
            f.addProperty("brand_name", Store.str(store.get("brands", Store.str(m, "brand_id")), "name"));
            f.addProperty("news", store.where("articles", "model_id", modelId).size());
            favorites.add(f);
        }
        for (String uid : followedUsers(viewer)) {
            JsonObject f = new JsonObject();
            f.addProperty("follow_uid", uid);
            f.addProperty("user_nicename", Store.str(store.get("users", uid), "user_nicename"));
            favorites.add(f);
        }
        JsonObject data = new JsonObject();
        data.add("favorites", favorites);
        return Reply.data(data);
    }

    /**
     * The viewer's feed, newest first, by page (10), under data: the threads of the people they
     * follow (item_type thread) and the articles on the series they follow (item_type article).
     */
    JsonObject myFollow(Request req) {
        String viewer = viewer(req);
        List<String> users = followedUsers(viewer);
        List<String> models = followedModels(viewer);
        List<JsonObject> feed = new ArrayList<>();
        for (JsonObject t : store.table("threads")) {
            if (users.contains(Store.str(t, "authoruid"))) {
                JsonObject author = store.get("users", Store.str(t, "authoruid"));
                JsonObject o = new JsonObject();
                o.addProperty("item_type", "thread");
                o.addProperty("tid", Store.str(t, "id"));
                o.addProperty("content", Store.str(t, "content"));
                o.addProperty("author", Store.str(author, "user_nicename"));
                o.addProperty("avatar", Store.str(author, "avatar"));
                o.addProperty("authoruid", Store.str(t, "authoruid"));
                o.addProperty("createtime", Store.str(t, "createtime"));
                o.addProperty("createtime_dateformat", Store.str(t, "createtime"));
                o.addProperty("likenum", Store.str(t, "likenum"));
                o.addProperty("is_like", "0");
                o.addProperty("date", Store.str(t, "createtime"));
                feed.add(o);
            }
        }
        for (JsonObject a : store.table("articles")) {
            if (models.contains(Store.str(a, "model_id"))) {
                JsonObject o = new JsonObject();
                o.addProperty("item_type", "article");
                o.addProperty("item_id", Store.str(a, "id"));
                o.addProperty("item_title", Store.str(a, "post_title"));
                o.addProperty("item_thumb", Store.str(a, "thumb"));
                o.addProperty("post_hits", Store.str(a, "post_hits"));
                o.addProperty("comment_count", commentCount(Store.str(a, "id")));
                o.addProperty("date", Store.str(a, "post_date"));
                feed.add(o);
            }
        }
        return Reply.data(toArray(req.page(newest(feed, "date"), 10)));
    }

    // ---- Professor-100 ---------------------------------------------------------------------------

    /**
     * The review of a series (model_id) under data.info, beside it the series' word of mouth
     * (koubei_info) and the best of its level in each section (same_level); all empty when it has none.
     */
    JsonObject prof100Info(Request req) {
        JsonObject review = store.get("prof100", req.param("model_id", ""));
        JsonObject data = new JsonObject();
        for (String key : new String[]{"info", "koubei_info", "same_level"}) {
            data.add(key, review == null ? new JsonObject() : review.get(key));
        }
        return Reply.data(data);
    }

    /** The series' price cut in each city (city name to price and place) under data.info. */
    JsonObject prof100CityPrices(Request req) {
        JsonObject review = store.get("prof100", req.param("model_id", ""));
        JsonObject data = new JsonObject();
        data.add("info", review == null ? new JsonObject() : review.get("city_prices"));
        return Reply.data(data);
    }

    // ---- helpers -------------------------------------------------------------------------------

    private JsonObject article(JsonObject a, Request req) {
        JsonObject o = a.deepCopy();
        String id = Store.str(a, "id");
        String viewer = viewer(req);
        o.addProperty("comment_count", commentCount(id));
        o.addProperty("is_like", liked(viewer, "article_likes", id) ? "1" : "0");
        o.addProperty("is_favorite", viewer != null && store.table("favorites").stream().anyMatch(f ->
                Store.str(f, "uid").equals(viewer) && Store.str(f, "tid").equals(id)
                        && Arrays.asList("article", "portal").contains(Store.str(f, "table"))) ? "1" : "0");
        return o;
    }

    private JsonObject video(JsonObject v, Request req) {
        JsonObject o = v.deepCopy();
        String id = Store.str(v, "id");
        String viewer = viewer(req);
        String comments = commentCount(id);
        o.addProperty("comment_num", comments);
        o.addProperty("comment_count", comments);
        o.addProperty("is_favorites", viewer != null && store.table("favorites").stream().anyMatch(f ->
                Store.str(f, "uid").equals(viewer) && Store.str(f, "tid").equals(id)
                        && Store.str(f, "table").equals("video")) ? "1" : "0");
        return o;
    }

    /** One like of the viewer on a record of the table, counted in its field; needs login. */
    private JsonObject like(Request req, String table, String id, String likes, String counter) {
        String viewer = viewer(req);
        if (viewer == null) {
            return Reply.fail("请先登录");
        }
        JsonObject target = store.get(table, id);
        if (target == null) {
            return Reply.fail("内容不存在");
        }
        if (liked(viewer, likes, id)) {
            return Reply.fail("您已点过赞");
        }
        JsonObject l = new JsonObject();
        l.addProperty("uid", viewer);
        l.addProperty("pid", id);
        store.insert(likes, l);
        target.addProperty(counter, String.valueOf(num(target, counter) + 1));
        return Reply.ok();
    }

    private boolean liked(String viewer, String likes, String id) {
        return viewer != null && store.table(likes).stream()
                .anyMatch(l -> Store.str(l, "uid").equals(viewer) && Store.str(l, "pid").equals(id));
    }

    private List<String> followedModels(String viewer) {
        return store.table("favorites").stream()
                .filter(f -> Store.str(f, "uid").equals(viewer) && Store.str(f, "table").equals("trade"))
                .map(f -> Store.str(f, "tid")).distinct().collect(Collectors.toList());
    }

    private List<String> followedUsers(String viewer) {
        return store.table("follows").stream().filter(f -> Store.str(f, "uid").equals(viewer))
                .map(f -> Store.str(f, "follow_uid")).distinct().collect(Collectors.toList());
    }

    private String viewer(Request req) {
        JsonObject u = req.user();
        return u == null ? null : Store.str(u, "id");
    }

    private String parentOf(String category) {
        JsonObject c = store.get("categories", category);
        return c == null ? "" : Store.str(c, "parent");
    }

    /** The top category of a category: its parent, or itself when it has none. */
    private String channelOf(String category) {
        String parent = parentOf(category);
        return parent.isEmpty() || "0".equals(parent) ? category : parent;
    }

    private JsonObject modelOf(JsonObject rec) {
        JsonObject m = store.get("models", Store.str(rec, "model_id"));
        return m == null ? new JsonObject() : m;
    }

    private static List<JsonObject> newest(List<JsonObject> rows, String dateField) {
        List<JsonObject> list = new ArrayList<>(rows);
        list.sort(Comparator.comparing((JsonObject r) -> Store.str(r, dateField)).reversed());
        return list;
    }

    private static long num(JsonObject rec, String field) {
        try {
            return Long.parseLong(Store.str(rec, field));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static JsonArray toArray(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonElement r : rows) {
            a.add(r);
        }
        return a;
    }
}
