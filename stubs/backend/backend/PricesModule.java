/*
 * Maps each app path named in routes to a handler. Each handler reads request parameters, looks up
 * records in the shared store's tables (models, styles, dealers, offers, owner prices, reviews,
 * chats, favorites) and builds a Gson reply. A few dealer helpers feed much of the rest: offersIn
 * keeps the offers made by a city's dealers, and cut subtracts an offer's final price from its
 * style's guide price. discountModels groups a city's offers per model with their lowest and
 * highest price and largest cut, and hotCar and buyCarDiscount then filter, sort and page those
 * rows. The handlers hold no state of their own, and orderPost, intoInquiry, askSales, commentAdd
 * and addComment write new records into the store. Later reads pick these up, so an inquiry raises
 * a model's hot figure in discountModels and a new review shows in commentList. askSales stores
 * the user's message before the answer it composes.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.function.ToDoubleFunction;
import java.util.stream.Collectors;

/**
 * Prices, dealers and what owners paid (prices.json beside it, on the shared catalogue): dealers'
 * offers for styles (offers: dealer_id, style_id, final_price in 万), their salespeople, promotions
 * and articles; the special-price lists; owners' prices; monthly price history; price inquiries
 * (written by order_post); chats with a salesperson, whose replies the stand-in writes when a
 * message comes in; the cars a user follows (favorites with table "trade", tid = model id).
 * Prices are in 万 unless a name says otherwise; every figure is computed from these tables.
 */
public class PricesModule extends Module {

    @Override
    protected void routes() {
        // special-price tab
        on("/Wcjs/DiscountCar/hotCar", this::hotCar);
        on("/Wcjs/DiscountCar/getShowTime", this::showTime);
        on("/Wcjs/DiscountCar/newSaleCar", this::newSaleCar);
        on("/Wcjs/DiscountCar/buyCarDiscount", this::buyCarDiscount);
        // owners' prices
        on("/Wcjs/Car/owner_price_city", this::ownerPriceCity);
        on("/Wcjs/Car/owner_price_model", this::ownerPriceModel);
        on("/Wcjs/Car/owner_price_style", this::ownerPriceStyle);
        on("/mina/AskPrice/price_trend", this::priceTrend);
        // styles and their local prices
        on("/Wcjs/Car/model_styles", this::modelStyles);
        on("/Wcjs/CarRelation/styleLocalPrice", this::styleLocalPrice);
        on("/trade/api/dealer_list", this::dealerList);
        on("/trade/api/car_detail", this::carDetail);
        on("/trade/api/style", this::styleList);
        on("/trade/api/order_post", this::orderPost);
        // a dealer's pages
        on("/Mina/Dealer/dealer_info", this::dealerInfo);
        on("/Mina/Dealer/topic_item", this::dealerTopic);
        on("/Mina/Dealer/articles", this::dealerArticles);
        on("/Mina/Dealer/sale_list", this::saleList);
        on("/Mina/Dealer/introduction", this::introduction);
        on("/Mina/Dealer/car_detail", this::dealerCarDetail);
        on("/Mina/Dealer/styles", this::dealerStyles);
        on("/Mina/Dealer/on_sale", this::onSale);
        // chat with a salesperson
        on("/mina/custom_service/into_inquiry", this::intoInquiry);
        on("/mina/custom_service/ask_sales", this::askSales);
        on("/mina/custom_service/chat_detail", this::chatDetail);
        // owners' reviews
        on("/mina/car/comment_list", this::commentList);
        on("/mina/car/comment_header", this::commentHeader);
        on("/mina/car/comment_detail", this::commentDetail);
        on("/mina/car/comment_add", this::commentAdd);
        on("/mina/car/userinfo", this::reviewer);
        on("/mina/car/comments_year", this::commentsYear);
        on("/mina/car/app_comment_tags", this::commentTags);
        on("/mina/car/add_comment", this::addComment);
        on("/mina/car/area", this::area);
        on("/mina/car/dealers", this::reviewDealers);
        // the car assistant
        on("/api/global/my_follow_car", this::myFollowCar);
        on("/api/global/my_follow_car_articles", this::myFollowCarArticles);
    }

    // ---- the catalogue ------------------------------------------------------------------------

    private JsonObject model(Object id) {
        return store.get("models", id);
    }

    private JsonObject style(Object id) {
        return store.get("styles", id);
    }

    private String brandName(JsonObject model) {
        JsonObject brand = store.get("brands", Store.str(model, "brand_id"));
        return brand == null ? "" : Store.str(brand, "name");
    }

    private static double num(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    private static double num(JsonObject rec, String field) {
        return num(Store.str(rec, field));
    }

    private static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    /** The displacement as the app reads it: "1.5L", "1.4T" or "纯电动". */
    private static String exhaust(JsonObject style) {
        String engine = Store.str(style.getAsJsonObject("params"), "engine");
        return engine.split(" ")[0];
    }

    private static String seats(JsonObject style) {
        String body = Store.str(style.getAsJsonObject("params"), "body");
        int i = body.indexOf('座');
        return i > 0 ? body.substring(i - 1, i) : "5";
    }

    private List<JsonObject> stylesOf(Object modelId) {
        return store.where("styles", "model_id", modelId);
    }

    /** Whether the model is of the body type the special-price filters name (新能源 = electric). */
    private boolean ofLevel(JsonObject model, String level) {
        if (level == null || level.isEmpty()) {
            return true;
        }
        return "新能源".equals(level) ? "1".equals(Store.str(model, "energy")) : level.equals(Store.str(model, "body"));
    }

    /** Bounds in 万 of a price-range label such as "10万内", "10-15万" or "30万以上". */
    private static double[] range(String label) {
        if (label == null || label.isEmpty()) {
            return new double[]{0, Double.MAX_VALUE};
        }
        String digits = label.replace("万", "");
        if (digits.endsWith("内")) {
            return new double[]{0, num(digits.replace("内", ""))};
        }
        if (digits.endsWith("以上")) {
            return new double[]{num(digits.replace("以上", "")), Double.MAX_VALUE};
        }
        String[] parts = digits.split("-");
        return new double[]{num(parts[0]), parts.length > 1 ? num(parts[1]) : Double.MAX_VALUE};
    }

    // ---- dealers and their offers -------------------------------------------------------------

    private List<JsonObject> dealersIn(String city) {
        return Store.match(store.table("dealers"), "city", city);
    }

    private JsonObject offer(Object dealerId, Object styleId) {
        for (JsonObject o : store.where("offers", "dealer_id", dealerId)) {
            if (Store.str(o, "style_id").equals(String.valueOf(styleId))) {
                return o;
            }
        }
        return null;
    }

    /** The offers made by dealers of the city (all cities when empty). */
    private List<JsonObject> offersIn(String city) {
        List<String> ids = dealersIn(city).stream().map(d -> Store.str(d, "id")).collect(Collectors.toList());
        return store.table("offers").stream().filter(o -> ids.contains(Store.str(o, "dealer_id")))
                .collect(Collectors.toList());
    }

    private double cut(JsonObject offer) {
        JsonObject style = style(Store.str(offer, "style_id"));
        return style == null ? 0 : num(style, "price") - num(offer, "final_price");
    }

    /** Metres between two points on the earth. */
    static int distance(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371000;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return (int) Math.round(r * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
    }

    private JsonObject salesInfo(Object dealerId) {
        List<JsonObject> sales = store.where("sales", "dealer_id", dealerId);
        JsonObject info = new JsonObject();
        if (!sales.isEmpty()) {
            info.addProperty("uid", Store.str(sales.get(0), "id"));
            info.addProperty("name", Store.str(sales.get(0), "name"));
        }
        return info;
    }

    /** A dealer as the lists show it (DealerBean), with its offer for the style when it has one. */
    private JsonObject dealerRow(JsonObject dealer, JsonObject offer, Request req) {
        JsonObject d = new JsonObject();
        d.addProperty("dealer_id", Store.str(dealer, "id"));
        d.addProperty("company_simple", Store.str(dealer, "name"));
        d.addProperty("sell_phone", Store.str(dealer, "phone"));
        d.addProperty("address", Store.str(dealer, "address"));
        d.addProperty("business_area", Store.str(dealer, "business_area"));
        d.addProperty("is_signed", "1".equals(Store.str(dealer, "vip")));
        d.addProperty("map_lat_baidu", Store.str(dealer, "lat"));
        d.addProperty("map_lon_baidu", Store.str(dealer, "lng"));
        String lat = req.param("latitude", "");
        String lng = req.param("longitude", "");
        d.addProperty("distance", lat.isEmpty() || lng.isEmpty() ? 0
                : distance(num(lat), num(lng), num(dealer, "lat"), num(dealer, "lng")));
        d.add("sales_info", salesInfo(Store.str(dealer, "id")));
        d.add("images", dealer.has("enviroment") ? dealer.get("enviroment") : new JsonArray());
        if (offer != null) {
            d.addProperty("final_price", Store.str(offer, "final_price"));
            d.addProperty("cut_price", money(cut(offer)));
            d.addProperty("discount_info", Store.str(offer, "discount_info"));
        }
        return d;
    }

    // ---- special-price tab --------------------------------------------------------------------

    /**
     * Per model of the city's offers: the lowest and highest dealer price, the guide price of the
     * cheapest offer's style, the largest cut, and how many asked for its price (seed + inquiries).
     */
    private List<JsonObject> discountModels(String city, String level) {
        Map<String, List<JsonObject>> byModel = new LinkedHashMap<>();
        for (JsonObject o : offersIn(city)) {
            JsonObject style = style(Store.str(o, "style_id"));
            if (style != null) {
                byModel.computeIfAbsent(Store.str(style, "model_id"), k -> new ArrayList<>()).add(o);
            }
        }
        List<JsonObject> out = new ArrayList<>();
        byModel.forEach((modelId, offers) -> {
            JsonObject model = model(modelId);
            if (model == null || !ofLevel(model, level)) {
                return;
            }
            JsonObject cheapest = offers.stream().min(Comparator.comparingDouble(o -> num(o, "final_price"))).get();
            JsonObject style = style(Store.str(cheapest, "style_id"));
            JsonObject m = new JsonObject();
            m.addProperty("model_id", modelId);
            m.addProperty("style_id", Store.str(cheapest, "style_id"));
            m.addProperty("model_name", Store.str(model, "name"));
            m.addProperty("thumb", Store.str(model, "thumb"));
            m.addProperty("min", offers.stream().mapToDouble(o -> num(o, "final_price")).min().getAsDouble());
            m.addProperty("max", offers.stream().mapToDouble(o -> num(o, "final_price")).max().getAsDouble());
            m.addProperty("guide", num(style, "price"));
            m.addProperty("cut", offers.stream().mapToDouble(this::cut).max().getAsDouble());
            m.addProperty("styles", offers.stream().map(o -> Store.str(o, "style_id")).distinct().count());
            m.addProperty("hot", (int) num(model, "hot") + inquiriesFor(modelId));
            m.addProperty("love_tag", (int) num(model, "love_tag"));
            out.add(m);
        });
        out.sort(Comparator.comparingDouble((JsonObject m) -> num(m, "hot")).reversed());
        return out;
    }

    private int inquiriesFor(String modelId) {
        return store.where("inquiries", "model_id", modelId).size();
    }

    /** Hot discounted cars of a city, by body type (model_level) and range of the lowest price. */
    JsonObject hotCar(Request req) {
        double[] bounds = range(req.param("search_price", ""));
        List<JsonObject> cars = new ArrayList<>();
        for (JsonObject m : discountModels(req.param("city_name", ""), req.param("model_level", ""))) {
            double min = num(m, "min");
            if (min < bounds[0] || min >= bounds[1]) {
                continue;
            }
            JsonObject c = new JsonObject();
            c.addProperty("item_id", Store.str(m, "model_id"));
            c.addProperty("style_id", Store.str(m, "style_id"));
            c.addProperty("model_name", Store.str(m, "model_name"));
            c.addProperty("thumb", Store.str(m, "thumb"));
            c.addProperty("minprice", money(min));
            c.addProperty("maxprice", money(num(m, "max")));
            c.addProperty("guide_price", money(num(m, "guide")));
            c.addProperty("down_price", Math.round(num(m, "cut") * 100) / 100.0);
            c.addProperty("hot", Store.str(m, "hot"));
            c.addProperty("lovecar_tags", (int) num(m, "love_tag"));
            cars.add(c);
        }
        JsonObject result = new JsonObject();
        result.add("car_list", arr(req.page(cars, 5)));
        return Reply.data(wrap("result", result));
    }

    private static JsonArray arr(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }

    private static JsonObject wrap(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    /** The latest month with sales figures, as "2026年11月". */
    JsonObject showTime(Request req) {
        String latest = store.table("model_sales").stream().map(s -> Store.str(s, "month"))
                .max(Comparator.naturalOrder()).orElse("");
        if (latest.isEmpty()) {
            return Reply.fail("暂无数据");
        }
        String[] ym = latest.split("\\.");
        JsonObject data = new JsonObject();
        data.addProperty("show_time", ym[0] + "年" + Integer.parseInt(ym[1]) + "月");
        return Reply.data(data);
    }

    /** The month's (sale_month "2026.11") best sellers of a body type in a city, most sold first. */
    JsonObject newSaleCar(Request req) {
        String city = req.param("city_name", "");
        String month = req.param("sale_month", "");
        String[] ym = month.split("\\.");
        if (ym.length == 2) {
            month = ym[0] + "." + String.format(Locale.ROOT, "%02d", (int) num(ym[1]));
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject s : Store.match(Store.match(store.table("model_sales"), "city", city), "month", month)) {
            JsonObject model = model(Store.str(s, "model_id"));
            if (model == null || !ofLevel(model, req.param("model_level", ""))) {
                continue;
            }
            List<JsonObject> styles = Store.match(stylesOf(Store.str(model, "id")), "is_sell", "1");
            double local = offersIn(city).stream().filter(o -> styles.stream().anyMatch(st ->
                    Store.str(st, "id").equals(Store.str(o, "style_id")))).mapToDouble(o -> num(o, "final_price"))
                    .min().orElse(num(model, "min_price"));
            JsonObject r = new JsonObject();
            r.addProperty("item_id", Store.str(model, "id"));
            r.addProperty("style_id", styles.isEmpty() ? "" : Store.str(styles.get(0), "id"));
            r.addProperty("item_name", Store.str(model, "name"));
            r.addProperty("item_thumb", Store.str(model, "thumb"));
            r.addProperty("item_price", money(local) + "万");
            r.addProperty("guide_price", Store.str(model, "min_price"));
            r.addProperty("item_monthly_sales", Store.str(s, "sales"));
            rows.add(r);
        }
        rows.sort(Comparator.comparingDouble((JsonObject r) -> num(r, "item_monthly_sales")).reversed());
        JsonObject result = new JsonObject();
        result.add("sale_list", arr(rows));
        return Reply.data(wrap("result", result));
    }

    /**
     * The discount ranking (FilterModel): the city's discounted models of a body type whose lowest
     * price lies in minprice..maxprice, sorted by price (sort 1 up, 2 down) or attention (3).
     */
    JsonObject buyCarDiscount(Request req) {
        double lo = num(req.param("minprice", "0"));
        double hi = num(req.param("maxprice", "10000"));
        List<JsonObject> models = discountModels(req.param("city_name", ""), req.param("model_level", ""))
                .stream().filter(m -> num(m, "min") >= lo && num(m, "min") < hi).collect(Collectors.toList());
        String sort = req.param("sort", "3");
        if ("1".equals(sort)) {
            models.sort(Comparator.comparingDouble(m -> num(m, "min")));
        } else if ("2".equals(sort)) {
            models.sort(Comparator.comparingDouble((JsonObject m) -> num(m, "min")).reversed());
        }
        List<JsonObject> rows = new ArrayList<>();
        int styles = 0;
        for (JsonObject m : models) {
            JsonObject r = new JsonObject();
            r.addProperty("id", Store.str(m, "model_id"));
            r.addProperty("model_id", Store.str(m, "model_id"));
            r.addProperty("model_name", Store.str(m, "model_name"));
            r.addProperty("thumb", Store.str(m, "thumb"));
            r.addProperty("minprice", money(num(m, "min")));
            r.addProperty("maxprice", money(num(m, "max")));
            r.addProperty("original_price", money(num(m, "guide")));
            r.addProperty("final_price", money(num(m, "min")));
            r.addProperty("cut_price", money(num(m, "guide") - num(m, "min")));
            r.addProperty("percent", String.valueOf(Math.round((num(m, "guide") - num(m, "min")) * 100 / num(m, "guide"))));
            r.addProperty("style_count", Store.str(m, "styles"));
            styles += (int) num(m, "styles");
            rows.add(r);
        }
        JsonObject data = new JsonObject();
        data.add("model", arr(req.page(rows, 16)));
        data.addProperty("model_count", String.valueOf(rows.size()));
        data.addProperty("style_count", String.valueOf(styles));
        return Reply.data(data);
    }

    // ---- owners' prices -----------------------------------------------------------------------

    /** An owner's price with what the app shows: names, guide price, cut and landed total. */
    private JsonObject ownerRow(JsonObject rec) {
        JsonObject style = style(Store.str(rec, "style_id"));
        JsonObject model = model(Store.str(style, "model_id"));
        JsonObject r = rec.deepCopy();
        r.addProperty("style_name", Store.str(style, "year") + "款 " + Store.str(style, "name"));
        r.addProperty("model_name", Store.str(model, "name"));
        r.addProperty("brand_name", brandName(model));
        r.addProperty("recommand_price", Store.str(style, "price"));
        r.addProperty("price_cut", Math.round((num(style, "price") - num(rec, "price")) * 100) / 100.0);
        double full = 0;
        for (String f : new String[]{"price", "purchase_tax", "use_tax", "licence_fees", "commercial_insurance",
                "transportation_insurance"}) {
            full += num(rec, f);
        }
        r.addProperty("full_price", money(full));
        // the app shows the taxes, fees and insurance in yuan
        for (String f : new String[]{"purchase_tax", "use_tax", "licence_fees", "commercial_insurance", "transportation_insurance"}) {
            r.addProperty(f, String.valueOf(Math.round(num(rec, f) * 10000)));
        }
        return r;
    }

    private List<JsonObject> ownerPrices(String modelId, String styleId, String city) {
        return Store.match(store.table("owner_prices"), "city", city).stream().filter(p -> {
            JsonObject s = style(Store.str(p, "style_id"));
            return s != null && (styleId == null || styleId.isEmpty() ? Store.str(s, "model_id").equals(modelId)
                    : Store.str(s, "id").equals(styleId));
        }).map(this::ownerRow).collect(Collectors.toList());
    }

    /** One style's summary: guide price, owners' average bare and landed price, how many. */
    private JsonObject styleSummary(JsonObject style, List<JsonObject> rows) {
        JsonObject r = new JsonObject();
        r.addProperty("id", Store.str(style, "id"));
        r.addProperty("style_name", Store.str(style, "name"));
        r.addProperty("recommand_price", Store.str(style, "price"));
        r.addProperty("year", Store.str(style, "year"));
        r.addProperty("count", rows.size());
        r.addProperty("price_avg", avg(rows, p -> num(p, "price")));
        r.addProperty("full_price_avg", avg(rows, p -> num(p, "full_price")));
        return r;
    }

    private static double avg(List<JsonObject> rows, ToDoubleFunction<JsonObject> f) {
        return Math.round(rows.stream().mapToDouble(f).average().orElse(0) * 100) / 100.0;
    }

    /**
     * A model's (or, with style_id, a style's) owners' prices by city: the current city
     * (now_city_name, else city_name) with its count, the cities by count (for a model, the others),
     * the nationwide total, the local average and largest cut, and the model's years (none for one
     * style).
     */
    JsonObject ownerPriceCity(Request req) {
        String modelId = req.param("model_id", "");
        String styleId = req.param("style_id", "");
        JsonObject model = model(modelId);
        if (model == null) {
            return Reply.fail("车型不存在");
        }
        String city = req.param("city_name", "");
        String now = req.param("now_city_name", city);
        List<JsonObject> all = ownerPrices(modelId, styleId, "");
        List<JsonObject> local = ownerPrices(modelId, styleId, city);
        JsonObject data = new JsonObject();
        data.addProperty("brand_name", brandName(model));
        data.addProperty("model_name", Store.str(model, "name"));
        data.addProperty("total", all.size());
        JsonObject info = new JsonObject();
        info.addProperty("consider_price", money(avg(local, p -> num(p, "price"))));
        info.addProperty("max_cut_price", money(local.stream().mapToDouble(p -> num(p, "price_cut")).max().orElse(0)));
        data.add("model_info", info);
        if (!styleId.isEmpty() && style(styleId) != null) {
            data.add("style_info", styleSummary(style(styleId), local));
        }
        TreeSet<String> years = new TreeSet<>(Comparator.reverseOrder());
        if (styleId.isEmpty()) {
            all.forEach(p -> years.add(Store.str(style(Store.str(p, "style_id")), "year")));
        }
        JsonArray yearArr = new JsonArray();
        years.forEach(yearArr::add);
        data.add("year", yearArr);
        Map<String, Integer> counts = new TreeMap<>();
        all.forEach(p -> counts.merge(Store.str(p, "city"), 1, Integer::sum));
        JsonObject current = new JsonObject();
        current.addProperty("city", now.isEmpty() ? "全国" : now);
        current.addProperty("count", String.valueOf(now.isEmpty() ? all.size() : counts.getOrDefault(now, 0)));
        data.add("city_now", current);
        if (styleId.isEmpty()) counts.remove(now); // the app drops city_now's repeat only for one style
        JsonArray cities = new JsonArray();
        counts.entrySet().stream().sorted(Map.Entry.<String, Integer>comparingByValue().reversed()).forEach(e -> {
            JsonObject c = new JsonObject();
            c.addProperty("city", e.getKey());
            c.addProperty("count", String.valueOf(e.getValue()));
            cities.add(c);
        });
        data.add("city_list", cities);
        return Reply.data(data);
    }

    /** The styles of a model (of one year) that owners priced in the city, with their averages. */
    JsonObject ownerPriceModel(Request req) {
        String modelId = req.param("model_id", "");
        List<JsonObject> rows = ownerPrices(modelId, null, req.param("city_name", ""));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject style : Store.match(stylesOf(modelId), "year", req.param("year", ""))) {
            List<JsonObject> of = Store.match(rows, "style_id", Store.str(style, "id"));
            if (!of.isEmpty()) {
                list.add(styleSummary(style, of));
            }
        }
        switch (req.param("sort_type", "")) {
            case "1": list.sort(Comparator.comparingDouble(r -> num(r, "price_avg"))); break;
            case "2": list.sort(Comparator.comparingDouble((JsonObject r) -> num(r, "price_avg")).reversed()); break;
            case "3": list.sort(Comparator.comparingDouble(r -> num(r, "count"))); break;
            case "4": list.sort(Comparator.comparingDouble((JsonObject r) -> num(r, "count")).reversed()); break;
            default: break;
        }
        return Reply.data(wrap("list", arr(req.page(list, 20))));
    }

    /** Each owner's price for a style in the city: by purchase time (4 old first, 3 new first) or bare price (2 high first, 1 low first). */
    JsonObject ownerPriceStyle(Request req) {
        List<JsonObject> list = ownerPrices(null, req.param("style_id", ""), req.param("city_name", ""));
        switch (req.param("sort_type", "")) {
            case "1": list.sort(Comparator.comparingDouble(r -> num(r, "price"))); break;
            case "2": list.sort(Comparator.comparingDouble((JsonObject r) -> num(r, "price")).reversed()); break;
            case "4": list.sort(Comparator.comparing(r -> Store.str(r, "purchase_time"))); break;
            default: list.sort(Comparator.comparing((JsonObject r) -> Store.str(r, "purchase_time")).reversed()); break;
        }
        return Reply.data(wrap("list", arr(req.page(list, 20))));
    }

    /**
     * Monthly prices of styles (style_ids, comma separated) over the last time_len months (0: all):
     * bare prices in yuan (price_type net_price) or landed ones with the purchase tax (final_price);
     * the quote gives the months' average and lowest of both in 万.
     */
    JsonObject priceTrend(Request req) {
        int months = req.intParam("time_len", 0);
        boolean landed = "final_price".equals(req.param("price_type", "net_price"));
        JsonObject trend = new JsonObject();
        JsonArray monthList = new JsonArray();
        JsonArray styleList = new JsonArray();
        List<Double> bare = new ArrayList<>();
        for (String sid : req.param("style_ids", "").split(",")) {
            JsonObject style = style(sid.trim());
            if (style == null) {
                continue;
            }
            List<JsonObject> history = store.where("price_history", "style_id", sid.trim());
            history.sort(Comparator.comparing(h -> Store.str(h, "month")));
            if (months > 0 && history.size() > months) {
                history = history.subList(history.size() - months, history.size());
            }
            JsonArray prices = new JsonArray();
            for (JsonObject h : history) {
                double yuan = num(h, "price");
                bare.add(yuan);
                prices.add(String.valueOf(Math.round(landed ? landedYuan(yuan) : yuan)));
                if (styleList.size() == 0) {
                    monthList.add(Store.str(h, "month").substring(5));
                }
            }
            trend.add(sid.trim(), prices);
            JsonObject s = new JsonObject();
            s.addProperty("style_id", sid.trim());
            s.addProperty("style_name", Store.str(style, "year") + "款 " + Store.str(style, "name"));
            s.addProperty("year", Store.str(style, "year"));
            s.addProperty("exhaust", exhaust(style).replaceAll("[^0-9.]", ""));
            styleList.add(s);
        }
        if (styleList.size() == 0) {
            return Reply.fail("车款不存在");
        }
        JsonObject quote = new JsonObject();
        double avgBare = bare.stream().mapToDouble(Double::doubleValue).average().orElse(0);
        double minBare = bare.stream().mapToDouble(Double::doubleValue).min().orElse(0);
        quote.addProperty("avg_month_net_price", money(avgBare / 10000));
        quote.addProperty("avg_month_final_price", money(landedYuan(avgBare) / 10000));
        quote.addProperty("min_month_net_price", money(minBare / 10000));
        quote.addProperty("min_month_final_price", money(landedYuan(minBare) / 10000));
        JsonObject out = Reply.ok("quote", quote);
        out.add("price_trend_list", trend);
        out.add("month_list", monthList);
        out.add("style_list", styleList);
        return out;
    }

    /** A bare price with the 10% purchase tax on its VAT-free part, to the nearest 100 yuan. */
    private static double landedYuan(double bare) {
        return Math.round((bare + bare / 1.13 * 0.1) / 100) * 100.0;
    }

    // ---- styles and local prices --------------------------------------------------------------

    private JsonObject styleBean(JsonObject style, String city) {
        JsonObject model = model(Store.str(style, "model_id"));
        JsonObject s = new JsonObject();
        s.addProperty("id", Store.str(style, "id"));
        s.addProperty("name", Store.str(style, "name"));
        s.addProperty("model_id", Store.str(style, "model_id"));
        s.addProperty("year", Store.str(style, "year"));
        s.addProperty("is_sell", Store.str(style, "is_sell"));
        s.addProperty("guide_price", Store.str(style, "price"));
        s.addProperty("exhaust", exhaust(style));
        s.addProperty("sm_thumb", Store.str(model, "thumb"));
        double local = offersIn(city).stream().filter(o -> Store.str(o, "style_id").equals(Store.str(style, "id")))
                .mapToDouble(o -> num(o, "final_price")).min().orElse(num(style, "price"));
        s.addProperty("consider_price", money(local));
        return s;
    }

    /** A model's styles: on sale (with the city's lowest dealer price), and all of them by year. */
    JsonObject modelStyles(Request req) {
        String city = req.param("city_name", "");
        List<JsonObject> styles = stylesOf(req.param("model_id", ""));
        if (styles.isEmpty()) {
            return Reply.fail("车型不存在");
        }
        JsonObject data = new JsonObject();
        data.add("selling", arr(Store.match(styles, "is_sell", "1").stream()
                .map(s -> styleBean(s, city)).collect(Collectors.toList())));
        data.add("coming", new JsonArray());
        data.add("VI", new JsonArray());
        JsonObject byYear = new JsonObject();
        for (JsonObject s : styles) {
            String year = Store.str(s, "year");
            if (!byYear.has(year)) {
                byYear.add(year, new JsonArray());
            }
            byYear.getAsJsonArray(year).add(styleBean(s, city));
        }
        data.add("styles", byYear);
        return Reply.data(data);
    }

    /** The city's dealers offering a style, nearest first (sort 1) or largest cut first (2). */
    JsonObject styleLocalPrice(Request req) {
        String styleId = req.param("style_id", "");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject dealer : dealersIn(req.param("city_name", ""))) {
            JsonObject offer = offer(Store.str(dealer, "id"), styleId);
            if (offer != null) {
                rows.add(dealerRow(dealer, offer, req));
            }
        }
        if ("2".equals(req.param("sort", "1"))) {
            rows.sort(Comparator.comparingDouble((JsonObject r) -> num(r, "cut_price")).reversed());
        } else {
            rows.sort(Comparator.comparingDouble(r -> num(r, "distance")));
        }
        return Reply.data(wrap("dealer_shop", arr(req.page(rows, 10))));
    }

    /** Dealers offering the style (or any style of the model), signed ones first when vip is 1, then nearest. */
    JsonObject dealerList(Request req) {
        String styleId = req.param("style_id", "");
        List<String> styleIds = styleId.isEmpty() ? stylesOf(req.param("model_id", "")).stream()
                .map(s -> Store.str(s, "id")).collect(Collectors.toList()) : List.of(styleId);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject dealer : store.table("dealers")) {
            JsonObject offer = styleIds.stream().map(s -> offer(Store.str(dealer, "id"), s))
                    .filter(o -> o != null).findFirst().orElse(null);
            if (offer != null) {
                rows.add(dealerRow(dealer, offer, req));
            }
        }
        Comparator<JsonObject> order = Comparator.comparingDouble(r -> num(r, "distance"));
        if ("1".equals(req.param("vip", ""))) {
            order = Comparator.comparing((JsonObject r) -> !r.get("is_signed").getAsBoolean()).thenComparing(order);
        }
        rows.sort(order);
        return Reply.ok("data", rows);
    }

    /**
     * A style's detail under car_detail: its model (with brand and price range), its review score
     * and its configuration with the displacement and the seats; is_favorite for the caller; an
     * electric style's battery, range and charge times at the top level.
     */
    JsonObject carDetail(Request req) {
        JsonObject style = style(req.param("style_id", ""));
        if (style == null) {
            List<JsonObject> styles = stylesOf(req.param("id", ""));
            style = styles.isEmpty() ? null : styles.get(0);
        }
        if (style == null) {
            return Reply.fail("车款不存在");
        }
        JsonObject model = model(Store.str(style, "model_id"));
        JsonObject m = new JsonObject();
        m.addProperty("id", (int) num(model, "id"));
        m.addProperty("model_name", Store.str(model, "name"));
        m.addProperty("brand_id", Store.str(model, "brand_id"));
        m.addProperty("brand_name", brandName(model));
        m.addProperty("model_level", Store.str(model, "level"));
        m.addProperty("minprice", Store.str(model, "min_price"));
        m.addProperty("maxprice", Store.str(model, "max_price"));
        m.addProperty("thumb", Store.str(model, "thumb"));
        m.addProperty("sm_thumb", Store.str(model, "thumb"));
        m.addProperty("exhaust", exhaust(style));
        m.addProperty("gear_box", Store.str(style.getAsJsonObject("params"), "gearbox"));
        m.addProperty("oil_wear", Store.str(style.getAsJsonObject("params"), "fuel"));
        JsonObject configure = new JsonObject();
        JsonObject body = new JsonObject();
        body.addProperty("座位数(个)", seats(style));
        body.addProperty("车身结构", Store.str(style.getAsJsonObject("params"), "body"));
        configure.add("车身", body);
        JsonObject sc = new JsonObject();
        sc.addProperty("id", Store.str(style, "id"));
        sc.addProperty("style_id", Store.str(style, "id"));
        sc.addProperty("style_name", Store.str(style, "year") + "款 " + Store.str(style, "name"));
        sc.addProperty("exhaust", exhaust(style));
        sc.addProperty("price", Store.str(style, "price"));
        sc.addProperty("reference_price", Store.str(style, "price"));
        sc.addProperty("year", Store.str(style, "year"));
        sc.add("configure", configure);
        JsonObject koubei = new JsonObject();
        List<JsonObject> reviews = store.where("reviews", "model_id", Store.str(model, "id"));
        koubei.addProperty("score", money(reviews.stream().mapToDouble(r -> num(r, "count_score")).average().orElse(0)));
        koubei.addProperty("avg_score", koubei.get("score").getAsString());
        koubei.addProperty("long_count", Store.match(reviews, "type", "long").size());
        koubei.addProperty("pro_count", Store.match(reviews, "type", "pro").size());
        JsonObject user = req.user();
        boolean followed = user != null && store.where("favorites", "uid", Store.str(user, "id")).stream()
                .anyMatch(f -> "trade".equals(Store.str(f, "table")) && Store.str(f, "tid").equals(Store.str(model, "id")));
        // the series page's (isdetail) head: experts' score, word-of-mouth rank, pictures, styles on sale
        List<JsonObject> pro = Store.match(reviews, "type", "pro");
        JsonObject proScore = new JsonObject();
        proScore.addProperty("score", money(pro.stream().mapToDouble(r -> num(r, "count_score")).average().orElse(0)));
        proScore.addProperty("num", pro.size());
        JsonObject score = new JsonObject();
        score.add("pro", proScore);
        m.add("score", score);
        double mine = num(model, "score");
        koubei.addProperty("rank", String.valueOf(1 + store.table("models").stream().filter(o -> num(o, "score") > mine).count()));
        JsonArray wxImg = new JsonArray();
        store.where("pictures", "model_id", Store.str(model, "id")).stream().limit(5).forEach(p -> {
            JsonObject img = new JsonObject();
            img.addProperty("img_url", Store.str(p, "pic"));
            img.addProperty("outer_color", Store.str(p, "color"));
            img.add("inner_color", new JsonArray()); // the seed keeps no inside colour: none comes as an empty list
            wxImg.add(img);
        });
        m.add("wx_img", wxImg);
        JsonObject brand = store.get("brands", Store.str(model, "brand_id"));
        m.addProperty("brand_img", brand == null ? "" : Store.str(brand, "thumb"));
        List<JsonObject> all = stylesOf(Store.str(model, "id"));
        m.addProperty("is_sell_count", String.valueOf(Store.match(all, "is_sell", "1").size()));
        m.addProperty("no_sell_count", String.valueOf(Store.match(all, "is_sell", "0").size()));
        m.addProperty("follow", Store.str(model, "attention"));
        m.addProperty("thumb_num", Store.str(model, "thumb_num"));
        JsonObject detail = new JsonObject();
        detail.addProperty("is_favorite", followed ? "1" : "0");
        detail.add("model", m);
        detail.add("koubei", koubei);
        detail.add("style_configure", sc);
        JsonObject lights = new JsonObject(); // the style's highlights (the seed data has none)
        lights.addProperty("count", 0);
        lights.add("list", new JsonArray());
        detail.add("light_config", lights);
        JsonObject p = style.getAsJsonObject("params");
        detail.addProperty("电池容量(kWh)", Store.str(p, "battery"));
        detail.addProperty("工信部续航里程(km)", Store.str(p, "range"));
        detail.addProperty("快充时间(小时)", Store.str(p, "fast_charge"));
        detail.addProperty("慢充时间(小时)", Store.str(p, "slow_charge"));
        return Reply.ok("car_detail", detail);
    }

    /**
     * A model's styles (id) under styles: by year and displacement (StyleListData), or, type
     * simple, just ids and names (of those on sale when is_sell is 1).
     */
    JsonObject styleList(Request req) {
        List<JsonObject> all = Store.match(stylesOf(req.param("id", "")), "is_sell", req.param("is_sell", ""));
        if ("simple".equals(req.param("type", ""))) {
            List<JsonObject> simple = new ArrayList<>();
            for (JsonObject s : all) {
                JsonObject r = new JsonObject();
                r.addProperty("id", Store.str(s, "id"));
                r.addProperty("name", Store.str(s, "year") + "款 " + Store.str(s, "name"));
                simple.add(r);
            }
            return Reply.ok("styles", simple);
        }
        Map<String, Map<String, JsonArray>> years = new TreeMap<>(Comparator.reverseOrder());
        for (JsonObject s : all) {
            JsonObject car = new JsonObject();
            car.addProperty("id", Store.str(s, "id"));
            car.addProperty("name", Store.str(s, "name"));
            car.addProperty("exhaust", exhaust(s));
            car.addProperty("transmissiontype", Store.str(s.getAsJsonObject("params"), "gearbox"));
            car.addProperty("price", Store.str(s, "price"));
            years.computeIfAbsent(Store.str(s, "year"), k -> new LinkedHashMap<>())
                    .computeIfAbsent(exhaust(s), k -> new JsonArray()).add(car);
        }
        JsonArray styles = new JsonArray();
        years.forEach((year, groups) -> {
            JsonArray g = new JsonArray();
            groups.forEach((ex, cars) -> {
                JsonObject group = new JsonObject();
                group.addProperty("exhaust", ex);
                group.add("cars", cars);
                g.add(group);
            });
            JsonObject y = new JsonObject();
            y.addProperty("year", year);
            y.add("groups", g);
            styles.add(y);
        });
        return Reply.ok("styles", styles);
    }

    /**
     * A price inquiry for a style: name and an 11-digit mobile are needed. It goes to the dealers
     * of the city (city, as the form shows it, e.g. "广东 广州") that offer the style, and counts
     * as one more asking for the model's price.
     */
    JsonObject orderPost(Request req) {
        JsonObject style = style(req.param("style_id", ""));
        if (style == null) {
            return Reply.fail("请选择车型");
        }
        if (req.param("order_name", "").trim().isEmpty()) {
            return Reply.fail("请输入姓名");
        }
        if (!req.param("order_mobile", "").matches("1[0-9]{10}")) {
            return Reply.fail("请输入正确的手机号码");
        }
        String city = req.param("city", "");
        JsonArray dealers = new JsonArray();
        for (JsonObject d : store.table("dealers")) {
            if (!Store.str(d, "city").isEmpty() && city.contains(Store.str(d, "city"))
                    && offer(Store.str(d, "id"), Store.str(style, "id")) != null) {
                dealers.add(Store.str(d, "id"));
            }
        }
        JsonObject user = req.user();
        JsonObject rec = new JsonObject();
        rec.addProperty("uid", user == null ? "" : Store.str(user, "id"));
        rec.addProperty("style_id", Store.str(style, "id"));
        rec.addProperty("model_id", Store.str(style, "model_id"));
        rec.addProperty("order_name", req.param("order_name").trim());
        rec.addProperty("order_mobile", req.param("order_mobile"));
        rec.addProperty("city", city);
        rec.addProperty("inquiry_type", req.param("inquiry_type", ""));
        rec.add("dealer_ids", dealers);
        return Reply.ok("id", Store.str(store.insert("inquiries", rec), "id"));
    }

    // ---- a dealer's pages ---------------------------------------------------------------------

    private JsonObject dealer(Request req) {
        return store.get("dealers", req.param("dealer_id", ""));
    }

    JsonObject dealerInfo(Request req) {
        JsonObject dealer = dealer(req);
        if (dealer == null) {
            return Reply.fail("经销商不存在");
        }
        JsonObject d = new JsonObject();
        d.addProperty("dealer_id", Store.str(dealer, "id"));
        d.addProperty("company", Store.str(dealer, "name"));
        d.addProperty("company_simple", Store.str(dealer, "name"));
        d.addProperty("sell_phone", Store.str(dealer, "phone"));
        d.addProperty("address", Store.str(dealer, "address"));
        d.addProperty("map_lat_baidu", Store.str(dealer, "lat"));
        d.addProperty("map_lon_baidu", Store.str(dealer, "lng"));
        d.addProperty("business_area", Store.str(dealer, "business_area"));
        d.addProperty("is_signed", Store.str(dealer, "vip"));
        d.addProperty("dealer_image", Store.str(dealer, "dealer_image"));
        d.add("sales_info", salesInfo(Store.str(dealer, "id")));
        return Reply.data(d);
    }

    /** A style as a dealer offers it: names, picture, guide price, the dealer's price and cut. */
    private JsonObject offerItem(JsonObject offer) {
        JsonObject style = style(Store.str(offer, "style_id"));
        JsonObject model = model(Store.str(style, "model_id"));
        JsonObject i = new JsonObject();
        i.addProperty("style_id", Store.str(style, "id"));
        i.addProperty("style_name", Store.str(style, "year") + "款 " + Store.str(style, "name"));
        i.addProperty("model_id", Store.str(model, "id"));
        i.addProperty("model_name", Store.str(model, "name"));
        i.addProperty("thumb", Store.str(model, "thumb"));
        i.addProperty("dealer_id", Store.str(offer, "dealer_id"));
        i.addProperty("year", Store.str(style, "year"));
        i.addProperty("original_price", Store.str(style, "price"));
        i.addProperty("final_price", Store.str(offer, "final_price"));
        i.addProperty("cut_price", money(cut(offer)));
        i.addProperty("discount_info", Store.str(offer, "discount_info"));
        return i;
    }

    /** A dealer's promotion (tid 1: offers, 2: hot series) with its styles at the dealer's prices. */
    JsonObject dealerTopic(Request req) {
        JsonObject topic = null;
        for (JsonObject t : store.where("dealer_topics", "dealer_id", req.param("dealer_id", ""))) {
            if (Store.str(t, "tid").equals(req.param("tid", ""))) {
                topic = t;
            }
        }
        JsonObject detail = new JsonObject();
        detail.addProperty("description", topic == null ? "" : Store.str(topic, "description"));
        List<JsonObject> items = new ArrayList<>();
        if (topic != null) {
            for (JsonElement e : topic.getAsJsonArray("items")) {
                JsonObject item = e.getAsJsonObject();
                JsonObject offer = offer(req.param("dealer_id"), Store.str(item, "style_id"));
                if (offer == null) {
                    continue;
                }
                JsonObject o = offerItem(offer);
                JsonObject t = new JsonObject();
                t.addProperty("item_id", Store.str(o, "style_id"));
                t.addProperty("item_name", Store.str(o, "model_name") + " " + Store.str(o, "style_name"));
                t.addProperty("item_thumb", Store.str(o, "thumb"));
                t.addProperty("item_tag", Store.str(item, "tag"));
                t.addProperty("item_type", Store.str(item, "type"));
                t.addProperty("discount_info", Store.str(o, "discount_info"));
                t.addProperty("final_price", Store.str(o, "final_price"));
                t.addProperty("original_price", Store.str(o, "original_price"));
                items.add(t);
            }
        }
        JsonObject data = new JsonObject();
        data.add("topic_detail", detail);
        data.add("topic_list", arr(req.page(items, 10)));
        return Reply.data(data);
    }

    /** A dealer's articles, newest first. */
    JsonObject dealerArticles(Request req) {
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> articles = new ArrayList<>(store.where("dealer_articles", "dealer_id", req.param("dealer_id", "")));
        articles.sort(Comparator.comparing((JsonObject a) -> Store.str(a, "date")).reversed());
        for (JsonObject a : articles) {
            JsonObject r = new JsonObject();
            r.addProperty("item_id", Store.str(a, "id"));
            r.addProperty("item_title", Store.str(a, "title"));
            r.addProperty("item_thumb", Store.str(a, "thumb"));
            r.addProperty("item_date", Store.str(a, "date"));
            r.addProperty("post_hits", Store.str(a, "hits"));
            rows.add(r);
        }
        return Reply.data(req.page(rows, 10));
    }

    JsonObject saleList(Request req) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject s : store.where("sales", "dealer_id", req.param("dealer_id", ""))) {
            JsonObject r = new JsonObject();
            r.addProperty("uid", Store.str(s, "id"));
            r.addProperty("name", Store.str(s, "name"));
            r.addProperty("avatar", Store.str(s, "avatar"));
            rows.add(r);
        }
        return Reply.data(rows);
    }

    JsonObject introduction(Request req) {
        JsonObject dealer = dealer(req);
        if (dealer == null) {
            return Reply.fail("经销商不存在");
        }
        JsonObject data = new JsonObject();
        data.addProperty("introduction", Store.str(dealer, "introduction"));
        data.add("enviroment", dealer.has("enviroment") ? dealer.get("enviroment") : new JsonArray());
        return Reply.data(data);
    }

    JsonObject dealerCarDetail(Request req) {
        JsonObject offer = offer(req.param("dealer_id", ""), req.param("style_id", ""));
        return offer == null ? Reply.fail("该经销商暂无此车款报价") : Reply.data(offerItem(offer));
    }

    /** The styles of a model (model_id) a dealer offers, grouped by year. */
    JsonObject dealerStyles(Request req) {
        Map<String, JsonArray> byYear = new TreeMap<>(Comparator.reverseOrder());
        for (JsonObject offer : store.where("offers", "dealer_id", req.param("dealer_id", ""))) {
            JsonObject style = style(Store.str(offer, "style_id"));
            if (style != null && Store.str(style, "model_id").equals(req.param("model_id", ""))) {
                byYear.computeIfAbsent(Store.str(style, "year") + "款", k -> new JsonArray()).add(offerItem(offer));
            }
        }
        JsonArray data = new JsonArray();
        byYear.forEach((type, styles) -> {
            JsonObject g = new JsonObject();
            g.addProperty("type", type);
            g.add("styles", styles);
            data.add(g);
        });
        return Reply.ok("data", data);
    }

    /** The series a dealer sells (of one brand when brand_id is given), with price range and offer count. */
    JsonObject onSale(Request req) {
        Map<String, List<JsonObject>> byModel = new LinkedHashMap<>();
        for (JsonObject offer : store.where("offers", "dealer_id", req.param("dealer_id", ""))) {
            JsonObject style = style(Store.str(offer, "style_id"));
            JsonObject model = model(Store.str(style, "model_id"));
            String brand = req.param("brand_id", "");
            if (model != null && (brand.isEmpty() || brand.equals(Store.str(model, "brand_id")))) {
                byModel.computeIfAbsent(Store.str(model, "id"), k -> new ArrayList<>()).add(offer);
            }
        }
        JsonArray models = new JsonArray();
        byModel.forEach((modelId, offers) -> {
            JsonObject model = model(modelId);
            JsonObject m = new JsonObject();
            m.addProperty("model_id", modelId);
            m.addProperty("model_name", Store.str(model, "name"));
            m.addProperty("thumb", Store.str(model, "thumb"));
            m.addProperty("min_final_price", money(offers.stream().mapToDouble(o -> num(o, "final_price")).min().getAsDouble()));
            m.addProperty("max_final_price", money(offers.stream().mapToDouble(o -> num(o, "final_price")).max().getAsDouble()));
            m.addProperty("style_count", String.valueOf(offers.size()));
            m.addProperty("discount_info", offers.stream().map(o -> Store.str(o, "discount_info"))
                    .filter(s -> !s.isEmpty()).findFirst().orElse(""));
            m.add("styles", new JsonArray());
            models.add(m);
        });
        return Reply.data(wrap("models", models));
    }

    // ---- chat with a salesperson --------------------------------------------------------------

    private JsonObject message(JsonObject user, String salesUid, String chatType, String msgtype, String content) {
        JsonObject m = new JsonObject();
        m.addProperty("uid", Store.str(user, "id"));
        m.addProperty("sales_uid", salesUid);
        m.addProperty("chat_type", chatType);
        m.addProperty("msgtype", msgtype);
        m.addProperty("keyword", content);
        m.addProperty("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()));
        return store.insert("chats", m);
    }

    /** Opens (or reopens) the user's chat with the salesperson; the first time, the salesperson greets. */
    JsonObject intoInquiry(Request req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.fail("请先登录");
        }
        JsonObject sales = store.get("sales", req.param("sales_uid", ""));
        if (sales == null) {
            return Reply.fail("销售顾问不存在");
        }
        if (chat(user, Store.str(sales, "id")).isEmpty()) {
            JsonObject dealer = store.get("dealers", Store.str(sales, "dealer_id"));
            JsonObject style = style(req.param("style_id", ""));
            message(user, Store.str(sales, "id"), "reply", "text", "您好，我是" + Store.str(dealer, "name")
                    + "的销售顾问" + Store.str(sales, "name")
                    + (style == null ? "" : "，请问您想了解" + Store.str(style, "name") + "的哪些信息？"));
        }
        return Reply.ok();
    }

    private List<JsonObject> chat(JsonObject user, String salesUid) {
        return Store.match(store.where("chats", "uid", Store.str(user, "id")), "sales_uid", salesUid);
    }

    /**
     * The user's message to the salesperson, and the salesperson's answer: the dealer's price of
     * the style asked about when the message mentions a price, else an acknowledgement quoting it.
     */
    JsonObject askSales(Request req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.fail("请先登录");
        }
        JsonObject sales = store.get("sales", req.param("sales_uid", ""));
        String content = req.param("content", "");
        if (sales == null || content.isEmpty()) {
            return Reply.fail("发送失败");
        }
        String msgtype = req.param("msgtype", "text");
        message(user, Store.str(sales, "id"), "message", msgtype, content);
        JsonObject style = style(req.param("style_id", ""));
        JsonObject offer = style == null ? null : offer(Store.str(sales, "dealer_id"), Store.str(style, "id"));
        String answer;
        if ("text".equals(msgtype) && content.contains("价") && offer != null) {
            answer = Store.str(style, "name") + "本店现价" + Store.str(offer, "final_price") + "万，比指导价低"
                    + money(cut(offer)) + "万，欢迎到店试驾。";
        } else if ("text".equals(msgtype)) {
            answer = "收到您的消息“" + content + "”，我马上为您查询。";
        } else {
            answer = "图片已收到，我看一下。";
        }
        message(user, Store.str(sales, "id"), "reply", "text", answer);
        return Reply.ok();
    }

    /** The last page_size messages of the chat (page p counted back from the newest), oldest first. */
    JsonObject chatDetail(Request req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.fail("请先登录");
        }
        List<JsonObject> all = chat(user, req.param("sales_uid", ""));
        int size = Math.max(1, req.intParam("page_size", 15));
        int end = all.size() - (Math.max(1, req.intParam("p", 1)) - 1) * size;
        List<JsonObject> page = end <= 0 ? List.of() : all.subList(Math.max(0, end - size), end);
        JsonObject sales = store.get("sales", req.param("sales_uid", ""));
        JsonArray data = new JsonArray();
        for (JsonObject m : page) {
            JsonObject r = m.deepCopy();
            r.addProperty("avatar", "reply".equals(Store.str(m, "chat_type"))
                    ? Store.str(sales, "avatar") : Store.str(user, "avatar"));
            data.add(r);
        }
        return Reply.data(data);
    }

    // ---- owners' reviews ----------------------------------------------------------------------

    private static final String[][] SCORE_NAMES = {{"space", "空间"}, {"power", "动力"}, {"control", "操控"},
            {"expend", "油耗"}, {"comfy", "舒适性"}, {"interior", "内饰"}, {"outside", "外观"},
            {"sound_insulation", "隔音"}, {"cheaper", "性价比"}, {"fault_rate", "故障率"}};

    private JsonObject user(Object uid) {
        return store.get("users", uid);
    }

    /** A review as the lists show it: the reviewer, the style, the scores and the reply count. */
    private JsonObject reviewRow(JsonObject review) {
        JsonObject style = style(Store.str(review, "style_id"));
        JsonObject author = user(Store.str(review, "uid"));
        JsonObject r = review.deepCopy();
        r.remove("scores");
        r.addProperty("id", Store.str(review, "id"));
        r.addProperty("username", Store.str(author, "user_nicename"));
        r.addProperty("avatar", Store.str(author, "avatar"));
        r.addProperty("style_name", Store.str(style, "year") + "款 " + Store.str(style, "name"));
        r.addProperty("style_year", Store.str(style, "year"));
        r.addProperty("final_price", Store.str(review, "bought_price"));
        r.addProperty("likenum", Store.str(review, "likenum"));
        JsonObject feel = new JsonObject();
        feel.addProperty("满意", Store.str(review, "manyi"));
        feel.addProperty("不满意", Store.str(review, "bu_manyi"));
        r.add("comment", feel);
        JsonObject replies = new JsonObject();
        replies.addProperty("total", String.valueOf(store.where("review_replies", "post_id", Store.str(review, "id")).size()));
        r.add("last_replies", replies);
        JsonObject detail = new JsonObject();
        JsonObject scores = review.has("scores") ? review.getAsJsonObject("scores") : new JsonObject();
        for (String[] n : SCORE_NAMES) {
            if (scores.has(n[0])) {
                JsonObject one = new JsonObject();
                one.addProperty("name", n[1]);
                one.addProperty("score", Store.str(scores, n[0]));
                detail.add(n[0], one);
            }
        }
        r.add("score_detail", detail);
        return r;
    }

    /** A model's reviews of one kind (type 1 owners, 2 short, pro experts; of one style_year), newest first or, sort 2, most liked. */
    JsonObject commentList(Request req) {
        List<JsonObject> reviews = Store.match(store.where("reviews", "model_id", req.param("model_id", "")),
                "type", req.param("type", "1"));
        String year = req.param("style_year", "");
        List<JsonObject> rows = reviews.stream().map(this::reviewRow)
                .filter(r -> year.isEmpty() || year.equals(Store.str(r, "style_year"))).collect(Collectors.toList());
        if ("2".equals(req.param("sort", "1"))) {
            rows.sort(Comparator.comparingDouble((JsonObject r) -> num(r, "likenum")).reversed());
        } else {
            rows.sort(Comparator.comparing((JsonObject r) -> Store.str(r, "create_time")).reversed());
        }
        JsonObject out = Reply.ok("comment_list", req.page(rows, 10));
        List<JsonObject> all = store.where("reviews", "model_id", req.param("model_id", ""));
        out.addProperty("p", req.param("p", "1"));
        out.addProperty("list_count", String.valueOf(rows.size()));
        out.addProperty("long_count", String.valueOf(Store.match(all, "type", "1").size()));
        out.addProperty("short_count", String.valueOf(Store.match(all, "type", "2").size()));
        return out;
    }

    /** A model's review summary: its names and prices, review counts and average scores. */
    JsonObject commentHeader(Request req) {
        JsonObject model = model(req.param("model_id", ""));
        if (model == null) {
            return Reply.fail("车型不存在");
        }
        List<JsonObject> all = store.where("reviews", "model_id", Store.str(model, "id"));
        JsonObject detail = new JsonObject();
        detail.addProperty("name", Store.str(model, "name"));
        detail.addProperty("minprice", Store.str(model, "min_price"));
        detail.addProperty("maxprice", Store.str(model, "max_price"));
        detail.addProperty("model_level", Store.str(model, "level"));
        detail.addProperty("orign", Store.str(model, "orign"));
        JsonObject count = new JsonObject();
        count.addProperty("short", String.valueOf(Store.match(all, "type", "2").size()));
        count.addProperty("long", String.valueOf(Store.match(all, "type", "1").size()));
        JsonArray tags = new JsonArray();
        for (String[] n : SCORE_NAMES) {
            List<JsonObject> scored = all.stream().filter(r -> r.has("scores") && r.getAsJsonObject("scores").has(n[0]))
                    .collect(Collectors.toList());
            if (scored.isEmpty()) {
                continue;
            }
            double avg = scored.stream().mapToDouble(r -> num(r.getAsJsonObject("scores"), n[0])).average().getAsDouble();
            JsonObject t = new JsonObject();
            t.addProperty("name", n[0]);
            t.addProperty("value", (int) Math.round(avg));
            t.addProperty("is_good", avg >= 3.5 ? 1 : 0);
            t.addProperty("num", String.valueOf(scored.size()));
            t.addProperty("desc", n[1] + (avg >= 3.5 ? "满意" : "一般"));
            tags.add(t);
        }
        JsonObject header = new JsonObject();
        header.add("detail", detail);
        header.add("comment_count", count);
        header.add("tags_list", tags);
        return Reply.ok("comment_header", header);
    }

    /** One review with its replies (each with the one it answers, when it answers one). */
    JsonObject commentDetail(Request req) {
        JsonObject review = store.get("reviews", req.param("tid", ""));
        if (review == null) {
            return Reply.fail("点评不存在");
        }
        JsonObject out = Reply.ok();
        reviewRow(review).entrySet().forEach(e -> out.add(e.getKey(), e.getValue()));
        out.addProperty("type", Store.str(review, "type"));
        JsonArray replies = new JsonArray();
        List<JsonObject> all = store.where("review_replies", "post_id", Store.str(review, "id"));
        for (JsonObject reply : all) {
            JsonObject r = replyRow(reply);
            JsonObject parent = store.get("review_replies", Store.str(reply, "parentid"));
            if (parent != null) {
                r.add("replies", replyRow(parent));
            }
            replies.add(r);
        }
        JsonObject last = new JsonObject();
        last.addProperty("total", String.valueOf(all.size()));
        last.add("replies", replies);
        out.add("last_replies", last);
        return out;
    }

    private JsonObject replyRow(JsonObject reply) {
        JsonObject author = user(Store.str(reply, "uid"));
        JsonObject r = reply.deepCopy();
        r.addProperty("user_nicename", Store.str(author, "user_nicename"));
        r.addProperty("full_name", Store.str(author, "user_nicename"));
        r.addProperty("avatar", Store.str(author, "avatar"));
        r.addProperty("last_modified_dateformat", Store.str(reply, "createtime"));
        return r;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    /** A logged-in user's reply (content) to a review (post_id), answering a reply when parentid names one; status 0 when not logged in. */
    JsonObject commentAdd(Request req) {
        JsonObject user = req.user();
        JsonObject review = store.get("reviews", req.param("post_id", ""));
        String content = req.param("content", "").trim();
        if (user == null || review == null || content.isEmpty()) {
            JsonObject out = Reply.ok();
            out.addProperty("status", "0");
            out.addProperty("msg", user == null ? "请先登录" : "回复失败");
            return out;
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("post_id", Store.str(review, "id"));
        reply.addProperty("uid", Store.str(user, "id"));
        reply.addProperty("parentid", req.param("parentid", "0"));
        reply.addProperty("content", content);
        reply.addProperty("createtime", now());
        reply.addProperty("comment_like", 0);
        store.insert("review_replies", reply);
        JsonObject out = Reply.ok("comment_info", replyRow(reply));
        out.addProperty("status", "1");
        return out;
    }

    /** A reviewer's page: who they are and their reviews. */
    JsonObject reviewer(Request req) {
        JsonObject user = user(req.param("uid", ""));
        if (user == null) {
            return Reply.fail("用户不存在");
        }
        JsonObject info = new JsonObject();
        info.addProperty("user_nicename", Store.str(user, "user_nicename"));
        info.addProperty("avatar", Store.str(user, "avatar"));
        info.addProperty("user_desc", Store.str(user, "location"));
        info.addProperty("user_tag", store.where("reviews", "uid", Store.str(user, "id")).size() + "篇点评");
        info.add("career", new JsonArray());
        info.add("comment_list", arr(store.where("reviews", "uid", Store.str(user, "id")).stream()
                .map(this::reviewRow).collect(Collectors.toList())));
        return Reply.ok("userinfo", info);
    }

    /** The years of the styles a model's reviews are about, newest first. */
    JsonObject commentsYear(Request req) {
        TreeSet<String> years = new TreeSet<>(Comparator.reverseOrder());
        store.where("reviews", "model_id", req.param("model_id", ""))
                .forEach(r -> years.add(Store.str(style(Store.str(r, "style_id")), "year")));
        return Reply.ok("year", years);
    }

    JsonObject commentTags(Request req) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : store.where("review_tags", "model_id", req.param("model_id", ""))) {
            JsonObject r = new JsonObject();
            r.addProperty("id", Store.str(t, "id"));
            r.addProperty("tag_name", Store.str(t, "tag_name"));
            rows.add(r);
        }
        return Reply.ok("list", rows);
    }

    /**
     * A logged-in user's review: short (style_id, short_comment, count_score out of 10, tags as
     * JSON) or, type 1, long (data: the whole review as JSON, its text the best and worst feelings,
     * ten scores out of 10 kept out of 5, thumbs comma separated). The model's lists show it at once.
     */
    JsonObject addComment(Request req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.fail("请先登录");
        }
        JsonObject review = new JsonObject();
        if ("1".equals(req.param("type", ""))) {
            JsonObject data = com.google.gson.JsonParser.parseString(req.param("data", "{}")).getAsJsonObject();
            for (String f : new String[]{"style_id", "short_comment", "bought_price", "bought_place", "bought_date", "oil_wear"}) {
                review.addProperty(f, Store.str(data, f));
            }
            review.addProperty("manyi", Store.str(data, "best_feeling"));
            review.addProperty("bu_manyi", Store.str(data, "worst_feeling"));
            JsonArray thumbs = new JsonArray();
            for (String t : Store.str(data, "thumbs").split(",")) {
                if (!t.isEmpty()) {
                    thumbs.add(t);
                }
            }
            review.add("thumbs", thumbs);
            JsonObject scores = new JsonObject();
            double sum = 0;
            for (String[] n : SCORE_NAMES) {
                scores.addProperty(n[0], (int) num(data, n[0]) / 2);
                sum += num(data, n[0]) / 2;
            }
            review.add("scores", scores);
            review.addProperty("count_score", String.format(Locale.ROOT, "%.1f", sum / SCORE_NAMES.length * 2));
        } else {
            review.addProperty("style_id", req.param("style_id", ""));
            review.addProperty("short_comment", req.param("short_comment", "").trim());
            review.addProperty("count_score", req.param("count_score", "0"));
            review.add("tags", com.google.gson.JsonParser.parseString(req.param("tags", "[]")));
            review.add("thumbs", new JsonArray());
        }
        JsonObject style = style(Store.str(review, "style_id"));
        if (style == null || Store.str(review, "short_comment").isEmpty() && Store.str(review, "manyi").isEmpty()) {
            return Reply.fail(style == null ? "请选择车款" : "请填写点评内容");
        }
        review.addProperty("uid", Store.str(user, "id"));
        review.addProperty("model_id", Store.str(style, "model_id"));
        review.addProperty("type", req.param("type", "2"));
        review.addProperty("likenum", 0);
        review.addProperty("create_time", now());
        return Reply.ok("id", Store.str(store.insert("reviews", review), "id"));
    }

    /**
     * Places: the provinces (no pid), the cities of a province (pid), or the cities whose name
     * has the keyword; each with its id, name and initial, under area.
     */
    JsonObject area(Request req) {
        String keyword = req.param("keyword", "");
        String pid = req.param("pid", "");
        List<JsonObject> rows;
        if (!keyword.isEmpty()) {
            rows = Store.search(store.table("cities"), keyword, "name");
        } else if (!pid.isEmpty()) {
            rows = store.where("cities", "pid", pid);
        } else {
            rows = new ArrayList<>(store.table("provinces"));
            rows.sort(Comparator.comparing(r -> Store.str(r, "first_character")));
        }
        List<JsonObject> area = new ArrayList<>();
        for (JsonObject r : rows) {
            JsonObject a = new JsonObject();
            a.addProperty("id", Store.str(r, "id"));
            a.addProperty("name", Store.str(r, "name"));
            a.addProperty("first_character", Store.str(r, "first_character"));
            a.addProperty("province_name", Store.str(r, "province"));
            area.add(a);
        }
        return Reply.ok("area", area);
    }

    /** The dealers of a city (cid) offering the style, for a long review's place of purchase. */
    JsonObject reviewDealers(Request req) {
        JsonObject city = store.get("cities", req.param("cid", ""));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject dealer : dealersIn(city == null ? "" : Store.str(city, "name"))) {
            if (offer(Store.str(dealer, "id"), req.param("style_id", "")) != null) {
                JsonObject d = new JsonObject();
                d.addProperty("id", Store.str(dealer, "id"));
                d.addProperty("company_simple", Store.str(dealer, "name"));
                rows.add(d);
            }
        }
        return Reply.ok("dealers", rows);
    }

    // ---- the car assistant --------------------------------------------------------------------

    private List<String> followedModels(JsonObject user) {
        return Store.match(store.where("favorites", "uid", Store.str(user, "id")), "table", "trade").stream()
                .map(f -> Store.str(f, "tid")).distinct().collect(Collectors.toList());
    }

    /** The cars the user follows, with their price range and the largest dealer cut in the city. */
    JsonObject myFollowCar(Request req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.fail("请先登录");
        }
        String city = req.param("city_name", "");
        JsonArray cars = new JsonArray();
        for (String modelId : followedModels(user)) {
            JsonObject model = model(modelId);
            if (model == null) {
                continue;
            }
            JsonObject c = new JsonObject();
            c.addProperty("model_id", modelId);
            c.addProperty("model_name", Store.str(model, "name"));
            c.addProperty("thumb", Store.str(model, "thumb"));
            c.addProperty("minprice", Store.str(model, "min_price"));
            c.addProperty("maxprice", Store.str(model, "max_price"));
            c.addProperty("dealer_cut_price", money(offersIn(city).stream().filter(o ->
                    Store.str(style(Store.str(o, "style_id")), "model_id").equals(modelId))
                    .mapToDouble(this::cut).max().orElse(0)));
            c.addProperty("brand_name", brandName(model));
            c.addProperty("product_addr", Store.str(model, "orign"));
            c.addProperty("model_level", Store.str(model, "level"));
            cars.add(c);
        }
        return Reply.data(wrap("favorites", cars));
    }

    /** Articles about the followed cars (or the one model_id), newest first. */
    JsonObject myFollowCarArticles(Request req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.fail("请先登录");
        }
        String one = req.param("model_id", "");
        List<String> models = one.isEmpty() ? followedModels(user) : List.of(one);
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> articles = store.table("articles").stream()
                .filter(a -> models.contains(Store.str(a, "model_id")))
                .sorted(Comparator.comparing((JsonObject a) -> Store.str(a, "post_date")).reversed())
                .collect(Collectors.toList());
        for (JsonObject a : articles) {
            JsonObject r = new JsonObject();
            r.addProperty("item_id", Store.str(a, "id"));
            r.addProperty("item_name", Store.str(a, "post_title"));
            r.addProperty("item_thumb", Store.str(a, "thumb"));
            r.addProperty("item_date", Store.str(a, "post_date"));
            r.addProperty("post_hits", Store.str(a, "post_hits"));
            r.addProperty("comment_count", a.has("comment_count") ? Store.str(a, "comment_count")
                    : commentCount(Store.str(a, "id")));
            rows.add(r);
        }
        return Reply.data(wrap("list", arr(req.page(rows, 10))));
    }
}
