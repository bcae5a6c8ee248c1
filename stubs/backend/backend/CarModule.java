/*
 * Answers the app's car-catalogue requests from the shared store. routes() binds each endpoint
 * path to a handler. Each handler reads its request parameters, filters and joins the models,
 * styles, brands, dealers, offers, pictures, sales and reviews tables, and builds a Reply
 * envelope: ok with named keys, data, fail when the requested series is unknown, or a bare JSON
 * array for the picture library. The condition filter works in two steps: matchingStyles keeps the
 * styles that pass the price range, brand, hot tag and condition keys, then matchingSeries groups
 * them by series and sorts by price or attention. Local prices and cuts come from the lowest offer
 * among the city's dealers, and long lists are cut by req.page with a size set per endpoint.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * Choosing and comparing cars (car.json beside it, on the shared catalogue): the brand lists and a
 * brand's series, the hot brands and series, the condition filter (price, level, energy, origin,
 * seats, gearbox, drive, hot tag, brand), search, a series' pictures, properties, retention rate,
 * similar series, styles by year, owners' tags and dealers, a style's parameters and the
 * comparisons of styles, a series' configurations and the styles having the chosen ones, and the
 * sales and word-of-mouth rankings. Prices are in 万; every answer is computed from these tables
 * and the request.
 */
public class CarModule extends Module {

    /** The body types of the level groups the app's tabs name. */
    private static final Map<String, List<String>> LEVEL_GROUPS = new LinkedHashMap<>();

    static {
        LEVEL_GROUPS.put("轿车", Arrays.asList("微型车", "小型车", "紧凑型车", "中型车", "中大型车", "大型车"));
        LEVEL_GROUPS.put("SUV", Arrays.asList("小型SUV", "紧凑型SUV", "中型SUV", "中大型SUV", "大型SUV"));
        LEVEL_GROUPS.put("其他", Arrays.asList("MPV", "跑车", "微面", "轻客", "皮卡"));
    }

    @Override
    protected void routes() {
        // the car tab and the condition filter
        on("/Mina/api/car_index", this::carIndex);
        on("/trade/api/brands", this::brands);
        on("/trade/api/sub_brands", this::subBrands);
        on("/Mina/api/hot_tags", this::hotTags);
        on("/Wcjs/CarRelation/new_filer_result", this::newFilterResult);
        on("/trade/api/filter_result", this::filterResult);
        // search
        on("/Mina/api/hot_car", this::hotCar);
        on("/portal/api/search_all", this::searchAll);
        on("/trade/api/search", this::search);
        // rankings
        on("/mina/car/new_sale_car_tab", this::sellRankTabs);
        on("/Wcjs/Car/sell_ranking", this::sellRanking);
        on("/mina/api/koubeiTabs", this::koubeiTabs);
        on("/Mina/api/koubei_car", this::koubeiCars);
        // pictures
        on("/trade/api/car_img", this::carImages);
        on("/Mina/api/hot_car_img", this::hotCarImages);
        // a series' page
        on("/mina/car/style", this::seriesStyles);
        on("/mina/car/select_tags_list", this::selectTags);
        on("/trade/api/car_similar_level", this::similar);
        on("/Wcjs/Car/model_property", this::modelProperty);
        on("/Wcjs/Car/car_kr", this::retentionRate);
        on("/trade/api/new_dealer_list", this::dealers);
        on("/mina/car/cuts", this::cuts);
        // parameters and comparisons
        on("/trade/api/car_pk", this::carPk);
        on("/trade/api/app_car_pk", this::appCarPk);
        on("/mina/car/getStyleData", this::styleData);
        on("/Wcjs/CarRelation/configList", this::configList);
        on("/Wcjs/CarRelation/filterResult", this::configFilterResult);
    }

    // ---- the catalogue ------------------------------------------------------------------------

    static double num(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    static double num(JsonObject rec, String field) {
        return num(Store.str(rec, field));
    }

    static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    private String brandName(JsonObject model) {
        JsonObject brand = store.get("brands", Store.str(model, "brand_id"));
        return brand == null ? "" : Store.str(brand, "name");
    }

    private List<JsonObject> stylesOf(Object modelId) {
        return store.where("styles", "model_id", modelId);
    }

    private static boolean energy(JsonObject model) {
        return "1".equals(Store.str(model, "energy"));
    }

    /** The values of a list parameter, split at '#' or ','. */
    private static List<String> values(String param) {
        if (param == null || param.trim().isEmpty()) {
            return new ArrayList<>();
        }
        return Arrays.stream(param.split("[#,]")).map(String::trim).filter(s -> !s.isEmpty())
                .collect(Collectors.toList());
    }

    /** Whether a model's body type is one of the names, a name being a type or a level group. */
    private static boolean ofLevel(JsonObject model, List<String> names) {
        String level = Store.str(model, "level");
        for (String name : names) {
            if (name.equals(level) || "全部".equals(name) || "不限".equals(name)
                    || LEVEL_GROUPS.getOrDefault(name, new ArrayList<>()).contains(level)) {
                return true;
            }
        }
        return names.isEmpty();
    }

    private static JsonArray arr(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    // ---- the car tab --------------------------------------------------------------------------

    /**
     * The car tab's head: the hot brands (img_url) and the most followed series; type 1 keeps to
     * the new-energy ones.
     */
    JsonObject carIndex(Request req) {
        boolean newEnergy = "1".equals(req.param("type", "0"));
        List<JsonObject> models = store.table("models").stream()
                .filter(m -> !newEnergy || energy(m))
                .sorted(Comparator.comparingDouble((JsonObject m) -> num(m, "attention")).reversed())
                .collect(Collectors.toList());
        Set<String> brandIds = models.stream().map(m -> Store.str(m, "brand_id"))
                .collect(Collectors.toCollection(LinkedHashSet::new));
        JsonArray hotBrand = new JsonArray();
        for (String id : brandIds) {
            JsonObject brand = store.get("brands", id);
            JsonObject b = new JsonObject();
            b.addProperty("id", id);
            b.addProperty("brand_name", Store.str(brand, "name"));
            b.addProperty("img_url", Store.str(brand, "thumb"));
            hotBrand.add(b);
        }
        JsonArray hotCar = new JsonArray();
        for (JsonObject m : models.subList(0, Math.min(6, models.size()))) {
            JsonObject c = new JsonObject();
            c.addProperty("model_id", Store.str(m, "id"));
            c.addProperty("model_name", Store.str(m, "name"));
            c.addProperty("star", Store.str(m, "star"));
            c.addProperty("thumb", Store.str(m, "thumb"));
            hotCar.add(c);
        }
        JsonObject out = Reply.ok("hot_brand", hotBrand);
        out.add("hot_car", hotCar);
        out.add("hot_tags", arr(store.table("hot_tags")));
        return out;
    }

    /** The brands under their lower-case initial (brands.a, brands.b, ...); type 1: new energy. */
    JsonObject brands(Request req) {
        boolean newEnergy = "1".equals(req.param("type", "0"));
        Map<String, JsonArray> byLetter = new TreeMap<>();
        for (JsonObject brand : store.table("brands")) {
            boolean hasEnergy = store.where("models", "brand_id", Store.str(brand, "id")).stream()
                    .anyMatch(CarModule::energy);
            if (newEnergy && !hasEnergy) {
                continue;
            }
            JsonObject b = new JsonObject();
            b.addProperty("id", Store.str(brand, "id"));
            b.addProperty("name", Store.str(brand, "name"));
            b.addProperty("thumb", Store.str(brand, "thumb"));
            byLetter.computeIfAbsent(Store.str(brand, "letter").toLowerCase(Locale.ROOT), k -> new JsonArray()).add(b);
        }
        JsonObject out = new JsonObject();
        byLetter.forEach(out::add);
        return Reply.ok("brands", out);
    }

    /** A brand's (id) series with their price ranges, under models. */
    JsonObject subBrands(Request req) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : store.where("models", "brand_id", req.param("id", ""))) {
            rows.add(seriesRow(m));
        }
        return Reply.ok("models", arr(rows));
    }

    private JsonObject seriesRow(JsonObject m) {
        JsonObject r = new JsonObject();
        r.addProperty("id", Store.str(m, "id"));
        r.addProperty("name", Store.str(m, "name"));
        r.addProperty("thumb", Store.str(m, "thumb"));
        r.addProperty("minprice", Store.str(m, "min_price"));
        r.addProperty("maxprice", Store.str(m, "max_price"));
        return r;
    }

    // ---- the condition filter -----------------------------------------------------------------

    /** A style's value for a condition key, as the filter's titles name it. */
    private String condition(JsonObject model, JsonObject style, String key) {
        switch (key) {
            case "model":
                return Store.str(model, "level");
            case "orign":
            case "country":
                return Store.str(model, "country");
            case "energy":
                return Store.str(style, "energy");
            case "seat":
            case "seating":
                return Store.str(style, "seat");
            case "structure":
                return Store.str(style, "structure");
            case "transmission":
            case "gearbox":
                return Store.str(style, "transmission");
            case "drive":
                return Store.str(style, "drive");
            default:
                return null;
        }
    }

    /**
     * The styles matching the conditions: the price range in 万 (an upper bound of 0 or 10000 is
     * none), the brands, the hot tag and each condition key whose value lists the allowed titles.
     */
    private List<JsonObject> matchingStyles(Map<String, String> cond, double min, double max) {
        List<String> brandIds = values(cond.get("brand_id"));
        String tag = cond.getOrDefault("car_tag", "");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject style : store.table("styles")) {
            JsonObject model = store.get("models", Store.str(style, "model_id"));
            if (model == null) {
                continue;
            }
            double price = num(style, "price");
            if (price < min || (max > 0 && max < 10000 && price > max)) {
                continue;
            }
            if (!brandIds.isEmpty() && !brandIds.contains(Store.str(model, "brand_id"))) {
                continue;
            }
            if (!tag.isEmpty() && !Store.str(model, "tags").contains("\"" + tag + "\"")) {
                continue;
            }
            boolean ok = true;
            for (Map.Entry<String, String> e : cond.entrySet()) {
                List<String> wanted = values(e.getValue());
                if (wanted.isEmpty()) {
                    continue;
                }
                if ("model".equals(e.getKey())) {
                    ok &= ofLevel(model, wanted);
                    continue;
                }
                String have = condition(model, style, e.getKey());
                if (have != null) {
                    ok &= wanted.contains(have);
                }
            }
            if (ok) {
                out.add(style);
            }
        }
        return out;
    }

    /** The series of the matching styles, in the order sort asks: 1 price up, 2 down, 3 followers. */
    private List<JsonObject> matchingSeries(List<JsonObject> styles, int sort) {
        Map<String, List<JsonObject>> byModel = new LinkedHashMap<>();
        for (JsonObject s : styles) {
            byModel.computeIfAbsent(Store.str(s, "model_id"), k -> new ArrayList<>()).add(s);
        }
        List<JsonObject> rows = new ArrayList<>();
        byModel.forEach((modelId, list) -> {
            JsonObject m = store.get("models", modelId);
            JsonObject r = seriesRow(m);
            r.addProperty("model_id", modelId);
            r.addProperty("model_name", Store.str(m, "name"));
            r.addProperty("style_count", String.valueOf(list.size()));
            r.addProperty("score", Store.str(m, "score"));
            r.addProperty("attention", Store.str(m, "attention"));
            rows.add(r);
        });
        Comparator<JsonObject> order = Comparator.comparingDouble(r -> num(r, "minprice"));
        if (sort == 2) {
            order = order.reversed();
        } else if (sort != 1) {
            order = Comparator.comparingDouble((JsonObject r) -> num(r, "attention")).reversed();
        }
        rows.sort(order);
        rows.forEach(r -> r.remove("attention"));
        return rows;
    }

    private static Map<String, String> conditions(Request req) {
        Map<String, String> cond = new LinkedHashMap<>(req.params);
        for (String k : new String[]{"sort", "p", "page_size", "minprice", "maxprice", "min_price", "max_price", "token"}) {
            cond.remove(k);
        }
        return cond;
    }

    /**
     * The condition filter's result under data.result: the matching series (page of page_size,
     * with their matching style count as style_total), the count of matching styles (filter_num)
     * and of series (model_total). No condition matches everything.
     */
    JsonObject newFilterResult(Request req) {
        List<JsonObject> styles = matchingStyles(conditions(req), num(req.param("minprice", "0")),
                num(req.param("maxprice", "0")));
        List<JsonObject> series = matchingSeries(styles, req.intParam("sort", 3));
        JsonArray list = new JsonArray();
        for (JsonObject r : req.page(series, 16)) {
            JsonObject o = r.deepCopy();
            o.add("style_total", o.remove("style_count"));
            list.add(o);
        }
        JsonObject result = new JsonObject();
        result.addProperty("filter_num", styles.size());
        result.addProperty("model_total", series.size());
        result.add("model_list", list);
        JsonObject data = new JsonObject();
        data.add("result", result);
        return Reply.data(data);
    }

    /** The same filter for the older form (min_price, max_price, model as levels): model, counts. */
    JsonObject filterResult(Request req) {
        List<JsonObject> styles = matchingStyles(conditions(req), num(req.param("min_price", "0")),
                num(req.param("max_price", "0")));
        List<JsonObject> series = matchingSeries(styles, req.intParam("sort", 3));
        JsonObject out = Reply.ok("model", arr(req.page(series, 20)));
        out.addProperty("model_count", String.valueOf(series.size()));
        out.addProperty("style_count", String.valueOf(styles.size()));
        return out;
    }

    /** The hot tags (hot_tags); with a tag id, its series by page under data. */
    JsonObject hotTags(Request req) {
        JsonObject out = Reply.ok("hot_tags", arr(store.table("hot_tags")));
        String tag = req.param("id", "");
        if (!tag.isEmpty()) {
            Map<String, String> cond = new LinkedHashMap<>();
            cond.put("car_tag", tag);
            List<JsonObject> series = matchingSeries(matchingStyles(cond, 0, 0), 3);
            out.add("data", arr(req.page(series, 20)));
            out.addProperty("total", String.valueOf(series.size()));
            out.addProperty("p", req.param("p", "1"));
        }
        return out;
    }

    // ---- search -------------------------------------------------------------------------------

    /** The most followed series, for the search page's hot models. */
    JsonObject hotCar(Request req) {
        List<JsonObject> rows = store.table("models").stream()
                .sorted(Comparator.comparingDouble((JsonObject m) -> num(m, "attention")).reversed())
                .limit(8).map(m -> {
                    JsonObject c = new JsonObject();
                    c.addProperty("model_id", Store.str(m, "id"));
                    c.addProperty("model_name", Store.str(m, "name"));
                    c.addProperty("star", Store.str(m, "star"));
                    c.addProperty("thumb", Store.str(m, "thumb"));
                    return c;
                }).collect(Collectors.toList());
        return Reply.ok("hot_car", arr(rows));
    }

    /** Whether the series' name or its brand's name contains the keyword. */
    private boolean seriesMatches(JsonObject m, String keyword) {
        String k = keyword.trim().toLowerCase(Locale.ROOT);
        return Store.str(m, "name").toLowerCase(Locale.ROOT).contains(k)
                || brandName(m).toLowerCase(Locale.ROOT).contains(k);
    }

    /**
     * The keyword in series (and their brands), article titles, video titles and posts, each a
     * page of page_size, under car.model_list, news.posts, videos.videos and
     * smallHeadLines.smallHeadLines. An empty keyword finds nothing.
     */
    JsonObject searchAll(Request req) {
        String keyword = req.param("keyword", "");
        JsonArray cars = new JsonArray();
        JsonArray posts = new JsonArray();
        JsonArray videos = new JsonArray();
        JsonArray threads = new JsonArray();
        if (!keyword.trim().isEmpty()) {
            for (JsonObject m : req.page(store.table("models").stream().filter(m -> seriesMatches(m, keyword))
                    .collect(Collectors.toList()), 10)) {
                JsonObject c = new JsonObject();
                c.addProperty("model_id", Store.str(m, "id"));
                c.addProperty("model_name", Store.str(m, "name"));
                c.addProperty("thumb", Store.str(m, "thumb"));
                c.addProperty("min_price", Store.str(m, "min_price"));
                c.addProperty("max_price", Store.str(m, "max_price"));
                cars.add(c);
            }
            for (JsonObject a : req.page(Store.search(store.table("articles"), keyword, "post_title"), 10)) {
                JsonObject p = new JsonObject();
                p.addProperty("id", Store.str(a, "id"));
                p.addProperty("post_title", Store.str(a, "post_title"));
                p.addProperty("post_hits", Store.str(a, "post_hits"));
                p.addProperty("comment_count", commentCount(Store.str(a, "id")));
                p.addProperty("last_modified_dateformat", Store.str(a, "last_modified_dateformat"));
                JsonObject smeta = new JsonObject();
                smeta.addProperty("thumb", Store.str(a, "thumb"));
                p.add("smeta", smeta);
                posts.add(p);
            }
            for (JsonObject v : req.page(Store.search(store.table("videos"), keyword, "video_title"), 10)) {
                JsonObject o = new JsonObject();
                o.addProperty("id", Store.str(v, "id"));
                o.addProperty("video_title", Store.str(v, "video_title"));
                o.addProperty("hits", Store.str(v, "hits"));
                o.addProperty("comment_count", commentCount(Store.str(v, "id")));
                JsonObject smeta = new JsonObject();
                smeta.addProperty("photo_cover", Store.str(v, "photo_cover"));
                o.add("smeta", smeta);
                videos.add(o);
            }
            for (JsonObject t : req.page(Store.search(store.table("threads"), keyword, "title", "content"), 10)) {
                JsonObject o = new JsonObject();
                o.addProperty("id", Store.str(t, "id"));
                o.addProperty("content", Store.str(t, "content"));
                JsonElement images = t.get("images");
                o.add("images", images != null && images.isJsonArray() ? images : new JsonArray());
                threads.add(o);
            }
        }
        JsonObject out = Reply.ok();
        out.add("car", wrap("model_list", cars));
        out.add("news", wrap("posts", posts));
        out.add("videos", wrap("videos", videos));
        out.add("smallHeadLines", wrap("smallHeadLines", threads));
        return out;
    }

    private static JsonObject wrap(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    /** The series whose name (or brand) contains the keyword, under model_style (type_id, price). */
    JsonObject search(Request req) {
        String keyword = req.param("keyword", "");
        JsonArray rows = new JsonArray();
        if (!keyword.trim().isEmpty()) {
            for (JsonObject m : store.table("models")) {
                if (seriesMatches(m, keyword)) {
                    JsonObject r = new JsonObject();
                    r.addProperty("type_id", Store.str(m, "id"));
                    r.addProperty("model_name", Store.str(m, "name"));
                    r.addProperty("price", (int) Math.round(num(m, "min_price")));
                    rows.add(r);
                }
            }
        }
        return Reply.ok("model_style", rows);
    }

    /** The number of owners' reviews (long and short) of a series. */
    private int ownerReviews(String modelId) {
        return (int) store.where("reviews", "model_id", modelId).stream()
                .filter(r -> !"pro".equals(Store.str(r, "type"))).count();
    }

    // ---- rankings -----------------------------------------------------------------------------

    private static JsonArray strings(List<String> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    /** The level tabs of the sales ranking: 全部, the groups, and each group's body types. */
    JsonObject sellRankTabs(Request req) {
        List<String> tabs = new ArrayList<>();
        tabs.add("全部");
        tabs.addAll(LEVEL_GROUPS.keySet());
        JsonObject second = new JsonObject();
        LEVEL_GROUPS.forEach((group, levels) -> {
            List<String> sub = new ArrayList<>();
            sub.add("全部");
            sub.addAll(levels);
            second.add(group, strings(sub));
        });
        JsonObject out = Reply.ok("tab", strings(tabs));
        out.add("second_tab", second);
        return out;
    }

    /** Whether the series' price range meets the band ("不限", "5-10万", "100万以上", "10万以下"). */
    private static boolean inBand(JsonObject model, String band) {
        if (band == null || band.isEmpty() || "不限".equals(band)) {
            return true;
        }
        String b = band.replace("万", "");
        double lo;
        double hi;
        if (b.endsWith("以上")) {
            lo = num(b.replace("以上", ""));
            hi = Double.MAX_VALUE;
        } else if (b.endsWith("以下") || b.endsWith("内")) {
            lo = 0;
            hi = num(b.replace("以下", "").replace("内", ""));
        } else {
            String[] p = b.split("-");
            lo = num(p[0]);
            hi = p.length > 1 ? num(p[1]) : Double.MAX_VALUE;
        }
        return num(model, "max_price") >= lo && num(model, "min_price") <= hi;
    }

    /**
     * The month's (date "2026-11") sales of every city added up per series, most sold first, of a
     * level (group or body type) and price band; data.list has count and ranking.
     */
    JsonObject sellRanking(Request req) {
        String month = req.param("date", "").replace('-', '.');
        List<String> levels = values(req.param("model_level", ""));
        Map<String, Double> sold = new LinkedHashMap<>();
        for (JsonObject s : Store.match(store.table("model_sales"), "month", month)) {
            sold.merge(Store.str(s, "model_id"), num(s, "sales"), Double::sum);
        }
        List<JsonObject> rows = new ArrayList<>();
        sold.forEach((modelId, n) -> {
            JsonObject m = store.get("models", modelId);
            if (m == null || !ofLevel(m, levels) || !inBand(m, req.param("search_price"))) {
                return;
            }
            JsonObject r = new JsonObject();
            r.addProperty("id", modelId);
            r.addProperty("date", req.param("date", ""));
            r.addProperty("model_id", modelId);
            r.addProperty("model_name", Store.str(m, "name"));
            r.addProperty("thumb", Store.str(m, "thumb"));
            r.addProperty("minprice", Store.str(m, "min_price"));
            r.addProperty("maxprice", Store.str(m, "max_price"));
            r.addProperty("model_level", Store.str(m, "level"));
            r.addProperty("factory", Store.str(m, "factory"));
            r.addProperty("product_addr", Store.str(m, "product_addr"));
            r.addProperty("sell_num", String.valueOf((long) (double) n));
            rows.add(r);
        });
        rows.sort(Comparator.comparingDouble((JsonObject r) -> num(r, "sell_num")).reversed());
        JsonObject list = new JsonObject();
        list.addProperty("count", String.valueOf(rows.size()));
        list.add("ranking", arr(req.page(rows, 20)));
        return Reply.data(wrap("list", list));
    }

    /** The word-of-mouth ranking's tabs: levels, price bands, and the body types of each group. */
    JsonObject koubeiTabs(Request req) {
        List<String> tabs = new ArrayList<>();
        tabs.add("全部");
        tabs.addAll(LEVEL_GROUPS.keySet());
        JsonObject data = new JsonObject();
        data.addProperty("active_tab_index", 0);
        data.addProperty("active_two_tab_index", 0);
        data.add("tab", strings(tabs));
        data.add("two_tab", strings(Arrays.asList("不限", "10万以下", "10-20万", "20-30万", "30万以上")));
        JsonObject three = new JsonObject();
        LEVEL_GROUPS.forEach((group, levels) -> three.add(group, strings(levels)));
        data.add("three_tab", three);
        return Reply.data(data);
    }

    /**
     * Series of a level and price band by their owners' score, best first, with the number of
     * owners' reviews, under car_list.
     */
    JsonObject koubeiCars(Request req) {
        List<String> levels = values(req.param("model_level", ""));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : store.table("models")) {
            if (!ofLevel(m, levels) || !inBand(m, req.param("search_price"))) {
                continue;
            }
            JsonObject r = new JsonObject();
            r.addProperty("model_id", Store.str(m, "id"));
            r.addProperty("model_name", Store.str(m, "name"));
            r.addProperty("thumb", Store.str(m, "thumb"));
            r.addProperty("minprice", Store.str(m, "min_price"));
            r.addProperty("maxprice", Store.str(m, "max_price"));
            r.addProperty("model_level", Store.str(m, "level"));
            r.addProperty("brand", brandName(m));
            r.addProperty("product_addr", Store.str(m, "product_addr"));
            r.addProperty("score", Store.str(m, "score"));
            r.addProperty("koubei_count", String.valueOf(ownerReviews(Store.str(m, "id"))));
            rows.add(r);
        }
        rows.sort(Comparator.comparingDouble((JsonObject r) -> num(r, "score")).reversed());
        return Reply.ok("car_list", arr(req.page(rows, 20)));
    }

    // ---- pictures -----------------------------------------------------------------------------

    private static final String[] PICTURE_KINDS = {"外观", "内饰", "座椅", "细节"};

    /**
     * A series' pictures by kind (外观, 内饰, 座椅, 细节; cid 1-4 keeps one), of one style when
     * style_id is given and of one body colour with outer_color, under image_list; its styles by
     * year under style_list. No picture: an empty image_list array.
     */
    JsonObject carImages(Request req) {
        String modelId = req.param("model_id", "");
        JsonObject model = store.get("models", modelId);
        if (model == null) {
            return Reply.fail("车型不存在");
        }
        List<JsonObject> pictures = store.where("pictures", "model_id", modelId);
        pictures = Store.match(pictures, "style_id", req.param("style_id"));
        pictures = Store.match(pictures, "color", req.param("outer_color"));
        pictures = Store.match(pictures, "cid", req.param("cid"));
        JsonObject out = Reply.ok();
        out.addProperty("model_name", Store.str(model, "name"));
        if (pictures.isEmpty()) {
            out.add("image_list", new JsonArray());
        } else {
            JsonObject kinds = new JsonObject();
            for (int i = 0; i < PICTURE_KINDS.length; i++) {
                List<JsonObject> kind = Store.match(pictures, "cid", String.valueOf(i + 1));
                if (!kind.isEmpty()) {
                    JsonArray a = new JsonArray();
                    for (JsonObject p : kind) {
                        JsonObject o = new JsonObject();
                        o.addProperty("pic", Store.str(p, "pic"));
                        o.addProperty("pic_thumb", Store.str(p, "pic_thumb"));
                        o.addProperty("pic_desc", Store.str(p, "pic_desc"));
                        o.addProperty("pic_alt", Store.str(p, "pic_desc"));
                        a.add(o);
                    }
                    kinds.add(PICTURE_KINDS[i], a);
                }
            }
            out.add("image_list", kinds);
        }
        Map<String, JsonArray> years = new TreeMap<>(Comparator.reverseOrder());
        for (JsonObject s : stylesOf(modelId)) {
            JsonObject o = new JsonObject();
            o.addProperty("style_id", Store.str(s, "id"));
            o.addProperty("style_name", Store.str(s, "name"));
            years.computeIfAbsent(Store.str(s, "year"), k -> new JsonArray()).add(o);
        }
        JsonArray styleList = new JsonArray();
        years.forEach((year, styles) -> {
            JsonObject y = new JsonObject();
            y.addProperty("year", year);
            y.add("styles", styles);
            styleList.add(y);
        });
        out.add("style_list", styleList);
        return out;
    }

    /**
     * The picture library: the series with pictures whose price range meets min_price..max_price
     * (万), of model_ids and of brand_ids when given (comma lists), with the newest pictures first
     * (order new) or most followed first (hot), by page (10), as a bare array of model_id,
     * model_name, thumb and thumb_count.
     */
    Reply.Raw hotCarImages(Request req) {
        double min = num(req.param("min_price", "0"));
        double max = num(req.param("max_price", "0"));
        List<String> modelIds = values(req.param("model_ids"));
        List<String> brandIds = values(req.param("brand_ids"));
        Comparator<JsonObject> order = "hot".equals(req.param("order"))
                ? Comparator.comparingDouble((JsonObject m) -> num(m, "attention")).reversed()
                : Comparator.comparingDouble((JsonObject m) -> store.where("pictures", "model_id", Store.str(m, "id")).stream()
                        .mapToDouble(p -> num(p, "id")).max().orElse(0)).reversed();
        List<JsonObject> rows = store.table("models").stream()
                .filter(m -> !store.where("pictures", "model_id", Store.str(m, "id")).isEmpty())
                .filter(m -> num(m, "max_price") >= min && (max <= 0 || num(m, "min_price") <= max))
                .filter(m -> modelIds.isEmpty() || modelIds.contains(Store.str(m, "id")))
                .filter(m -> brandIds.isEmpty() || brandIds.contains(Store.str(m, "brand_id")))
                .sorted(order).map(m -> {
                    JsonObject r = new JsonObject();
                    r.addProperty("model_id", Store.str(m, "id"));
                    r.addProperty("model_name", Store.str(m, "name"));
                    r.addProperty("thumb", Store.str(m, "thumb"));
                    r.addProperty("thumb_count", String.valueOf(store.where("pictures", "model_id", Store.str(m, "id")).size()));
                    return r;
                }).collect(Collectors.toList());
        return Reply.raw("application/json; charset=utf-8", arr(req.page(rows, 10)).toString().getBytes(StandardCharsets.UTF_8));
    }

    // ---- a series' page -----------------------------------------------------------------------

    private JsonObject style(Object id) {
        return store.get("styles", id);
    }

    /** The displacement as the app shows it: "1.5L", "1.4T" or "纯电动". */
    private static String exhaust(JsonObject style) {
        return Store.str(param(style), "engine").split(" ")[0];
    }

    private static JsonObject param(JsonObject style) {
        JsonElement p = style.get("params");
        return p != null && p.isJsonObject() ? p.getAsJsonObject() : new JsonObject();
    }

    /** The dealers of the city (all when empty). */
    private List<JsonObject> dealersIn(String city) {
        return Store.match(store.table("dealers"), "city", city);
    }

    /** The lowest dealer price of the style in the city, or its guide price without an offer. */
    private double localPrice(JsonObject style, String city) {
        Set<String> dealers = dealersIn(city).stream().map(d -> Store.str(d, "id")).collect(Collectors.toSet());
        return store.where("offers", "style_id", Store.str(style, "id")).stream()
                .filter(o -> dealers.contains(Store.str(o, "dealer_id")))
                .mapToDouble(o -> num(o, "final_price")).min().orElse(num(style, "price"));
    }

    private JsonObject styleBean(JsonObject style, String city) {
        JsonObject model = store.get("models", Store.str(style, "model_id"));
        JsonObject s = new JsonObject();
        s.addProperty("id", Store.str(style, "id"));
        s.addProperty("name", Store.str(style, "name"));
        s.addProperty("model_id", Store.str(style, "model_id"));
        s.addProperty("year", Store.str(style, "year"));
        s.addProperty("is_sell", Store.str(style, "is_sell"));
        s.addProperty("guide_price", Store.str(style, "price"));
        s.addProperty("consider_price", money(localPrice(style, city)));
        s.addProperty("exhaust", exhaust(style));
        s.addProperty("transmissiontype", Store.str(param(style), "gearbox"));
        s.addProperty("enginemaxpower", Store.str(param(style), "engine"));
        s.addProperty("sm_thumb", Store.str(model, "thumb"));
        // the style of the series nearest in price, the row's pair on the style's page (styleIds)
        JsonObject near = stylesOf(Store.str(style, "model_id")).stream()
                .filter(o -> !Store.str(o, "id").equals(Store.str(style, "id")))
                .min(Comparator.comparingDouble(o -> Math.abs(num(o, "price") - num(style, "price")))).orElse(style);
        JsonObject data = new JsonObject();
        data.addProperty("style_id", Store.str(near, "id"));
        data.addProperty("style_name", Store.str(near, "year") + "款 " + Store.str(near, "name"));
        data.addProperty("style_price", "共" + Math.round(num(near, "price") * 10000) + " 元");
        data.addProperty("differencePrice", money(num(near, "price") - num(style, "price")));
        s.add("data", data);
        return s;
    }

    /**
     * A series' (id) styles on sale (is_sell 1) or no more sold (0), newest year first, each year
     * grouped by displacement, with the city's lowest dealer price, under styles.
     */
    JsonObject seriesStyles(Request req) {
        String city = req.param("city_name", "");
        Map<String, Map<String, JsonArray>> years = new TreeMap<>(Comparator.reverseOrder());
        for (JsonObject s : Store.match(stylesOf(req.param("id", "")), "is_sell", req.param("is_sell", "1"))) {
            years.computeIfAbsent(Store.str(s, "year"), k -> new LinkedHashMap<>())
                    .computeIfAbsent(exhaust(s), k -> new JsonArray()).add(styleBean(s, city));
        }
        JsonArray styles = new JsonArray();
        years.forEach((year, groups) -> {
            JsonArray g = new JsonArray();
            groups.forEach((ex, list) -> {
                JsonObject group = new JsonObject();
                group.addProperty("exhaust", ex);
                group.addProperty("is_sell", req.param("is_sell", "1"));
                group.add("group", list);
                g.add(group);
            });
            JsonObject y = new JsonObject();
            y.addProperty("year", (int) num(year));
            y.add("groups", g);
            styles.add(y);
        });
        return Reply.ok("styles", styles);
    }

    /** The tags owners gave a series (model_id, review_tags), most given first. */
    JsonObject selectTags(Request req) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonObject t : store.where("review_tags", "model_id", req.param("model_id", ""))) {
            counts.merge(Store.str(t, "tag_name"), 1, Integer::sum);
        }
        List<JsonObject> rows = new ArrayList<>();
        counts.forEach((name, n) -> {
            JsonObject t = new JsonObject();
            t.addProperty("name", name);
            t.addProperty("num", String.valueOf(n));
            t.addProperty("value", n);
            t.addProperty("desc", name);
            t.addProperty("is_good", "1");
            rows.add(t);
        });
        rows.sort(Comparator.comparingInt((JsonObject t) -> t.get("value").getAsInt()).reversed());
        return Reply.ok("tags_list", arr(rows));
    }

    /**
     * Series like the given one (model_id): of its level (model_level) or with a price range
     * meeting min..max, most followed first, by page, under car_similar.
     */
    JsonObject similar(Request req) {
        String self = req.param("model_id", "");
        String level = req.param("model_level", "");
        double min = num(req.param("min", "0"));
        double max = num(req.param("max", "0"));
        List<JsonObject> rows = store.table("models").stream()
                .filter(m -> !Store.str(m, "id").equals(self))
                .filter(m -> level.equals(Store.str(m, "level"))
                        || (max > 0 && num(m, "min_price") <= max && num(m, "max_price") >= min))
                .sorted(Comparator.comparingDouble((JsonObject m) -> num(m, "attention")).reversed())
                .map(m -> {
                    JsonObject r = new JsonObject();
                    r.addProperty("model_id", Store.str(m, "id"));
                    r.addProperty("model_name", Store.str(m, "name"));
                    r.addProperty("thumb", Store.str(m, "thumb"));
                    r.addProperty("model_level", Store.str(m, "level"));
                    r.addProperty("minprice", Store.str(m, "min_price"));
                    r.addProperty("maxprice", Store.str(m, "max_price"));
                    return r;
                }).collect(Collectors.toList());
        return Reply.ok("car_similar", arr(req.page(rows, 6)));
    }

    /** A series' rank among all by a score (1 = highest); 0 when it has none. */
    private int rank(String modelId, Map<String, Double> scores) {
        if (!scores.containsKey(modelId)) {
            return 0;
        }
        double mine = scores.get(modelId);
        return 1 + (int) scores.values().stream().filter(v -> v > mine).count();
    }

    /**
     * A series' figures under data: the latest owner price paid (owner_prices, in 万), the
     * largest cut of a dealer of the city (offers), its owners' score and review count, and its
     * rank by that score and by the latest month's sales.
     */
    JsonObject modelProperty(Request req) {
        String modelId = req.param("model_id", "");
        JsonObject model = store.get("models", modelId);
        if (model == null) {
            return Reply.fail("车型不存在");
        }
        JsonObject data = new JsonObject();
        Set<String> styleIds = stylesOf(modelId).stream().map(s -> Store.str(s, "id")).collect(Collectors.toSet());
        store.table("owner_prices").stream().filter(o -> styleIds.contains(Store.str(o, "style_id")))
                .max(Comparator.comparing((JsonObject o) -> Store.str(o, "purchase_time") + Store.str(o, "id")))
                .ifPresent(o -> data.addProperty("last_owner_price", Store.str(o, "price")));
        Set<String> dealers = dealersIn(req.param("city_name", "")).stream().map(d -> Store.str(d, "id")).collect(Collectors.toSet());
        double cut = 0;
        for (JsonObject s : stylesOf(modelId)) {
            for (JsonObject o : store.where("offers", "style_id", Store.str(s, "id"))) {
                if (dealers.contains(Store.str(o, "dealer_id"))) {
                    cut = Math.max(cut, num(s, "price") - num(o, "final_price"));
                }
            }
        }
        data.addProperty("max_cut_price", Double.parseDouble(money(cut)));
        Map<String, Double> scores = new LinkedHashMap<>();
        store.table("models").forEach(m -> scores.put(Store.str(m, "id"), num(m, "score")));
        String month = store.table("model_sales").stream().map(s -> Store.str(s, "month"))
                .max(Comparator.naturalOrder()).orElse("");
        Map<String, Double> sold = new LinkedHashMap<>();
        Store.match(store.table("model_sales"), "month", month)
                .forEach(s -> sold.merge(Store.str(s, "model_id"), num(s, "sales"), Double::sum));
        JsonObject info = new JsonObject();
        info.addProperty("score", Store.str(model, "score"));
        info.addProperty("car_comment_count", ownerReviews(modelId));
        info.addProperty("is_show", 1);
        info.addProperty("rank", String.valueOf(rank(modelId, scores)));
        int sellRank = rank(modelId, sold);
        info.addProperty("sell_rank", sellRank == 0 ? "" : String.valueOf(sellRank));
        data.add("model_info", info);
        return Reply.data(data);
    }

    /** A series' retention rate after 1, 2, 3... years (keep_rate of the series), under data. */
    JsonObject retentionRate(Request req) {
        JsonObject model = store.get("models", req.param("model_id", ""));
        if (model == null) {
            return Reply.fail("车型不存在");
        }
        JsonArray rates = new JsonArray();
        JsonElement keep = model.get("keep_rate");
        if (keep != null && keep.isJsonArray()) {
            int year = 1;
            for (JsonElement rate : keep.getAsJsonArray()) {
                JsonObject r = new JsonObject();
                r.addProperty("keeprate", rate.getAsDouble());
                r.addProperty("year", year + "年");
                r.addProperty("pricerange", money(num(model, "min_price") * rate.getAsDouble()) + "-"
                        + money(num(model, "max_price") * rate.getAsDouble()) + "万");
                rates.add(r);
                year++;
            }
        }
        JsonObject data = new JsonObject();
        data.add("keep_rate", rates);
        return Reply.data(data);
    }

    private static double distance(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371000;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return r * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** The lowest offer of the dealer for the style, or for any style of the series when none. */
    private JsonObject bestOffer(JsonObject dealer, List<JsonObject> styles) {
        JsonObject best = null;
        for (JsonObject s : styles) {
            for (JsonObject o : store.where("offers", "style_id", Store.str(s, "id"))) {
                if (Store.str(o, "dealer_id").equals(Store.str(dealer, "id"))
                        && (best == null || num(o, "final_price") < num(best, "final_price"))) {
                    best = o;
                }
            }
        }
        return best;
    }

    /** The styles a dealer request is about: the style (style_id), else those of the series. */
    private List<JsonObject> askedStyles(Request req) {
        JsonObject style = style(req.param("style_id", ""));
        return style != null ? List.of(style) : stylesOf(req.param("model_id", ""));
    }

    /**
     * The city's dealers that offer the style (or the series) with their lowest price and cut,
     * signed ones first, then nearest to latitude/longitude, under data.
     */
    JsonObject dealers(Request req) {
        List<JsonObject> styles = askedStyles(req);
        double lat = num(req.param("latitude", "0"));
        double lng = num(req.param("longitude", "0"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject dealer : dealersIn(req.param("city_name", ""))) {
            JsonObject offer = bestOffer(dealer, styles);
            if (offer == null) {
                continue;
            }
            JsonObject style = style(Store.str(offer, "style_id"));
            JsonObject d = new JsonObject();
            d.addProperty("dealer_id", Store.str(dealer, "id"));
            d.addProperty("company_simple", Store.str(dealer, "name"));
            d.addProperty("sell_phone", Store.str(dealer, "phone"));
            d.addProperty("address", Store.str(dealer, "address"));
            d.addProperty("business_area", Store.str(dealer, "business_area"));
            d.addProperty("is_signed", "1".equals(Store.str(dealer, "vip")));
            d.addProperty("map_lat_baidu", Store.str(dealer, "lat"));
            d.addProperty("map_lon_baidu", Store.str(dealer, "lng"));
            d.addProperty("distance", lat == 0 && lng == 0 ? 0
                    : (int) distance(lat, lng, num(dealer, "lat"), num(dealer, "lng")));
            d.addProperty("final_price", Store.str(offer, "final_price"));
            d.addProperty("cut_price", money(num(style, "price") - num(offer, "final_price")));
            d.addProperty("discount_info", Store.str(offer, "discount_info"));
            rows.add(d);
        }
        rows.sort(Comparator.comparing((JsonObject d) -> !d.get("is_signed").getAsBoolean())
                .thenComparingInt(d -> d.get("distance").getAsInt()));
        return Reply.ok("data", arr(rows));
    }

    /** The city's dealers' offers for a series' styles, largest cut first, by page, under data.styles. */
    JsonObject cuts(Request req) {
        Set<String> dealers = dealersIn(req.param("city_name", "")).stream().map(d -> Store.str(d, "id")).collect(Collectors.toSet());
        JsonObject model = store.get("models", req.param("model_id", ""));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject s : stylesOf(req.param("model_id", ""))) {
            for (JsonObject o : store.where("offers", "style_id", Store.str(s, "id"))) {
                JsonObject dealer = store.get("dealers", Store.str(o, "dealer_id"));
                if (dealer == null || !dealers.contains(Store.str(dealer, "id"))) {
                    continue;
                }
                double cut = num(s, "price") - num(o, "final_price");
                JsonObject r = new JsonObject();
                r.addProperty("dealer_id", Store.str(dealer, "id"));
                r.addProperty("style_name", Store.str(s, "year") + "款 " + Store.str(s, "name"));
                r.addProperty("thumb", Store.str(model, "thumb"));
                r.addProperty("company_simple", Store.str(dealer, "name"));
                r.addProperty("business_area", Store.str(dealer, "business_area"));
                r.addProperty("sell_phone", Store.str(dealer, "phone"));
                r.addProperty("final_price", Store.str(o, "final_price"));
                r.addProperty("original_price", Store.str(s, "price"));
                r.addProperty("cut_price", money(cut));
                r.addProperty("percent", String.valueOf(Math.round(cut / num(s, "price") * 100)));
                r.addProperty("lat", Store.str(dealer, "lat"));
                r.addProperty("lng", Store.str(dealer, "lng"));
                r.addProperty("is_signed", "1".equals(Store.str(dealer, "vip")));
                rows.add(r);
            }
        }
        rows.sort(Comparator.comparingDouble((JsonObject r) -> num(r, "cut_price")).reversed());
        return Reply.data(wrap("styles", arr(req.page(rows, 10))));
    }

    // ---- parameters and comparisons -----------------------------------------------------------

    /** The styles of an id list ("1001-1002" or "1001,1002"), in its order, known ones only. */
    private List<JsonObject> stylesOfIds(String ids) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : values(ids == null ? null : ids.replace('-', ','))) {
            JsonObject s = style(id);
            if (s != null) {
                out.add(s);
            }
        }
        return out;
    }

    /** A style's parameters by group, as the configuration tables show them. */
    private static Map<String, Map<String, String>> configuration(JsonObject style) {
        JsonObject p = param(style);
        Map<String, Map<String, String>> groups = new LinkedHashMap<>();
        Map<String, String> basic = new LinkedHashMap<>();
        basic.put("车型名称", Store.str(style, "year") + "款 " + Store.str(style, "name"));
        basic.put("参考价", Store.str(style, "price") + "万");
        basic.put("发动机", Store.str(p, "engine"));
        basic.put("变速箱", Store.str(p, "gearbox"));
        basic.put("长*宽*高(mm)", Store.str(p, "size"));
        basic.put("车身结构", Store.str(p, "body"));
        basic.put("油耗(L/100km)", p.has("fuel") ? Store.str(p, "fuel") : "-");
        basic.put("续航里程(km)", p.has("range") ? Store.str(p, "range") : "-");
        basic.put("整车质保", Store.str(p, "warranty"));
        groups.put("基本参数", basic);
        Map<String, String> body = new LinkedHashMap<>();
        body.put("座位数", Store.str(style, "seat"));
        body.put("车身形式", Store.str(style, "structure"));
        groups.put("车身", body);
        Map<String, String> power = new LinkedHashMap<>();
        power.put("能源类型", Store.str(style, "energy"));
        power.put("变速箱类型", Store.str(style, "transmission"));
        power.put("驱动方式", Store.str(style, "drive"));
        groups.put("动力", power);
        return groups;
    }

    /** The styles (style_ids) side by side: each with its parameters by group, under styles_list. */
    JsonObject carPk(Request req) {
        JsonArray list = new JsonArray();
        for (JsonObject s : stylesOfIds(req.param("style_ids"))) {
            JsonObject model = store.get("models", Store.str(s, "model_id"));
            JsonObject o = new JsonObject();
            o.addProperty("id", Store.str(s, "id"));
            o.addProperty("model_id", Store.str(s, "model_id"));
            o.addProperty("style_name", Store.str(s, "year") + "款 " + Store.str(s, "name"));
            o.addProperty("price", Store.str(s, "price"));
            o.addProperty("thumb", Store.str(model, "thumb"));
            JsonObject configure = new JsonObject();
            configuration(s).forEach((group, items) -> {
                JsonObject g = new JsonObject();
                items.forEach(g::addProperty);
                configure.add(group, g);
            });
            o.add("configure", configure);
            list.add(o);
        }
        return Reply.ok("styles_list", list);
    }

    /**
     * The comparison table of styles (style_ids; or a series' styles, model_id, of a year and sale
     * state): the styles, their years, and for each group and parameter one value per style.
     */
    JsonObject appCarPk(Request req) {
        List<JsonObject> styles = stylesOfIds(req.param("style_ids"));
        if (styles.isEmpty()) {
            styles = Store.match(Store.match(stylesOf(req.param("model_id", "")), "year", req.param("year")),
                    "is_sell", req.param("is_sell"));
        }
        JsonArray styleList = new JsonArray();
        Map<String, Integer> years = new TreeMap<>(Comparator.reverseOrder());
        Map<String, Map<String, JsonArray>> table = new LinkedHashMap<>();
        for (JsonObject s : styles) {
            JsonObject o = new JsonObject();
            o.addProperty("id", Store.str(s, "id"));
            o.addProperty("model_id", Store.str(s, "model_id"));
            o.addProperty("year", Store.str(s, "year"));
            o.addProperty("style_name", Store.str(s, "year") + "款 " + Store.str(s, "name"));
            o.addProperty("price", Store.str(s, "price"));
            o.addProperty("exhaust", exhaust(s));
            styleList.add(o);
            years.merge(Store.str(s, "year"), 1, Integer::sum);
            configuration(s).forEach((group, items) -> items.forEach((name, value) -> {
                JsonObject cell = new JsonObject();
                cell.addProperty("value", value);
                cell.addProperty("style_id", Store.str(s, "id"));
                table.computeIfAbsent(group, k -> new LinkedHashMap<>()).computeIfAbsent(name, k -> new JsonArray()).add(cell);
            }));
        }
        JsonArray yearList = new JsonArray();
        years.forEach((year, n) -> {
            JsonObject y = new JsonObject();
            y.addProperty("year", year);
            y.addProperty("count", String.valueOf(n));
            yearList.add(y);
        });
        JsonArray configure = new JsonArray();
        table.forEach((group, items) -> {
            JsonArray params = new JsonArray();
            items.forEach((name, cells) -> {
                JsonObject p = new JsonObject();
                p.addProperty("name", name);
                p.add("paramitems", cells);
                params.add(p);
            });
            JsonObject g = new JsonObject();
            g.addProperty("name", group);
            g.add("paramitems", params);
            configure.add(g);
        });
        JsonObject out = Reply.ok("style_list", styleList);
        out.add("year_list", yearList);
        out.add("configure_list", configure);
        return out;
    }

    /** The styles of the compare basket (style_id, a comma list) with picture and price, under list. */
    JsonObject styleData(Request req) {
        JsonArray list = new JsonArray();
        for (JsonObject s : stylesOfIds(req.param("style_id"))) {
            JsonObject model = store.get("models", Store.str(s, "model_id"));
            JsonObject o = new JsonObject();
            o.addProperty("model_id", Store.str(s, "model_id"));
            o.addProperty("style_id", Store.str(s, "id"));
            o.addProperty("style_name", Store.str(s, "year") + "款 " + Store.str(s, "name"));
            o.addProperty("price", Store.str(s, "price"));
            o.addProperty("thumb", Store.str(model, "thumb"));
            list.add(o);
        }
        return Reply.ok("list", list);
    }

    // ---- choosing a style by its configuration ------------------------------------------------

    /** The styles as a configuration lists them: style_total, style_ids (dashed) and style rows. */
    private JsonObject styleGroup(List<JsonObject> styles, String city) {
        JsonArray rows = new JsonArray();
        for (JsonObject s : styles) {
            JsonObject o = new JsonObject();
            o.addProperty("id", Store.str(s, "id"));
            o.addProperty("model_id", Store.str(s, "model_id"));
            o.addProperty("style_name", Store.str(s, "name"));
            o.addProperty("year", Store.str(s, "year") + "款");
            o.addProperty("price", Store.str(s, "price"));
            o.addProperty("consider_price", money(localPrice(s, city)));
            rows.add(o);
        }
        JsonObject g = new JsonObject();
        g.addProperty("style_total", styles.size());
        g.addProperty("style_ids", styles.stream().map(s -> Store.str(s, "id")).collect(Collectors.joining("-")));
        g.add("style", rows);
        return g;
    }

    /** One entry per distinct value of the styles (key), its fields under label, with its styles. */
    private JsonArray configGroups(List<JsonObject> styles, String city, String label,
                                   Function<JsonObject, JsonObject> fields) {
        Map<JsonObject, List<JsonObject>> byValue = styles.stream()
                .collect(Collectors.groupingBy(fields, LinkedHashMap::new, Collectors.toList()));
        JsonArray out = new JsonArray();
        byValue.forEach((value, list) -> {
            JsonObject g = styleGroup(list, city);
            g.add(label, value);
            out.add(g);
        });
        return out;
    }

    private static JsonObject fields(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.addProperty(kv[i], kv[i + 1] == null || kv[i + 1].isEmpty() ? "-" : kv[i + 1]);
        }
        return o;
    }

    /**
     * A series' (model_id) configurations under data.list: the basic facts, and the space, engine,
     * gearbox, fuel or range and drive its styles on sale come in, each with the styles that have it and
     * their local prices in city_name. Facts the catalogue lacks show "-".
     */
    JsonObject configList(Request req) {
        JsonObject model = store.get("models", req.param("model_id", ""));
        if (model == null) {
            return Reply.fail("车型不存在");
        }
        String city = req.param("city_name", "");
        List<JsonObject> styles = Store.match(stylesOf(Store.str(model, "id")), "is_sell", "1");
        boolean oil = !energy(model);
        String level = Store.str(model, "level");
        String tab = LEVEL_GROUPS.entrySet().stream().filter(e -> e.getValue().contains(level))
                .map(Map.Entry::getKey).filter(k -> !"其他".equals(k)).findFirst().orElse(level);
        JsonObject m = new JsonObject();
        m.addProperty("model_tab", tab);
        m.addProperty("style", styles.stream().map(s -> Store.str(s, "id")).collect(Collectors.joining(",")));
        JsonObject basic = new JsonObject();
        basic.addProperty("厂商指导价", Store.str(model, "min_price") + "-" + Store.str(model, "max_price") + "万");
        basic.addProperty("级别", level);
        basic.addProperty("车身结构", styles.stream().map(s -> Store.str(param(s), "body")).distinct().collect(Collectors.joining("/")));
        basic.addProperty("整车质保", styles.stream().map(s -> Store.str(param(s), "warranty")).distinct().collect(Collectors.joining("/")));
        JsonObject list = new JsonObject();
        list.addProperty("energy_type", oil ? 2 : 1);
        list.add("model", m);
        list.add("basic", basic);
        list.add("space", configGroups(styles, city, "外部空间", s -> {
            String[] size = Store.str(param(s), "size").split("\\*");
            return fields("长度(mm)", size[0], "宽度(mm)", size.length > 1 ? size[1] : "",
                    "高度(mm)", size.length > 2 ? size[2] : "", "轴距(mm)", "");
        }));
        list.add("power", configGroups(styles, city, "动力", s -> fields("name", Store.str(param(s), "engine"),
                "最大扭矩", "", "百公里加速", "", "供油方式", "")));
        list.add("transmission", configGroups(styles, city, "变速箱", s -> fields("name", Store.str(param(s), "gearbox"))));
        list.add("oil_energy", configGroups(styles, city, "油耗/能耗", s -> oil
                ? fields("name", Store.str(param(s), "fuel") + "L/100km", "name1", Store.str(param(s), "gearbox"))
                : fields("续航", Store.str(param(s), "range") + "km", "电池容量", "", "快充", "", "慢充", "")));
        list.add("control", configGroups(styles, city, "操控", s -> fields("驱动形式", Store.str(s, "drive"))));
        list.add("light_config", new JsonArray());
        return Reply.data(wrap("list", list));
    }

    /** The series' (model_id) styles of an id list (style: "1001,1002") under data.result. */
    JsonObject configFilterResult(Request req) {
        String modelId = req.param("model_id", "");
        List<JsonObject> styles = stylesOfIds(req.param("style")).stream()
                .filter(s -> Store.str(s, "model_id").equals(modelId)).collect(Collectors.toList());
        return Reply.data(wrap("result", styleGroup(styles, req.param("city_name", ""))));
    }
}
