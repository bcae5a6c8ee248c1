package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLConnection;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * The community and the forum: community posts (threads of forums 31 and 28) and forum threads in
 * one "threads" table, their replies ("forum_replies"), likes, favourites, follows, topic tags, the hot
 * feed, the forum circles, car-owner talk ("car_comments") and the uploads: the post editor's
 * pictures and videos go to the object-storage endpoint that upload_config names, which is this
 * stand-in itself (a PUT to /bucket/key).
 */
public class CommunityModule extends Module {

    /** The forums whose threads are community posts (31 the posts, 28 the picked and new-car ones). */
    private static final Set<String> COMMUNITY_FORUMS = Set.of("31", "28");
    /** The replies of threads (parentid: the reply answered, 0 for none). */
    static final String REPLIES = "forum_replies";
    static final String IMG_BUCKET = "community-img";
    static final String VIDEO_BUCKET = "community-video";

    private final SecureRandom random = new SecureRandom();

    @Override
    protected void routes() {
        // the community feeds
        on("/Wcjs/Recommend/getRecommendList", this::recommendList);
        on("/Wcjs/Thread/getThreadList", this::threadFeed);
        on("/Mina/Thread/thread_list", this::threadList);
        on("/Wcjs/ForumTagCat/ForumTagCatList", this::tagCats);
        on("/portal/api/slides", this::slides);
        on("/Wcjs/user/follow_list", this::followList);
        on("/Mina/Qa/add_follow", this::follow);
        on("/Mina/Qa/cancel_follow", this::unfollow);
        // a community post
        on("/wcww/Forum/thread_detail", this::postDetail);
        on("/portal/api/replies", this::replies);
        on("/forum/api/add_reply", this::addReply);
        on("/forum/api/thread_like", this::threadLike);
        on("/forum/api/post_like", this::postLike);
        on("/api/global/favorites", this::favorite);
        on("/api/global/delete_favorite", this::deleteFavorite);
        on("/Mina/Thread/thread_delete", this::threadDelete);
        // publishing
        on("/mina/thread/tag_list", this::tagList);
        on("/mina/thread/upload_config", this::uploadConfig);
        on("/" + IMG_BUCKET, this::ossObject);
        on("/" + VIDEO_BUCKET, this::ossObject);
        on("/", this::ossObject);
        on("/mina/Thread/add_thread", this::addPost);
        on("/mina/Thread/edit_thread", this::editPost);
        // the forum circles
        on("/forum/api/forums", this::forums);
        on("/forum/api/sub_forum", this::subForums);
        on("/forum/api/threads", this::forumThreads);
        on("/forum/api/thread_detail", this::forumThreadDetail);
        on("/forum/api/replies", this::forumReplies);
        on("/forum/api/do_favorite", this::forumFavorite);
        on("/forum/api/delete_favorite", this::forumDeleteFavorite);
        on("/forum/api/add_thread", this::forumAddThread);
        // car-owner talk
        on("/Mina/CarComment/CarChattingDetail", this::carChattingList);
        on("/Mina/CarComment/carChattingSummary", this::carChattingSummary);
        on("/mina/carComment/carChattingTagList", this::carChattingTags);
        on("/Mina/CarComment/carChattingPage", this::carChattingPage);
        on("/Mina/CarComment/carChattingNewReplies", this::carChattingReplies);
        on("/Mina/CarComment/addFavorites", this::carCommentFavorite);
        on("/Mina/CarComment/delFavorites", this::carCommentDeleteFavorite);
        on("/mina/car/comment_like", this::carCommentLike);
    }

    // ---- the community feeds -------------------------------------------------------------------

    /** The picked posts, newest first, size at a time after the index lastindex (0 on the first page). */
    JsonObject recommendList(Request req) {
        List<JsonObject> picked = newest(threads(t -> isCommunity(t) && "1".equals(Store.str(t, "is_recommend"))));
        int size = Math.max(1, req.intParam("size", 16));
        int from = "1".equals(req.param("is_first_page", "1")) ? 0 : Math.max(0, req.intParam("lastindex", 0));
        JsonArray list = new JsonArray();
        String viewer = viewer(req);
        for (int i = from; i < Math.min(picked.size(), from + size); i++) {
            list.add(recommendItem(picked.get(i), viewer));
        }
        JsonObject data = new JsonObject();
        data.addProperty("last_id", Math.min(picked.size(), from + size));
        data.add("list", list);
        return Reply.data(data);
    }

    /**
     * Community posts: of the followed authors (follow=1, which needs login), of a forum (fid), the
     * picked ones (type recommend), of a tag category (type topic_cate, cat_id), of a topic (the
     * tag, or "#topic#" in the text); newest first, the page after last_id when it is given, else
     * page p.
     */
    JsonObject threadFeed(Request req) {
        String viewer = viewer(req);
        String fid = req.param("fid", "");
        String type = req.param("type", "");
        String topic = req.param("topic", "");
        Set<String> followed = "1".equals(req.param("follow")) ? followedBy(viewer) : null;
        List<JsonObject> list = newest(threads(t -> (fid.isEmpty() ? isCommunity(t) : fid.equals(Store.str(t, "fid")))
                && (followed == null || followed.contains(Store.str(t, "authoruid")))
                && (!"recommend".equals(type) || "1".equals(Store.str(t, "is_recommend")))
                && (!"topic_cate".equals(type) || req.param("cat_id", "").equals(Store.str(t, "cat_id")))
                && (topic.isEmpty() || tags(t).contains(topic) || Store.str(t, "content").contains("#" + topic + "#"))));
        String lastId = req.param("last_id", "");
        if (!lastId.isEmpty()) {
            int size = Math.max(1, req.intParam("page_size", 20));
            int at = indexOf(list, lastId);
            list = at < 0 ? List.of() : list.subList(at + 1, Math.min(list.size(), at + 1 + size));
        } else {
            list = req.page(list, 20);
        }
        return threadsReply(list, viewer);
    }

    /** Community posts of a topic (the tag, or "#topic#" in the text) or a forum, newest first, by page. */
    JsonObject threadList(Request req) {
        String topic = req.param("topic", "");
        String fid = req.param("fid", "");
        List<JsonObject> list = newest(threads(t -> (fid.isEmpty() ? isCommunity(t) : fid.equals(Store.str(t, "fid")))
                && (topic.isEmpty() || tags(t).contains(topic) || Store.str(t, "content").contains("#" + topic + "#"))));
        return threadsReply(req.page(list, 10), viewer(req));
    }

    JsonObject tagCats(Request req) {
        JsonArray list = new JsonArray();
        for (JsonObject c : store.table("forum_tag_cats")) {
            JsonObject o = new JsonObject();
            o.addProperty("id", Store.str(c, "id"));
            o.addProperty("cat_name", Store.str(c, "cat_name"));
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return Reply.data(data);
    }

    /** The slides of a type (all when none is given), under "slides". */
    JsonObject slides(Request req) {
        JsonArray list = new JsonArray();
        for (JsonObject s : Store.match(store.table("slides"), "type", req.param("type", ""))) {
            JsonObject o = s.deepCopy();
            o.addProperty("slide_id", Store.str(s, "id"));
            list.add(o);
        }
        return Reply.ok("slides", list);
    }

    /** The users the logged-in user follows (none when logged out). */
    JsonObject followList(Request req) {
        String viewer = viewer(req);
        List<JsonObject> followed = new ArrayList<>();
        for (String uid : followedBy(viewer)) {
            JsonObject u = store.get("users", uid);
            if (u != null) {
                followed.add(u);
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject u : req.page(followed, 20)) {
            JsonObject o = new JsonObject();
            o.addProperty("uid", Store.str(u, "id"));
            o.addProperty("user_nicename", Store.str(u, "user_nicename"));
            o.addProperty("user_desc", Store.str(u, "user_desc"));
            o.addProperty("avatar", Store.str(u, "avatar"));
            o.addProperty("authentication", Store.str(u, "authentication"));
            o.addProperty("is_follow", 1);
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", String.valueOf(followed.size()));
        data.add("follow_list", list);
        return Reply.data(data);
    }

    /** Follows the user "id"; needs login; not oneself, not twice. */
    JsonObject follow(Request req) {
        String viewer = viewer(req);
        String uid = req.param("id", "");
        if (viewer == null) {
            return Reply.fail("请先登录");
        }
        if (store.get("users", uid) == null) {
            return Reply.fail("用户不存在");
        }
        if (uid.equals(viewer)) {
            return Reply.fail("不能关注自己");
        }
        if (followedBy(viewer).contains(uid)) {
            return Reply.fail("已关注");
        }
        JsonObject f = new JsonObject();
        f.addProperty("follower", viewer);
        f.addProperty("followee", uid);
        store.insert("follows", f);
        return withMsg(Reply.ok(), "关注成功");
    }

    JsonObject unfollow(Request req) {
        String viewer = viewer(req);
        String uid = req.param("id", "");
        if (viewer == null) {
            return Reply.fail("请先登录");
        }
        int n = store.delete("follows", f -> Store.str(f, "follower").equals(viewer) && Store.str(f, "followee").equals(uid));
        return n == 0 ? Reply.fail("未关注") : withMsg(Reply.ok(), "已取消关注");
    }

    // ---- a community post ------------------------------------------------------------------------

    /** One post under "data": its text, pictures or video, tags, counts and the viewer's like, favourite, follow. */
    JsonObject postDetail(Request req) {
        JsonObject t = store.get("threads", req.param("tid", ""));
        if (t == null) {
            return Reply.fail("帖子不存在或已删除");
        }
        String viewer = viewer(req);
        JsonObject d = new JsonObject();
        d.addProperty("tid", Store.str(t, "id"));
        d.addProperty("title", Store.str(t, "title"));
        d.addProperty("content", Store.str(t, "content"));
        addAuthor(d, t);
        d.addProperty("lbsinfo", Store.str(t, "lbsinfo"));
        d.addProperty("likenum", Store.str(t, "likenum"));
        d.addProperty("rcount", String.valueOf(repliesOf(t).size()));
        d.addProperty("is_like", likedBy(viewer, req.token(), t) ? "1" : "0");
        d.addProperty("is_favorite", favorited(viewer, "forum_thread", Store.str(t, "id")) ? "1" : "0");
        d.addProperty("is_follow", viewer != null && followedBy(viewer).contains(Store.str(t, "authoruid")));
        d.addProperty("last_modified_dateformat", shortTime(Store.str(t, "createtime")));
        JsonObject video = t.has("isvideo") && t.get("isvideo").isJsonObject() ? t.getAsJsonObject("isvideo") : null;
        d.add("isvideo", video == null ? JsonNull.INSTANCE : video.deepCopy());
        JsonArray imgurl = new JsonArray();
        for (String url : pictures(t)) {
            JsonObject i = new JsonObject();
            i.addProperty("small_url", url);
            i.addProperty("big_url", url);
            i.addProperty("new_url", url);
            imgurl.add(i);
        }
        d.add("imgurl", imgurl);
        JsonArray tagsType = new JsonArray();
        for (String tag : tags(t)) {
            tagsType.add(tagBean(tag));
        }
        d.add("tags_type", tagsType);
        d.addProperty("img_data", t.has("img_data") ? t.get("img_data").toString() : "[]");
        d.addProperty("watermark", num(t, "watermark"));
        return Reply.data(d);
    }

    /**
     * The replies of a community post (post_table "topline", article_id the post) or of an article
     * (any other post_table or none, from "article_comments"), under "replies" with "total"; newest first,
     * or the most liked first with sort "hot"; by page.
     */
    JsonObject replies(Request req) {
        String id = req.param("article_id", "");
        String table = req.param("post_table", "posts");
        boolean thread = "topline".equals(table);
        List<JsonObject> all = thread ? store.where(REPLIES, "tid", id) : store.where("article_comments", "article_id", id)
                .stream().filter(c -> !c.has("post_table") || table.equals(Store.str(c, "post_table")))
                .collect(Collectors.toList());
        List<JsonObject> sorted = new ArrayList<>(all);
        Comparator<JsonObject> newest = Comparator.comparing((JsonObject p) -> Store.str(p, "createtime")).reversed();
        sorted.sort("hot".equals(req.param("sort")) ? Comparator.comparingInt((JsonObject p) -> num(p, "likenum")).reversed()
                .thenComparing(newest) : newest);
        String viewer = viewer(req);
        JsonArray list = new JsonArray();
        for (JsonObject p : req.page(sorted, 20)) {
            list.add(newsComment(p, viewer, req.token(), thread));
        }
        JsonObject out = Reply.ok("replies", list);
        out.addProperty("total", String.valueOf(all.size()));
        return out;
    }

    /** A reply to a thread (thread_id), or to one of its replies (post_id); needs login and text. */
    JsonObject addReply(Request req) {
        String viewer = viewer(req);
        if (viewer == null) {
            return Reply.fail("请先登录");
        }
        JsonObject t = store.get("threads", req.param("thread_id", ""));
        if (t == null) {
            return Reply.fail("帖子不存在或已删除");
        }
        String content = req.param("content", "").trim();
        if (content.isEmpty()) {
            return Reply.fail("请输入评论内容");
        }
        String parent = req.param("post_id", "0");
        if (!"0".equals(parent) && store.get(REPLIES, parent) == null) {
            return Reply.fail("回复的评论不存在");
        }
        JsonObject p = new JsonObject();
        p.addProperty("tid", t.get("id").getAsLong());
        p.addProperty("parentid", parent);
        p.addProperty("authoruid", viewer);
        p.addProperty("author", Store.str(user(viewer), "user_nicename"));
        p.addProperty("avatar", Store.str(user(viewer), "avatar"));
        p.addProperty("content", content);
        p.addProperty("createtime", now());
        p.addProperty("likenum", 0);
        store.insert(REPLIES, p);
        MeModule.message(store, viewer, p, "0".equals(parent) ? t : store.get(REPLIES, parent),
                COMMUNITY_FORUMS.contains(Store.str(t, "fid")) ? "headline" : "forum", Store.str(t, "id"),
                Store.str(t, "title").isEmpty() ? Store.str(t, "content") : Store.str(t, "title"));
        JsonObject out = withMsg(Reply.ok("id", p.get("id")), "回复成功");
        JsonObject result = new JsonObject();
        result.addProperty("status", "1");
        out.add("result", result);
        return out;
    }

    /** Likes a thread once (by the user, or by the anonymous session when logged out). */
    JsonObject threadLike(Request req) {
        JsonObject t = store.get("threads", req.param("thread_id", ""));
        if (t == null) {
            return Reply.fail("帖子不存在或已删除");
        }
        String liker = liker(req);
        if (liker == null) {
            return Reply.fail("请先登录");
        }
        if (likedBy(viewer(req), req.token(), t)) {
            return Reply.fail("您已点过赞");
        }
        JsonObject like = new JsonObject();
        like.addProperty("uid", liker);
        like.addProperty("tid", t.get("id").getAsLong());
        store.insert("thread_likes", like);
        t.addProperty("likenum", num(t, "likenum") + 1);
        return withMsg(Reply.ok(), "点赞成功");
    }

    /** Likes a reply (pid) once. */
    JsonObject postLike(Request req) {
        JsonObject p = store.get(REPLIES, req.param("pid", ""));
        if (p == null) {
            return Reply.fail("评论不存在");
        }
        String liker = liker(req);
        if (liker == null) {
            return Reply.fail("请先登录");
        }
        String pid = Store.str(p, "id");
        if (store.table("reply_likes").stream().anyMatch(l -> Store.str(l, "uid").equals(liker) && Store.str(l, "pid").equals(pid))) {
            return Reply.fail("您已点过赞");
        }
        JsonObject like = new JsonObject();
        like.addProperty("uid", liker);
        like.addProperty("pid", pid);
        store.insert("reply_likes", like);
        p.addProperty("likenum", num(p, "likenum") + 1);
        return withMsg(Reply.ok(), "点赞成功");
    }

    /** Collects an item (tid) of a kind (table); needs login; not twice. */
    JsonObject favorite(Request req) {
        return addFavorite(req, req.param("table", ""));
    }

    JsonObject deleteFavorite(Request req) {
        return removeFavorite(req, req.param("table", ""));
    }

    /** Deletes one's own post and its replies. */
    JsonObject threadDelete(Request req) {
        String viewer = viewer(req);
        if (viewer == null) {
            return Reply.fail("请先登录");
        }
        JsonObject t = store.get("threads", req.param("tid", ""));
        if (t == null) {
            return Reply.fail("帖子不存在或已删除");
        }
        if (!Store.str(t, "authoruid").equals(viewer)) {
            return Reply.fail("只能删除自己的帖子");
        }
        String tid = Store.str(t, "id");
        store.delete("threads", x -> Store.str(x, "id").equals(tid));
        store.delete(REPLIES, p -> Store.str(p, "tid").equals(tid));
        return withMsg(Reply.ok(), "删除成功");
    }

    // ---- publishing ------------------------------------------------------------------------------

    /**
     * Topic tags: those matching keyword when one is given, else the recommended ones
     * (is_recommend 1) or all; the most used first, by page. num counts the posts with the tag.
     */
    JsonObject tagList(Request req) {
        List<JsonObject> tags = store.table("topic_tags");
        String keyword = req.param("keyword", "");
        if (!keyword.isEmpty()) {
            tags = Store.search(tags, keyword, "tag");
        } else if ("1".equals(req.param("is_recommend"))) {
            tags = Store.match(tags, "is_recommend", "1");
        }
        List<JsonObject> sorted = new ArrayList<>(tags);
        sorted.sort(Comparator.comparingInt((JsonObject t) -> postsWithTag(Store.str(t, "tag"))).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject t : req.page(sorted, 20)) {
            list.add(tagBean(Store.str(t, "tag")));
        }
        return Reply.data(list);
    }

    /**
     * Where the editor's pictures and videos go: this stand-in's own address (the Host asked for)
     * as the object-storage endpoint, a bucket each, and short-lived credentials for the session.
     * Logged out there is none.
     */
    JsonObject uploadConfig(Request req) {
        if (viewer(req) == null) {
            return Reply.fail("请先登录");
        }
        // a host name, not the address: the storage SDK sends no Host to an address it is not told
        // the name of, and puts an object straight under a named host (PUT /<key>)
        String endpoint = "http://localhost" + req.host.substring(req.host.lastIndexOf(':'));
        JsonObject out = Reply.ok();
        out.addProperty("img_end_point", endpoint);
        out.addProperty("img_bucket", IMG_BUCKET);
        out.addProperty("img_host", endpoint + "/" + IMG_BUCKET);
        out.addProperty("video_end_point", endpoint);
        out.addProperty("video_bucket", VIDEO_BUCKET);
        out.addProperty("video_host", endpoint + "/" + VIDEO_BUCKET);
        JsonObject sts = new JsonObject();
        // These credentials are random hex strings from SecureRandom rather than ones a token
        // service issued. Nothing here stores them, and ossObject never checks them, so any values
        // a client sends with its uploads are accepted alike.
        sts.addProperty("AccessKeyId", "STS." + hex(8));
        sts.addProperty("AccessKeySecret", hex(16));
        sts.addProperty("SecurityToken", hex(32));
        sts.addProperty("Expiration", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT)
                .format(new Date(System.currentTimeMillis() + 3600_000)));
        out.add("sts", sts);
        return out;
    }

    /** An object of a bucket: a PUT stores it (its key is the rest of the path), a GET tells its size. */
    JsonObject ossObject(Request req) {
        // Unlike an object storage service, which returns an object's bytes on a GET, this code
        // keeps only each object's bucket, key and size in the "oss_objects" table. It drops the
        // uploaded body, and a GET gets back only that size in a JSON reply, or a failure when no
        // such key was ever put.
        String[] seg = req.path.replaceFirst("^/+", "").split("/", 2);
        if (!seg[0].equals(IMG_BUCKET) && !seg[0].equals(VIDEO_BUCKET)) {
            // PUT /<key> to the named host: the bucket is the kind of the file
            String type = URLConnection.guessContentTypeFromName(seg[0]);
            seg = new String[]{type != null && type.startsWith("video") ? VIDEO_BUCKET : IMG_BUCKET, String.join("/", seg)};
        }
        if (seg.length < 2 || seg[1].isEmpty()) {
            return Reply.fail("缺少对象名");
        }
        String bucket = seg[0];
        String key = BackendServer.decode(seg[1]);
        Predicate<JsonObject> same = o -> Store.str(o, "bucket").equals(bucket) && Store.str(o, "key").equals(key);
        // An object storage service checks each PUT's signature against the credentials it issued.
        // Here no signature or credential is checked: any PUT to a bucket path is stored. A second
        // PUT to the same bucket and key replaces the earlier record.
        if ("PUT".equals(req.method)) {
            store.delete("oss_objects", same);
            JsonObject o = new JsonObject();
            o.addProperty("bucket", bucket);
            o.addProperty("key", key);
            o.addProperty("size", req.body.length);
            store.insert("oss_objects", o);
            return Reply.ok();
        }
        return store.table("oss_objects").stream().filter(same).findFirst()
                .map(o -> Reply.ok("size", o.get("size"))).orElse(Reply.fail("对象不存在"));
    }

    /** A new post in forum fid: text, pictures (img_data) or a video, topics "a:::b"; needs login and text or media. */
    JsonObject addPost(Request req) {
        String viewer = viewer(req);
        if (viewer == null) {
            return Reply.fail("请先登录");
        }
        JsonObject t = new JsonObject();
        t.addProperty("fid", req.intParam("fid", 31));
        t.addProperty("authoruid", viewer);
        t.addProperty("createtime", now());
        t.addProperty("likenum", 0);
        t.addProperty("hits", 0);
        t.addProperty("is_recommend", 0);
        String error = fillPost(t, req);
        if (error != null) {
            return Reply.fail(error);
        }
        insertThread(t);
        JsonObject data = new JsonObject();
        data.add("id", t.get("id"));
        return withMsg(Reply.data(data), "发布成功");
    }

    /** Changes one's own post (tid) as addPost writes it. */
    JsonObject editPost(Request req) {
        String viewer = viewer(req);
        if (viewer == null) {
            return Reply.fail("请先登录");
        }
        JsonObject t = store.get("threads", req.param("tid", ""));
        if (t == null) {
            return Reply.fail("帖子不存在或已删除");
        }
        if (!Store.str(t, "authoruid").equals(viewer)) {
            return Reply.fail("只能编辑自己的帖子");
        }
        JsonObject changed = t.deepCopy();
        String error = fillPost(changed, req);
        if (error != null) {
            return Reply.fail(error);
        }
        changed.entrySet().forEach(e -> t.add(e.getKey(), e.getValue()));
        if (!changed.has("img_data")) {
            t.remove("img_data");
        }
        if (!changed.has("isvideo")) {
            t.remove("isvideo");
        }
        return withMsg(Reply.ok(), "修改成功");
    }

    /** Writes the request's text, place, topics and media into t; the refusal, or null. */
    private String fillPost(JsonObject t, Request req) {
        String content = req.param("content", "").trim();
        JsonArray images = new JsonArray();
        String imgData = req.param("img_data", "");
        if (!imgData.isEmpty()) {
            try {
                images = JsonParser.parseString(imgData).getAsJsonArray();
            } catch (RuntimeException e) {
                return "图片数据格式错误";
            }
        }
        String video = req.param("video_urls", "");
        if (content.isEmpty() && images.size() == 0 && video.isEmpty()) {
            return "请输入内容或选择图片、视频";
        }
        t.addProperty("content", content);
        t.addProperty("lbsinfo", req.param("lbsinfo", ""));
        t.addProperty("original_audit", req.param("original_audit", "0"));
        t.addProperty("watermark", req.intParam("watermark", 0));
        JsonArray tags = new JsonArray();
        for (String tag : req.param("topic", "").split(":::")) {
            if (!tag.trim().isEmpty()) {
                tags.add(tag.trim());
            }
        }
        t.add("tags", tags);
        t.remove("img_data");
        t.remove("isvideo");
        if (!video.isEmpty()) {
            JsonObject v = new JsonObject();
            v.addProperty("video_url", video);
            v.addProperty("cover", req.param("cover", ""));
            v.addProperty("time", req.param("time", ""));
            v.addProperty("width", req.param("video_with", ""));
            v.addProperty("height", req.param("video_height", ""));
            t.add("isvideo", v);
        } else if (images.size() > 0) {
            t.add("img_data", images);
        }
        return null;
    }

    // ---- the forum circles -----------------------------------------------------------------------

    /** The top circles under "forums", with their thread counts. */
    JsonObject forums(Request req) {
        JsonArray list = new JsonArray();
        for (JsonObject f : Store.match(store.table("forums"), "parent", "0")) {
            list.add(circle(f));
        }
        return Reply.ok("forums", list);
    }

    /** The circles under circle pid, by page, under "forums". */
    JsonObject subForums(Request req) {
        JsonArray list = new JsonArray();
        for (JsonObject f : req.page(Store.match(store.table("forums"), "parent", req.param("pid", "")), 20)) {
            JsonObject o = circle(f);
            o.addProperty("icon_image", Store.str(f, "icon"));
            o.addProperty("parent_fid", num(f, "parent"));
            o.addProperty("post_count", o.get("thread_count").getAsInt());
            o.addProperty("title_image", Store.str(f, "banner_image"));
            list.add(o);
        }
        return Reply.ok("forums", list);
    }

    /**
     * The threads of a circle (forum_id; all circles without it), by sort: 0 last reply first,
     * 1 newest first, 2 and 5 the good ones, 3 the stuck ones; by page, under "threads".
     */
    JsonObject forumThreads(Request req) {
        String fid = req.param("forum_id", "");
        int sort = req.intParam("sort", 0);
        if (sort == 4) {
            return Reply.ok("threads", byDay(newest(threads(t -> fid.equals(Store.str(t, "fid")))), req));
        }
        List<JsonObject> list = threads(t -> !isCommunity(t) && (fid.isEmpty() || fid.equals(Store.str(t, "fid")))
                && (sort != 2 && sort != 5 || "1".equals(Store.str(t, "isgood")))
                && (sort != 3 || "1".equals(Store.str(t, "isstick"))));
        list.sort(Comparator.comparing((JsonObject t) -> sort == 1 ? Store.str(t, "createtime") : lastPostTime(t)).reversed());
        JsonArray out = new JsonArray();
        String viewer = viewer(req);
        for (JsonObject t : req.page(list, 20)) {
            out.add(forumModel(t, viewer));
        }
        return Reply.ok("threads", out);
    }

    /** The small headlines (sort 4) of a page, grouped by the day they were posted, newest first. */
    private JsonArray byDay(List<JsonObject> threads, Request req) {
        JsonArray days = new JsonArray();
        JsonObject day = null;
        String viewer = viewer(req);
        for (JsonObject t : req.page(threads, 20)) {
            String date = Store.str(t, "createtime").substring(0, 10);
            if (day == null || !date.equals(Store.str(day, "date"))) {
                day = new JsonObject();
                day.addProperty("date", date);
                day.add("list", new JsonArray());
                days.add(day);
            }
            JsonObject o = forumModel(t, viewer);
            o.addProperty("content", Store.str(t, "content"));
            o.addProperty("new_createtime_dateformat", shortTime(Store.str(t, "createtime")));
            o.addProperty("is_like", likedBy(viewer, req.token(), t) ? "1" : "0");
            day.getAsJsonArray("list").add(o);
        }
        return days;
    }

    /** One forum thread under "thread", with the viewer's favourite. */
    JsonObject forumThreadDetail(Request req) {
        JsonObject t = store.get("threads", req.param("thread_id", ""));
        if (t == null) {
            return Reply.fail("帖子不存在或已删除");
        }
        JsonObject m = forumModel(t, viewer(req));
        m.addProperty("content", Store.str(t, "content"));
        m.addProperty("is_favorite", favorited(viewer(req), "forum", Store.str(t, "id")) ? "1" : "0");
        return Reply.ok("thread", m);
    }

    /** The replies of a thread, oldest first as floors, by page, under "replies" with "total". */
    JsonObject forumReplies(Request req) {
        List<JsonObject> all = new ArrayList<>(store.where(REPLIES, "tid", req.param("thread_id", "")));
        all.sort(Comparator.comparing((JsonObject p) -> Store.str(p, "createtime")));
        JsonArray list = new JsonArray();
        for (JsonObject p : req.page(all, 20)) {
            list.add(threadComment(p));
        }
        JsonObject out = Reply.ok("replies", list);
        out.addProperty("total", all.size());
        return out;
    }

    JsonObject forumFavorite(Request req) {
        return addFavorite(req, req.param("type", "forum"));
    }

    /** The older news page cancels its "portal" favourites by the same path (tid alone). */
    JsonObject forumDeleteFavorite(Request req) {
        JsonObject out = removeFavorite(req, "forum");
        return out.get("status").getAsInt() == 1 ? out : removeFavorite(req, "portal");
    }

    /** A new thread in circle forum_id: title, text and the uploaded pictures' URLs "u1|u2|"; needs login and text. */
    JsonObject forumAddThread(Request req) {
        String viewer = viewer(req);
        if (viewer == null) {
            return Reply.fail("请先登录");
        }
        JsonObject forum = store.get("forums", req.param("forum_id", ""));
        if (forum == null) {
            return Reply.fail("版块不存在");
        }
        String content = req.param("content", "").trim();
        if (content.isEmpty()) {
            return Reply.fail("请输入正文");
        }
        JsonObject t = new JsonObject();
        t.addProperty("fid", forum.get("id").getAsLong());
        t.addProperty("title", req.param("title", ""));
        t.addProperty("content", content);
        t.addProperty("authoruid", viewer);
        t.addProperty("createtime", now());
        t.addProperty("likenum", 0);
        t.addProperty("hits", 0);
        JsonArray images = new JsonArray();
        for (String url : req.param("img_urls", "").split("\\|")) {
            if (!url.trim().isEmpty() && !"null".equals(url.trim())) {
                JsonObject i = new JsonObject();
                i.addProperty("url", url.trim());
                images.add(i);
            }
        }
        if (images.size() > 0) {
            t.add("img_data", images);
        }
        insertThread(t);
        return withMsg(Reply.ok("id", t.get("id")), "发帖成功");
    }

    // ---- car-owner talk --------------------------------------------------------------------------

    /**
     * Owners' comments: by price band (hot_price: 热门 all with the most liked first, or a band of
     * bought_price in 万); of one author (author_uid) on a model, with the next author under
     * next_info; or of a model (model_id) filtered by tags (filter "a,b"), ordered by
     * create_time or likenum, with the model's summary. By page.
     */
    JsonObject carChattingList(Request req) {
        String viewer = viewer(req);
        String modelId = req.param("model_id", "");
        String price = req.param("hot_price", "");
        String author = req.param("author_uid", "");
        List<JsonObject> list;
        JsonObject data = new JsonObject();
        if (!price.isEmpty()) {
            list = store.table("car_comments").stream().filter(c -> inPriceBand(c, price)).collect(Collectors.toList());
            list.sort(("热门".equals(price) ? likes() : newestComment()));
        } else if (!author.isEmpty()) {
            List<JsonObject> ofModel = store.table("car_comments").stream()
                    .filter(c -> modelId.isEmpty() || modelId.equals(Store.str(c, "model_id")))
                    .sorted(newestComment()).collect(Collectors.toList());
            list = ofModel.stream().filter(c -> author.equals(Store.str(c, "uid"))).collect(Collectors.toList());
            List<String> authors = ofModel.stream().map(c -> Store.str(c, "uid")).distinct().collect(Collectors.toList());
            int next = authors.indexOf(author) + 1;
            if (next > 0 && next < authors.size()) {
                JsonObject nextInfo = new JsonObject();
                JsonObject first = ofModel.stream().filter(c -> authors.get(next).equals(Store.str(c, "uid"))).findFirst().get();
                nextInfo.addProperty("model_id", Store.str(first, "model_id"));
                nextInfo.addProperty("style_id", Store.str(first, "style_id"));
                nextInfo.addProperty("next_author_uid", authors.get(next));
                nextInfo.addProperty("next_author_name", Store.str(user(authors.get(next)), "user_nicename"));
                data.add("next_info", nextInfo);
            }
        } else {
            List<String> filter = new ArrayList<>();
            for (String tag : req.param("filter", "").split(",")) {
                if (!tag.trim().isEmpty()) {
                    filter.add("#" + tag.trim());
                }
            }
            list = store.table("car_comments").stream()
                    .filter(c -> modelId.isEmpty() || modelId.equals(Store.str(c, "model_id")))
                    .filter(c -> strings(c.get("tags")).containsAll(filter)).collect(Collectors.toList());
            list.sort("likenum".equals(req.param("order")) ? likes() : newestComment());
        }
        if (!modelId.isEmpty()) {
            data.add("model_detail", modelDetail(modelId));
        }
        data.addProperty("comment_total", list.size());
        JsonArray out = new JsonArray();
        for (JsonObject c : req.page(list, 10)) {
            out.add(carComment(c, viewer));
        }
        data.add("comment_detail", out);
        if (!data.has("next_info")) {
            data.add("next_info", JsonNull.INSTANCE);
        }
        return Reply.data(data);
    }

    /** A model's summary and its three newest owner comments. */
    JsonObject carChattingSummary(Request req) {
        String modelId = req.param("model_id", "");
        List<JsonObject> list = store.where("car_comments", "model_id", modelId);
        list.sort("likenum".equals(req.param("order")) ? likes() : newestComment());
        JsonObject data = new JsonObject();
        data.add("model_detail", modelDetail(modelId));
        data.addProperty("comment_total", list.size());
        JsonArray out = new JsonArray();
        String viewer = viewer(req);
        for (JsonObject c : list.subList(0, Math.min(3, list.size()))) {
            out.add(carComment(c, viewer));
        }
        data.add("comment_detail", out);
        return Reply.data(data);
    }

    /** The tags the comments use (without their leading '#'), in first use order, as data.tag_list. */
    JsonObject carChattingTags(Request req) {
        Set<String> tags = new LinkedHashSet<>();
        for (JsonObject c : store.table("car_comments")) {
            for (String tag : strings(c.get("tags"))) {
                tags.add(tag.substring(1));
            }
        }
        JsonArray list = new JsonArray();
        tags.forEach(list::add);
        JsonObject data = new JsonObject();
        data.add("tag_list", list);
        return Reply.data(data);
    }

    JsonObject carChattingPage(Request req) {
        JsonObject c = store.get("car_comments", req.param("tid", ""));
        if (c == null) {
            return Reply.fail("点评不存在");
        }
        JsonObject data = new JsonObject();
        data.add("carChatting", carComment(c, viewer(req)));
        return Reply.data(data);
    }

    /** The replies of an owner comment, newest first, by page, as data.replies{total, replies}. */
    JsonObject carChattingReplies(Request req) {
        List<JsonObject> all = new ArrayList<>(store.where("car_comment_replies", "tid", req.param("tid", "")));
        all.sort(Comparator.comparing((JsonObject r) -> Store.str(r, "create_time")).reversed());
        JsonArray list = new JsonArray();
        String viewer = viewer(req);
        for (JsonObject r : req.page(all, 10)) {
            JsonObject o = new JsonObject();
            o.add("id", r.get("id"));
            o.addProperty("uid", num(r, "uid"));
            o.addProperty("full_name", Store.str(user(Store.str(r, "uid")), "user_nicename"));
            o.addProperty("avatar", Store.str(user(Store.str(r, "uid")), "avatar"));
            o.addProperty("content", Store.str(r, "content"));
            o.addProperty("createtime", Store.str(r, "create_time"));
            o.addProperty("comment_like", num(r, "likenum"));
            o.addProperty("is_like", liked("car_reply_likes", viewer, Store.str(r, "id")) ? "1" : "0");
            o.add("post_id", r.get("tid"));
            list.add(o);
        }
        JsonObject replies = new JsonObject();
        replies.addProperty("total", String.valueOf(all.size()));
        replies.add("replies", list);
        JsonObject data = new JsonObject();
        data.add("replies", replies);
        return Reply.data(data);
    }

    JsonObject carCommentFavorite(Request req) {
        if (store.get("car_comments", req.param("object_id", "")) == null) {
            return Reply.fail("点评不存在");
        }
        return addFavoriteOf(viewer(req), "car_comment", req.param("object_id", ""), null);
    }

    JsonObject carCommentDeleteFavorite(Request req) {
        return removeFavoriteOf(viewer(req), "car_comment", req.param("object_id", ""));
    }

    /** Likes an owner comment (type 1) or a reply to one (type 2), once; needs login. */
    JsonObject carCommentLike(Request req) {
        String viewer = viewer(req);
        if (viewer == null) {
            return Reply.fail("请先登录");
        }
        boolean reply = "2".equals(req.param("type"));
        JsonObject target = store.get(reply ? "car_comment_replies" : "car_comments", req.param("tid", ""));
        String likes = reply ? "car_reply_likes" : "car_comment_likes";
        if (target == null && !reply) {
            // the owners' reviews of a series (PricesModule) are liked through the same path
            target = store.get("reviews", req.param("tid", ""));
            likes = "review_likes";
        }
        if (target == null) {
            return Reply.fail("点评不存在");
        }
        String id = Store.str(target, "id");
        if (liked(likes, viewer, id)) {
            return Reply.fail("您已点过赞");
        }
        JsonObject like = new JsonObject();
        like.addProperty("uid", viewer);
        like.addProperty("target", id);
        store.insert(likes, like);
        target.addProperty("likenum", num(target, "likenum") + 1);
        return withMsg(Reply.ok(), "点赞成功");
    }

    // ---- records as the app reads them -----------------------------------------------------------

    /** A thread list as DynamicListModel: status and data.threads. */
    private JsonObject threadsReply(List<JsonObject> threads, String viewer) {
        JsonArray list = new JsonArray();
        for (JsonObject t : threads) {
            list.add(threadBean(t, viewer));
        }
        JsonObject data = new JsonObject();
        data.add("threads", list);
        return Reply.data(data);
    }

    /** A community post in a feed (DynamicListModel.ThreadsBean), with its three latest replies. */
    private JsonObject threadBean(JsonObject t, String viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("tid", Store.str(t, "id"));
        o.addProperty("item_id", Store.str(t, "id"));
        o.addProperty("title", Store.str(t, "title"));
        o.addProperty("content", Store.str(t, "content"));
        addAuthor(o, t);
        o.addProperty("createtime", Store.str(t, "createtime"));
        o.addProperty("createtime_dateformat", shortTime(Store.str(t, "createtime")));
        o.addProperty("lbsinfo", Store.str(t, "lbsinfo"));
        o.addProperty("likenum", String.valueOf(num(t, "likenum")));
        o.addProperty("is_like", likedBy(viewer, null, t) ? "1" : "0");
        o.addProperty("is_follow", viewer != null && followedBy(viewer).contains(Store.str(t, "authoruid")));
        if (t.has("isvideo") && t.get("isvideo").isJsonObject()) {
            JsonObject v = t.getAsJsonObject("isvideo");
            JsonObject video = new JsonObject();
            video.addProperty("cover", Store.str(v, "cover"));
            video.addProperty("time", Store.str(v, "time"));
            video.addProperty("with", Store.str(v, "width"));
            video.addProperty("height", Store.str(v, "height"));
            o.add("isvideo", video);
        }
        JsonArray imgurl = new JsonArray();
        for (String url : pictures(t)) {
            JsonObject i = new JsonObject();
            i.addProperty("small_url", url);
            i.addProperty("large_url", url);
            imgurl.add(i);
        }
        o.add("imgurl", imgurl);
        o.add("like_avatar", new JsonArray());
        List<JsonObject> latest = new ArrayList<>(repliesOf(t));
        latest.sort(Comparator.comparing((JsonObject p) -> Store.str(p, "createtime")).reversed());
        JsonArray replies = new JsonArray();
        for (JsonObject p : latest.subList(0, Math.min(3, latest.size()))) {
            JsonObject r = new JsonObject();
            r.addProperty("author", Store.str(user(Store.str(p, "authoruid")), "user_nicename"));
            r.addProperty("authoruid", Store.str(p, "authoruid"));
            r.addProperty("content", Store.str(p, "content"));
            replies.add(r);
        }
        JsonObject last = new JsonObject();
        last.add("replies", replies);
        o.add("last_replies", last);
        return o;
    }

    /** A picked post of the hot feed (HotRecommendModel.ListBean). */
    private JsonObject recommendItem(JsonObject t, String viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("tid", Store.str(t, "id"));
        o.addProperty("fid", Store.str(t, "fid"));
        o.addProperty("createtime", Store.str(t, "createtime"));
        o.addProperty("content", Store.str(t, "content"));
        addAuthor(o, t);
        o.addProperty("likenum", String.valueOf(num(t, "likenum")));
        o.addProperty("hits", Store.str(t, "hits"));
        o.addProperty("is_like", likedBy(viewer, null, t) ? "1" : "0");
        o.addProperty("type", "thread");
        o.addProperty("admin_recommand", Store.str(t, "admin_recommand"));
        o.addProperty("original_audit", Store.str(t, "original_audit"));
        o.addProperty("is_vote", false);
        o.addProperty("is_ad", false);
        boolean video = t.has("isvideo") && t.get("isvideo").isJsonObject();
        o.addProperty("is_video", video ? 1 : 0);
        if (video) {
            JsonObject v = t.getAsJsonObject("isvideo");
            JsonObject iv = new JsonObject();
            iv.addProperty("cover", Store.str(v, "cover"));
            iv.addProperty("time", Store.str(v, "time"));
            iv.addProperty("with", num(v, "width"));
            iv.addProperty("height", num(v, "height"));
            o.add("isvideo", iv);
        }
        List<String> pictures = pictures(t);
        o.addProperty("imgurl", pictures.isEmpty() ? "" : pictures.get(0));
        return o;
    }

    /** A reply as NewsComment: who, text, likes, and the reply it answers (pname, pcontent). */
    private JsonObject newsComment(JsonObject p, String viewer, String token, boolean thread) {
        JsonObject o = new JsonObject();
        String uid = Store.str(p, "authoruid");
        o.add("id", p.get("id"));
        o.addProperty("uid", num(p, "authoruid"));
        o.addProperty("full_name", Store.str(user(uid), "user_nicename"));
        o.addProperty("avatar", Store.str(user(uid), "avatar"));
        o.addProperty("content", Store.str(p, "content"));
        o.addProperty("createtime", Store.str(p, "createtime"));
        o.addProperty("comment_like", num(p, "likenum"));
        String liker = viewer != null ? viewer : token == null ? null : "t:" + token;
        String pid = Store.str(p, "id");
        o.addProperty("is_like", liker != null && store.table(thread ? "reply_likes" : "post_likes").stream()
                .anyMatch(l -> Store.str(l, "uid").equals(liker) && Store.str(l, "pid").equals(pid)) ? "1" : "0");
        o.addProperty("post_id", num(p, "tid"));
        if (thread) {
            addParent(o, p);
        } else {
            addAnswered(o, store.get("article_comments", Store.str(p, "parent")));
        }
        return o;
    }

    /** A reply as the forum's ThreadComment (a floor). */
    private JsonObject threadComment(JsonObject p) {
        JsonObject o = new JsonObject();
        String uid = Store.str(p, "authoruid");
        o.addProperty("tid", num(p, "tid"));
        o.addProperty("pid", num(p, "id"));
        o.addProperty("author", Store.str(user(uid), "user_nicename"));
        o.addProperty("authoruid", num(p, "authoruid"));
        o.addProperty("avatar", Store.str(user(uid), "avatar"));
        o.addProperty("content", Store.str(p, "content"));
        o.addProperty("createtime", Store.str(p, "createtime"));
        o.addProperty("likenum", num(p, "likenum"));
        addParent(o, p);
        return o;
    }

    private void addParent(JsonObject o, JsonObject p) {
        addAnswered(o, store.get(REPLIES, Store.str(p, "parentid")));
    }

    /** The reply answered (pname, pcontent, ptime), when there is one. */
    private void addAnswered(JsonObject o, JsonObject parent) {
        if (parent != null) {
            o.addProperty("pname", Store.str(user(Store.str(parent, "authoruid")), "user_nicename"));
            o.addProperty("pcontent", Store.str(parent, "content"));
            o.addProperty("ptime", Store.str(parent, "createtime"));
        } else {
            o.addProperty("pname", "");
        }
    }

    /** A forum thread in a list (ForumModel), with its five latest replies. */
    private JsonObject forumModel(JsonObject t, String viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("tid", num(t, "id"));
        o.addProperty("fid", num(t, "fid"));
        o.addProperty("title", Store.str(t, "title"));
        String content = Store.str(t, "content");
        o.addProperty("summary", content.length() > 60 ? content.substring(0, 60) : content);
        o.addProperty("authoruid", num(t, "authoruid"));
        o.addProperty("author", Store.str(user(Store.str(t, "authoruid")), "user_nicename"));
        o.addProperty("avatar", Store.str(user(Store.str(t, "authoruid")), "avatar"));
        o.addProperty("createtime", Store.str(t, "createtime"));
        o.addProperty("lastposttime", lastPostTime(t));
        JsonObject forum = store.get("forums", Store.str(t, "fid"));
        if (forum != null) {
            o.addProperty("thread_from", Store.str(forum, "forum_name"));
        }
        List<JsonObject> replies = repliesOf(t);
        o.addProperty("rcount", replies.size());
        o.addProperty("likenum", num(t, "likenum"));
        o.addProperty("hits", num(t, "hits"));
        for (String flag : new String[]{"isstick", "isgood", "is_hot", "is_official"}) {
            o.addProperty(flag, num(t, flag));
        }
        o.addProperty("lbsinfo", Store.str(t, "lbsinfo"));
        JsonArray imgurl = new JsonArray();
        for (String url : pictures(t)) {
            JsonObject i = new JsonObject();
            i.addProperty("small_url", url);
            i.addProperty("middle_url", url);
            i.addProperty("large_url", url);
            i.addProperty("big_url", url);
            imgurl.add(i);
        }
        o.add("imgurl", imgurl);
        List<JsonObject> latest = new ArrayList<>(replies);
        latest.sort(Comparator.comparing((JsonObject p) -> Store.str(p, "createtime")).reversed());
        JsonArray last = new JsonArray();
        for (JsonObject p : latest.subList(0, Math.min(5, latest.size()))) {
            last.add(threadComment(p));
        }
        JsonObject lastReplies = new JsonObject();
        lastReplies.addProperty("total", replies.size());
        lastReplies.add("replies", last);
        o.add("last_replies", lastReplies);
        o.add("like_avatar", new JsonArray());
        return o;
    }

    private JsonObject circle(JsonObject f) {
        JsonObject o = f.deepCopy();
        String fid = Store.str(f, "id");
        o.addProperty("fid", num(f, "id"));
        o.addProperty("thread_count", threads(t -> fid.equals(Store.str(t, "fid"))).size());
        o.addProperty("forum_hits", num(f, "forum_hits"));
        o.addProperty("has_children", num(f, "has_children"));
        return o;
    }

    /** An owner comment (CarOwnerSpeakModel.CommentDetailEntity) with its author, style and replies. */
    private JsonObject carComment(JsonObject c, String viewer) {
        JsonObject o = c.deepCopy();
        String uid = Store.str(c, "uid");
        o.addProperty("id", Store.str(c, "id"));
        o.addProperty("uid", uid);
        o.addProperty("username", Store.str(user(uid), "user_nicename"));
        o.addProperty("avatar", Store.str(user(uid), "avatar"));
        o.addProperty("model_id", Store.str(c, "model_id"));
        o.addProperty("style_id", Store.str(c, "style_id"));
        JsonObject style = store.get("styles", Store.str(c, "style_id"));
        o.addProperty("style_name", style == null ? "" : Store.str(style, "year") + "款 " + Store.str(style, "name"));
        JsonObject model = store.get("models", Store.str(c, "model_id"));
        o.addProperty("brand_id", model == null ? "" : Store.str(model, "brand_id"));
        o.addProperty("likenum", String.valueOf(num(c, "likenum")));
        o.addProperty("is_like", liked("car_comment_likes", viewer, Store.str(c, "id")) ? 1 : 0);
        o.addProperty("is_favorite", favorited(viewer, "car_comment", Store.str(c, "id")) ? 1 : 0);
        o.addProperty("format_time", shortTime(Store.str(c, "create_time")));
        o.addProperty("origin_time", Store.str(c, "create_time"));
        if (!o.has("imgurl")) {
            o.add("imgurl", new JsonArray());
        }
        List<JsonObject> all = store.where("car_comment_replies", "tid", Store.str(c, "id"));
        JsonArray replies = new JsonArray();
        for (JsonObject r : all.subList(0, Math.min(2, all.size()))) {
            JsonObject x = new JsonObject();
            x.addProperty("id", Store.str(r, "id"));
            x.addProperty("uid", Store.str(r, "uid"));
            x.addProperty("full_name", Store.str(user(Store.str(r, "uid")), "user_nicename"));
            x.addProperty("content", Store.str(r, "content"));
            x.addProperty("post_id", Store.str(c, "id"));
            x.addProperty("create_time", Store.str(r, "create_time"));
            replies.add(x);
        }
        JsonObject rep = new JsonObject();
        rep.addProperty("total", String.valueOf(all.size()));
        rep.add("replies", replies);
        o.add("replies", rep);
        return o;
    }

    /** A model's owner score: the mean of its comments' scores, its rank by that mean, its number of comments. */
    private JsonObject modelDetail(String modelId) {
        JsonObject model = store.get("models", modelId);
        JsonObject o = new JsonObject();
        o.addProperty("model_id", modelId);
        o.addProperty("model_name", model == null ? "" : Store.str(model, "name"));
        o.addProperty("level", model == null ? "" : Store.str(model, "level"));
        o.addProperty("model_level", model == null ? "" : Store.str(model, "level"));
        List<JsonObject> comments = store.where("car_comments", "model_id", modelId);
        double score = mean(comments);
        o.addProperty("score", String.format(Locale.ROOT, "%.1f", score));
        o.addProperty("cars", comments.size());
        List<String> models = store.table("car_comments").stream().map(c -> Store.str(c, "model_id")).distinct()
                .collect(Collectors.toList());
        o.addProperty("rank", 1 + (int) models.stream().filter(m -> mean(store.where("car_comments", "model_id", m)) > score).count());
        o.addProperty("is_show", comments.isEmpty() ? 0 : 1);
        return o;
    }

    // ---- helpers -------------------------------------------------------------------------------

    private static double mean(List<JsonObject> comments) {
        return comments.stream().mapToDouble(c -> c.get("count_score").getAsDouble()).average().orElse(0);
    }

    private static boolean inPriceBand(JsonObject c, String band) {
        double price = Double.parseDouble(Store.str(c, "bought_price").isEmpty() ? "0" : Store.str(c, "bought_price"));
        switch (band) {
            case "10万内":
                return price < 10;
            case "10-15万":
                return price >= 10 && price < 15;
            case "15-20万":
                return price >= 15 && price < 20;
            case "20-30万":
                return price >= 20 && price < 30;
            case "30万以上":
                return price >= 30;
            default:
                return true;
        }
    }

    private static Comparator<JsonObject> likes() {
        return Comparator.comparingInt((JsonObject c) -> num(c, "likenum")).reversed();
    }

    private static Comparator<JsonObject> newestComment() {
        return Comparator.comparing((JsonObject c) -> Store.str(c, "create_time")).reversed();
    }

    private String viewer(Request req) {
        JsonObject u = req.user();
        return u == null ? null : Store.str(u, "id");
    }

    /** Who likes: the user, or the anonymous session ("t:" + token); null without either. */
    private String liker(Request req) {
        String viewer = viewer(req);
        return viewer != null ? viewer : req.token() == null || req.token().isEmpty() ? null : "t:" + req.token();
    }

    private boolean likedBy(String viewer, String token, JsonObject t) {
        String tid = Store.str(t, "id");
        Set<String> likers = new LinkedHashSet<>();
        if (viewer != null) {
            likers.add(viewer);
        }
        if (token != null && !token.isEmpty()) {
            likers.add("t:" + token);
        }
        return store.table("thread_likes").stream()
                .anyMatch(l -> Store.str(l, "tid").equals(tid) && likers.contains(Store.str(l, "uid")));
    }

    private boolean liked(String table, String viewer, String target) {
        return viewer != null && store.table(table).stream()
                .anyMatch(l -> Store.str(l, "uid").equals(viewer) && Store.str(l, "target").equals(target));
    }

    private Set<String> followedBy(String viewer) {
        return store.where("follows", "follower", viewer).stream().map(f -> Store.str(f, "followee"))
                .collect(Collectors.toCollection(LinkedHashSet::new));
    }

    private boolean favorited(String viewer, String table, String tid) {
        return viewer != null && store.table("favorites").stream().anyMatch(f -> Store.str(f, "uid").equals(viewer)
                && Store.str(f, "table").equals(table) && Store.str(f, "tid").equals(tid));
    }

    private JsonObject addFavorite(Request req, String table) {
        String tid = req.param("tid", "");
        if (table.isEmpty() || tid.isEmpty()) {
            return Reply.fail("参数错误");
        }
        return addFavoriteOf(viewer(req), table, tid, req);
    }

    private JsonObject addFavoriteOf(String viewer, String table, String tid, Request req) {
        if (viewer == null) {
            return Reply.fail("请先登录");
        }
        if (favorited(viewer, table, tid)) {
            return Reply.fail("已收藏");
        }
        JsonObject f = new JsonObject();
        f.addProperty("uid", viewer);
        f.addProperty("table", table);
        f.addProperty("tid", tid);
        if (req != null) {
            for (String field : new String[]{"title", "content", "thumb"}) {
                f.addProperty(field, req.param(field, ""));
            }
        }
        // the figures 我的收藏 shows of a collected article or video
        JsonObject item = "article".equals(table) || "video".equals(table) ? store.get(table + "s", tid) : null;
        if (item != null) {
            for (String field : new String[]{"post_hits", "last_modified_dateformat", "video_time", "video_date", "hits"}) {
                f.add(field, item.get(field));
            }
            String comments = commentCount(tid);
            f.addProperty("comment_count", comments);
            f.addProperty("comment_num", comments);
        }
        f.addProperty("createtime", now());
        store.insert("favorites", f);
        return withMsg(Reply.ok(), "收藏成功");
    }

    private JsonObject removeFavorite(Request req, String table) {
        return removeFavoriteOf(viewer(req), table, req.param("tid", ""));
    }

    private JsonObject removeFavoriteOf(String viewer, String table, String tid) {
        if (viewer == null) {
            return Reply.fail("请先登录");
        }
        int n = store.delete("favorites", f -> Store.str(f, "uid").equals(viewer)
                && Store.str(f, "table").equals(table) && Store.str(f, "tid").equals(tid));
        return n == 0 ? Reply.fail("未收藏") : withMsg(Reply.ok(), "已取消收藏");
    }

    /** Adds a thread with its tid and author as the other modules read threads. */
    private void insertThread(JsonObject t) {
        JsonObject u = user(Store.str(t, "authoruid"));
        t.addProperty("author", Store.str(u, "user_nicename"));
        t.addProperty("avatar", Store.str(u, "avatar"));
        store.insert("threads", t);
        t.add("tid", t.get("id"));
    }

    private List<JsonObject> threads(Predicate<JsonObject> test) {
        return store.table("threads").stream().filter(test).collect(Collectors.toCollection(ArrayList::new));
    }

    private static List<JsonObject> newest(List<JsonObject> list) {
        list.sort(Comparator.comparing((JsonObject t) -> Store.str(t, "createtime")).reversed()
                .thenComparing(Comparator.comparingLong((JsonObject t) -> num(t, "id")).reversed()));
        return list;
    }

    private static int indexOf(List<JsonObject> list, String id) {
        for (int i = 0; i < list.size(); i++) {
            if (Store.str(list.get(i), "id").equals(id)) {
                return i;
            }
        }
        return -1;
    }

    private static boolean isCommunity(JsonObject t) {
        return COMMUNITY_FORUMS.contains(Store.str(t, "fid"));
    }

    private List<JsonObject> repliesOf(JsonObject t) {
        return store.where(REPLIES, "tid", Store.str(t, "id"));
    }

    private String lastPostTime(JsonObject t) {
        return repliesOf(t).stream().map(p -> Store.str(p, "createtime")).max(String::compareTo)
                .orElse(Store.str(t, "createtime"));
    }

    private int postsWithTag(String tag) {
        return threads(t -> tags(t).contains(tag)).size();
    }

    private JsonObject tagBean(String tag) {
        JsonObject o = new JsonObject();
        o.addProperty("tag", tag);
        JsonObject known = Store.match(store.table("topic_tags"), "tag", tag).stream().findFirst().orElse(null);
        o.addProperty("description", known == null ? "" : Store.str(known, "description"));
        o.addProperty("num", String.valueOf(postsWithTag(tag)));
        return o;
    }

    private static List<String> tags(JsonObject t) {
        return strings(t.get("tags"));
    }

    private static List<String> strings(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) {
            e.getAsJsonArray().forEach(x -> out.add(x.getAsString()));
        }
        return out;
    }

    private static List<String> pictures(JsonObject t) {
        List<String> out = new ArrayList<>();
        if (t.has("img_data") && t.get("img_data").isJsonArray()) {
            for (JsonElement e : t.getAsJsonArray("img_data")) {
                out.add(Store.str(e.getAsJsonObject(), "url"));
            }
        }
        return out;
    }

    private JsonObject user(String uid) {
        JsonObject u = store.get("users", uid);
        return u == null ? new JsonObject() : u;
    }

    private void addAuthor(JsonObject o, JsonObject t) {
        JsonObject u = user(Store.str(t, "authoruid"));
        o.addProperty("authoruid", Store.str(t, "authoruid"));
        o.addProperty("author", Store.str(u, "user_nicename"));
        o.addProperty("avatar", Store.str(u, "avatar"));
    }

    private static JsonObject withMsg(JsonObject reply, String msg) {
        reply.addProperty("msg", msg);
        reply.addProperty("errmsg", msg);
        return reply;
    }

    private static int num(JsonObject o, String field) {
        try {
            return (int) Double.parseDouble(Store.str(o, field));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    /** "2024-05-03 09:30:00" as "05-03 09:30". */
    private static String shortTime(String time) {
        return time.length() >= 16 ? time.substring(5, 16) : time;
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }
}
