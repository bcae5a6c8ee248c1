/*
 * Turns JSON from the server into the app's model objects, and offers null-tolerant getters for
 * reading single values out of a JSONObject. The getters accept dotted paths such as "a.b.c" and
 * fall back to null, "", zero or a given default instead of throwing. The parsers come in two
 * groups. One group takes an already parsed JSONObject and fills caller-supplied lists or beans
 * field by field. The other takes an OkHttp ResponseBody, reads it once as text, optionally checks
 * the envelope's code, and maps the data with Gson. Most bean parsers either throw
 * IOException/JSONException on a bad envelope, or return an empty list or null when an optional
 * section is absent.
 */
package com.melvovo.wcjs.net;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.model.AdsModel;
import com.melvovo.wcjs.model.BaseBean;
import com.melvovo.wcjs.model.CarPropertyBean;
import com.melvovo.wcjs.model.CarRetentionRateBean;
import com.melvovo.wcjs.model.CarStyleBean;
import com.melvovo.wcjs.model.CarStylesBean;
import com.melvovo.wcjs.model.ColorModel;
import com.melvovo.wcjs.model.DealerBean;
import com.melvovo.wcjs.model.OrderModel;
import com.melvovo.wcjs.model.OwnersPriceCityBean;
import com.melvovo.wcjs.model.OwnersPriceModelBean;
import com.melvovo.wcjs.model.OwnersPriceStyleBean;
import com.melvovo.wcjs.model.PostDetailBean;
import com.melvovo.wcjs.model.PostImageInfoBean;
import com.melvovo.wcjs.model.SellRankListBean;
import com.melvovo.wcjs.model.SellRankTabBean;
import com.melvovo.wcjs.model.VehicleBrandModel;
import com.melvovo.wcjs.model.VehicleStyleModel;
import com.melvovo.wcjs.model.home_page.ArticleBean;
import com.melvovo.wcjs.model.home_page.BigShotBean;
import com.melvovo.wcjs.model.home_page.CarCommentBean;
import com.melvovo.wcjs.model.home_page.CarRecommendBean;
import com.melvovo.wcjs.model.home_page.CarWeeklyBean;
import com.melvovo.wcjs.model.home_page.ChoiceColumnBean;
import com.melvovo.wcjs.model.home_page.FollowBean;
import com.melvovo.wcjs.model.home_page.ThreadBean;
import com.melvovo.wcjs.model.home_page.TopicSubscriptionBean;
import com.melvovo.wcjs.model.prof100.CityPrice;
import com.melvovo.wcjs.model.prof100.Config;
import com.melvovo.wcjs.model.prof100.Drive;
import com.melvovo.wcjs.model.prof100.Inside;
import com.melvovo.wcjs.model.prof100.KouBei;
import com.melvovo.wcjs.model.prof100.Outside;
import com.melvovo.wcjs.model.prof100.Prof100Bean;
import com.melvovo.wcjs.model.prof100.SameLevel;
import com.melvovo.wcjs.model.prof100.Space;
import com.melvovo.wcjs.model.vehicle_config.Control;
import com.melvovo.wcjs.model.vehicle_config.Energy;
import com.melvovo.wcjs.model.vehicle_config.HighLight;
import com.melvovo.wcjs.model.vehicle_config.Power;
import com.melvovo.wcjs.model.vehicle_config.Style;
import com.melvovo.wcjs.model.vehicle_config.VehicleConfigBean;
import com.melvovo.wcjs.utils.Constants;
import com.melvovo.wcjs.view.vehicle_config.VehicleConfigUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import java8.util.J8Arrays;
import java8.util.function.ToDoubleFunction;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import okhttp3.ResponseBody;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stateless holder of static helpers; nothing is cached between calls, and each Gson-based method
 * builds its own Gson instance, so methods can be called in any order.
 */
public class JsonUtil {

    /**
     * Walks a dotted key one segment at a time, replacing json with each nested object, and reads
     * the last segment as a string. Returns null for a null json or for a missing single key.
     * Returns "" for a missing dotted segment, a JSON null, or any JSONException. Otherwise it
     * returns the value's text.
     */
    public static String getString(JSONObject json, String key) {
        if (json == null) {
            return null;
        }
        String value = null;
        try {
            // A key like "data.info.name" is split on literal dots; a key with no dot takes the
            // simpler branch below.
            if (key.contains(".")) {
                String[] keys = key.split("\\.");
                for (int i = 0; i < keys.length; i++) {
                    String k = keys[i];
                    boolean hasKey = json.has(k);
                    if (hasKey) {
                        if (i == keys.length - 1) {
                            // Only the last segment is read as a string; org.json turns a JSON
                            // null here into the text "null", which the return below maps to "".
                            value = json.getString(k);
                        } else {
                            // Every earlier segment must be an object; a number or array there
                            // throws JSONException, and the method returns "".
                            json = json.getJSONObject(k);
                        }
                    } else {
                        // The value is only assigned on the last segment, so this branch always
                        // returns "" when any segment is missing.
                        return value != null ? value : "";
                    }
                }
                return "null".equals(value) ? "" : value;
            } else {
                // A missing single key leaves value null and the method returns null, unlike the
                // dotted branch which returns "". Callers that use TextUtils.isEmpty, such as the
                // getters below, treat both alike.
                boolean hasKey = json.has(key);
                if (hasKey) {
                    value = json.getString(key);
                }
                return "null".equals(value) ? "" : value;
            }
        } catch (JSONException e) {
        }
        // Reached only after a JSONException, for example when a dotted segment is not an object.
        return "";
    }

    /**
     * Same lookup as getString, but null, a missing key or a JSON null all come back as "".
     */
    public static String getStringNoEmpty(JSONObject json,String key){
        return getString(json,key,"");
    }

    /**
     * Any empty result, whether null or "", becomes defaultStr; for example, a missing "name" with
     * default "-" yields "-".
     */
    public static String getString(JSONObject json, String key, String defaultStr) {
        String value = getString(json, key);
        return TextUtils.isEmpty(value) ? defaultStr : value;
    }

    /**
     * Parses the string form of the value, so both 12 and "12" give 12. A missing key, "", or a
     * non-integer such as "1.5" or "abc" gives 0.
     */
    public static Integer getInt(JSONObject json, String key) {
        String string = getString(json, key);
        if (!TextUtils.isEmpty(string)) {
            try {
                return Integer.parseInt(string);
            } catch (Exception e) {
            }
        }
        return 0;
    }

    /**
     * Same as getInt above, but the caller's default replaces 0 for both a missing value and a
     * parse failure; the default may itself be null.
     */
    public static Integer getInt(JSONObject json, String key, Integer defaultValue) {
        String string = getString(json, key);
        if (!TextUtils.isEmpty(string)) {
            try {
                return Integer.parseInt(string);
            } catch (Exception e) {
                return defaultValue;
            }
        }
        return defaultValue;
    }

    /**
     * Same string-then-parse approach as getInt; a missing or non-numeric value gives 0.
     */
    public static Long getLong(JSONObject json, String key) {
        String string = getString(json, key);
        if (!TextUtils.isEmpty(string)) {
            try {
                return Long.parseLong(string);
            } catch (Exception e) {
            }
        }
        return 0l;
    }

    /**
     * A missing value or a parse failure returns defaultValue, which may be null.
     */
    public static Long getLong(JSONObject json, String key, Long defaultValue) {
        String string = getString(json, key);
        if (!TextUtils.isEmpty(string)) {
            try {
                return Long.parseLong(string);
            } catch (Exception e) {
                return defaultValue;
            }
        }
        return defaultValue;
    }

    /**
     * A missing or unparseable value gives 0f; text such as "3.5" parses to 3.5f.
     */
    public static Float getFloat(JSONObject json, String key) {
        String string = getString(json, key);
        if (!TextUtils.isEmpty(string)) {
            try {
                return Float.parseFloat(string);
            } catch (Exception e) {
            }
        }
        return 0f;
    }

    /**
     * A missing or unparseable value gives 0d.
     */
    public static Double getDouble(JSONObject json, String key) {
        String string = getString(json, key);
        if (!TextUtils.isEmpty(string)) {
            try {
                return Double.parseDouble(string);
            } catch (Exception e) {
            }
        }
        return 0d;
    }

    /**
     * Maps "1" to true and "0" to false. Any other text goes through Boolean.parseBoolean, so only
     * "true" in any letter case is true. A missing value gives false.
     */
    public static Boolean getBoolean(JSONObject json, String key) {
        String string = getString(json, key);
        Boolean result = false;
        if (!TextUtils.isEmpty(string)) {
            try {
                if (string.equals("1")) {
                    result = true;
                } else if (string.equals("0")) {
                    result = false;
                } else {
                    result = Boolean.parseBoolean(string);
                }
            } catch (Exception e) {
            }
        }
        return result;
    }


    /**
     * Resolves a dotted path like getString, but returns the object at the last segment. It
     * returns null when json is null, the key is empty, a segment is missing, or any segment is
     * not an object.
     */
    public static JSONObject getJSONObject(JSONObject json, String key) {
        if (json == null || TextUtils.isEmpty(key)) {
            return null;
        }
        JSONObject value = null;
        try {
            if (key.contains(".")) {
                String[] keys = key.split("\\.");
                for (int i = 0; i < keys.length; i++) {
                    String k = keys[i];
                    if (json.has(k)) {
                        if (i == keys.length - 1) {
                            // A JSON null or a non-object at the final segment throws, and the
                            // catch below turns that into null.
                            value = json.getJSONObject(k);
                        } else {
                            json = json.getJSONObject(k);
                        }
                    } else {
                        return null;
                    }
                }
                // Only reached after every segment was found, so value holds the final object.
                return value;
            } else {
                if (json.has(key)) {
                    value = json.getJSONObject(key);
                }
                return "null".equals(value) ? null : value;
            }
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Resolves a dotted path to an array. A missing single key yields an empty JSONArray, while a
     * missing dotted segment, a null json, an empty key or a non-array value yields null. Callers
     * must handle both outcomes.
     */
    public static JSONArray getJSONArray(JSONObject json, String key) {
        if (json == null || TextUtils.isEmpty(key)) {
            return null;
        }
        JSONArray value = null;
        try {
            if (key.contains(".")) {
                String[] keys = key.split("\\.");
                for (int i = 0; i < keys.length; i++) {
                    String k = keys[i];
                    if (json.has(k)) {
                        if (i == keys.length - 1) {
                            value = json.getJSONArray(k);
                        } else {
                            json = json.getJSONObject(k);
                        }
                    } else {
                        return null;
                    }
                }
                // Returns a fresh empty array when value was never set, so callers can iterate
                // without a null check.
                return value == null ? new JSONArray() : value;
            } else {
                if (json.has(key)) {
                    value = json.getJSONArray(key);
                }
                value = "null".equals(value) ? null : value;
            }
            return value == null ? new JSONArray() : value;
        } catch (Exception e) {
        }
        // Reached only after an exception, such as a final value that is not an array.
        return null;
    }

    /**
     * Returns the object at index, or null when that element is not an object or the index is out
     * of range; the JSONException is printed, not rethrown.
     */
    public static JSONObject getJSONObjectAt(JSONArray jsonArray, int index) {
        try {
            return jsonArray.getJSONObject(index);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Copies only the scalar entries of one object level into a new HashMap; nested objects and
     * arrays are dropped, and key order is not kept.
     */
    public static Map<String, Object> jsonToMap(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        Map<String, Object> map = new HashMap();
        Iterator keys = jsonObject.keys();
        while (keys.hasNext()) {
            String key = (String) keys.next();
            Object value = null;
            try {
                value = jsonObject.get(key);
                // Nested containers are skipped rather than flattened, so {"a":1,"b":{"c":2}}
                // yields just {a=1}.
                if (value instanceof JSONObject || value instanceof JSONArray) {
                    continue;
                }
                map.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return map;
    }

    /**
     * True for a null array as well as one with no elements.
     */
    public static boolean isEmpty(JSONArray jsonArray) {
        return jsonArray == null || jsonArray.length() == 0;
    }

    /**
     * Ignores a null json or empty key; a JSONException from put is printed and swallowed.
     */
    public static void put(JSONObject json, String key, Object value) {
        if (json == null || TextUtils.isEmpty(key)) {
            return;
        }
        try {
            json.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A null array or null value is silently skipped, so JSON nulls are never appended through
     * this helper.
     */
    public static void add(JSONArray jsonArray, Object value) {
        if (jsonArray == null || value == null) {
            return;
        }
        jsonArray.put(value);
    }

    /**
     * Reads the value at key as text, which is the object's JSON for a nested object, and lets
     * Gson build cls from it. A dotted key works here too.
     */
    public static <T> T modelFrom(JSONObject json, Class<T> cls, String key) {
        if (json == null) {
            return null;
        }
        // A missing key gives Gson a null or empty string instead of JSON, depending on which
        // getString branch ran.
        String string = JsonUtil.getString(json, key);
        return new Gson().fromJson(string, cls);
    }

    /**
     * Serializes the whole object back to text and maps it with Gson; nothing is removed or
     * renamed first.
     */
    public static <T> T modelFrom(JSONObject json, Class<T> cls) {
        if (json == null) {
            return null;
        }
        return new Gson().fromJson(json.toString(), cls);
    }

    /**
     * Builds an ArrayList of cls from the JSON array text at key. A hand-built ParameterizedType
     * stands in for TypeToken, because the element class is only known at runtime from cls.
     */
    public static <T> List<T> listFrom(JSONObject json, final Class<T> cls, String key) {
        if (json == null) {
            return null;
        }
        String string = JsonUtil.getString(json, key);
        // The anonymous type reports raw type ArrayList and one argument cls, so Gson builds each
        // element as a cls.
        return new Gson().fromJson(string, new ParameterizedType() {

            @Override
            public Type[] getActualTypeArguments() {
                return new Type[]{cls};
            }

            @Override
            public Type getOwnerType() {
                return null;
            }

            @Override
            public Type getRawType() {
                return ArrayList.class;
            }
        });
    }

    /**
     * Builds a flat list of brands from an object keyed by index letter. The letters are visited
     * in Constants.letter order, so the list comes out grouped by letter in that order.
     */
    public static List<VehicleBrandModel>  parseBrandsData(JSONObject data){
        List<VehicleBrandModel> models = new ArrayList<VehicleBrandModel>();
        try {
            JSONObject brands = data.getJSONObject("brands");
            // Letters absent from the response are skipped by the inner catch, so a partial
            // alphabet is fine.
            for (String key : Constants.letter) {
                JSONArray infos;
                try {
                    // Only this lookup is guarded per letter; a bad field inside an entry aborts
                    // the whole parse, keeping the brands added before it.
                    infos = brands.getJSONArray(key);
                } catch (JSONException ignore) {
                    continue;
                }
                for (int j = 0; j < infos.length(); j++) {
                    JSONObject info = infos.getJSONObject(j);
                    VehicleBrandModel brandModel = new VehicleBrandModel();
                    brandModel.id = info.getString("id");
                    brandModel.brand_name = info.getString("name");
                    // The stored letter is upper-cased with the device locale; for example, key
                    // "a" gives "A".
                    brandModel.letter = key.toUpperCase(Locale.getDefault());
                    brandModel.thumb = info.getString("thumb");
                    models.add(brandModel);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return models;
    }

    /**
     * Appends one model per element of the "models" array to the caller's list. Existing entries
     * are kept, and on a JSONException the entries added so far stay.
     */
    public static void parseTypeData(JSONObject data,List<VehicleBrandModel> typeModels){
        try {
            JSONArray infos = data.getJSONArray("models");
            for (int j = 0; j < infos.length(); j++) {
                JSONObject info = infos.getJSONObject(j);
                VehicleBrandModel typeModel = new VehicleBrandModel();
                typeModel.type_id = info.getString("id");
                typeModel.name = info.getString("name");
                typeModel.type_thumb = info.getString("thumb");
                typeModel.minprice = info.getString("minprice");
                typeModel.maxprice = info.getString("maxprice");

                typeModels.add(typeModel);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Flattens the nested years→groups→cars tree into styleModels and appends one year string per
     * "styles" element to years. Both lists are the caller's and are appended to, not cleared.
     */
    public static void parseModelData(JSONObject data, List<VehicleStyleModel> styleModels, List<String> years, VehicleBrandModel vehicleModel){
        try {
            JSONArray styles = data.getJSONArray("styles");
            for (int i = 0; i < styles.length(); i++) {
                JSONObject spec = styles.getJSONObject(i);
                // One entry per style element, so a repeated year in the response is added twice.
                years.add(spec.getString("year"));
                JSONArray groups = spec.getJSONArray("groups");
                for (int g = 0; g < groups.length(); g++) {
                    JSONObject group = groups.getJSONObject(g);
                    String exhaust = group.getString("exhaust");
                    JSONArray cars = group.getJSONArray("cars");
                    for (int k = 0; k < cars.length(); k++) {
                        JSONObject carObj = cars.getJSONObject(k);
                        VehicleStyleModel subTypeModel = new VehicleStyleModel();
                        subTypeModel.id = carObj.getInt("id");
                        subTypeModel.year = carObj.getString("year");
                        subTypeModel.sub_type_name = carObj.getString("name");
                        subTypeModel.gearbox = carObj.getString("transmissiontype");
                        subTypeModel.price = carObj.getString("price");
                        // The engine text comes from the enclosing group; the thumb and model name
                        // are copied from the already chosen vehicleModel, not from the car JSON.
                        subTypeModel.engine = exhaust;
                        subTypeModel.smeta = vehicleModel.type_thumb;
                        subTypeModel.main_type_name = vehicleModel.name;
                        styleModels.add(subTypeModel);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Overwrites fields of the caller's cSubType with the "style" object, and appends its colors
     * to colors. The same instance is returned, even when parsing stopped early on a
     * JSONException.
     */
    public static VehicleStyleModel parseRequireData(JSONObject data, List<ColorModel> colors, VehicleStyleModel cSubType){
        try {
            JSONObject style = data.getJSONObject("style");
            cSubType.id = style.getInt("model_id");
            cSubType.style_id = style.getInt("style_id");
            cSubType.main_type_name = style.getString("model_name");
            cSubType.sub_type_name = style.getString("style");
            cSubType.smeta = style.getString("thumb");
            JSONArray jsonColors = style.getJSONArray("colors");
            for (int i = 0; i < jsonColors.length(); i++) {
                JSONObject object = jsonColors.getJSONObject(i);
                ColorModel colorModel = new ColorModel();
                colorModel.name = object.getString("name");
                colorModel.id = object.getString("id");
                colorModel.thumb = object.getString("thumb");
                colors.add(colorModel);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return cSubType;
    }

    /**
     * Delegates to HttpResponseUtil to build the list of AdsModel from the "slides" key of data.
     */
    public static List<AdsModel> parseAdsData(JSONObject data){
        return new HttpResponseUtil(data).modelListFromJson(AdsModel.class,"slides");
    }


    /**
     * Appends one OrderModel per element of "orders" to the caller's list. Display strings are
     * composed here, so the model holds ready-to-show text.
     */
    public static void parseOrderData(JSONObject data, List<OrderModel> orders){
       try {
           JSONArray orders_jar = data.getJSONArray("orders");
           for (int i = 0; i < orders_jar.length(); i++) {
               JSONObject order_jObj = orders_jar.getJSONObject(i);
               OrderModel orderModel = new OrderModel();
               orderModel.id = order_jObj.getInt("id");
               // A JSON null keeps final_price as Java null, not the text "null" that getString
               // would return.
               orderModel.final_price = order_jObj.isNull("final_price") ? null : order_jObj.getString("final_price");
               // The raw time is followed by a fixed unit suffix, and market_price below gets its
               // own suffix; the name is followed by a space and the style name.
               orderModel.buy_time = order_jObj.getString("time") + "天";
               orderModel.style_name = order_jObj.getString("name") + " " + order_jObj.getString("style_name");
               orderModel.color = order_jObj.getString("colName");
               orderModel.thumb = order_jObj.getString("thumb");
               orderModel.note = order_jObj.getString("note");
               JSONObject style = order_jObj.getJSONObject("style");
               orderModel.market_price = style.getString("price") + "万";
               orders.add(orderModel);
           }
       } catch (JSONException e) {
           e.printStackTrace();
       }
    }

    /**
     * Maps the whole response with Gson, then overwrites the detail's image list with a separately
     * parsed copy of data.img_data. It throws IOException or JSONException when the body cannot be
     * read or has no data object.
     */
    public static BaseBean<PostDetailBean> parsePostDetailBean(ResponseBody responseBody) throws IOException, JSONException {
        // ResponseBody.string() consumes the body, so it must be unread on entry and cannot be
        // read again afterwards; the same holds for every parser taking a ResponseBody.
        String json = responseBody.string();
        JSONObject response = new JSONObject(json);
        JSONObject data = response.getJSONObject("data");
        // optString returns the value's text, so an array value comes back as its JSON text; a
        // missing key defaults to "[]".
        String imgData = data.optString("img_data", "[]");
        List<PostImageInfoBean> fuck_img_data = Collections.emptyList();

        Gson gson = new Gson();

        // An empty array text, an empty string or null leaves the list as the immutable
        // Collections.emptyList(), so callers must not add to it.
        if (!StringUtils.equalsAny(imgData, "[]", "", null)) {
            fuck_img_data = gson.fromJson(imgData, new TypeToken<List<PostImageInfoBean>>(){}.getType());
        }

        // The image list is assigned after the full mapping, so it replaces whatever Gson put in
        // that field; bean.data must be non-null for this to succeed.
        BaseBean<PostDetailBean> bean = gson.fromJson(json, new TypeToken<BaseBean<PostDetailBean>>(){}.getType());
        bean.data.fuck_img_data = fuck_img_data;

        return bean;
    }

    /**
     * Builds a CarStylesBean from data.selling, data.coming, data.VI and the data.styles map of
     * arrays. It then picks the bean's first style and its local price range. All four keys must
     * be present, or JSONException is thrown.
     */
    public static CarStylesBean parseCarStylesBean(ResponseBody responseBody) throws IOException, JSONException {
        String json = responseBody.string();
        HttpResponseUtil util = new HttpResponseUtil(json);
        // No envelope code is checked here; a missing data object throws JSONException.
        JSONObject data = util.getJson().getJSONObject("data");
        JSONArray sellingArray = data.getJSONArray("selling");
        JSONArray comingArray = data.getJSONArray("coming");
        JSONArray china4Array = data.getJSONArray("VI");
        JSONObject stylesObject = data.getJSONObject("styles");

        CarStylesBean bean = new CarStylesBean();
        Gson gson = new Gson();
        // Empty arrays are skipped; non-empty ones are appended to the bean's list fields, which
        // must already exist.
        if (sellingArray.length() != 0) {
            String sellingStr = sellingArray.toString();
            List<CarStyleBean> sellingList = gson.fromJson(sellingStr, new TypeToken<List<CarStyleBean>>(){}.getType());
            bean.selling.addAll(sellingList);
        }
        if (comingArray.length() != 0) {
            String comingStr = comingArray.toString();
            List<CarStyleBean> comingList = gson.fromJson(comingStr, new TypeToken<List<CarStyleBean>>(){}.getType());
            bean.coming.addAll(comingList);
        }
        if (china4Array.length() != 0) {
            String china4Str = china4Array.toString();
            List<CarStyleBean> china4List = gson.fromJson(china4Str, new TypeToken<List<CarStyleBean>>(){}.getType());
            bean.china4Emission.addAll(china4List);
        }

        // Taken before the styles loop: when nothing is selling, every grouped style is also
        // gathered into first to serve as the price source.
        boolean isEmpty = CollectionUtils.isEmpty(bean.selling);
        List<CarStyleBean> first = new ArrayList<>();

        Iterator<String> iterator = stylesObject.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            JSONArray array = stylesObject.getJSONArray(key);
            if (array.length() == 0) continue;
            String arrayStr = array.toString();
            // Copied into an ArrayList so each map value is an ArrayList; groups with no entries
            // never enter stylesMap.
            List<CarStyleBean> arrayList = new ArrayList<>(gson.fromJson(arrayStr, new TypeToken<List<CarStyleBean>>(){}.getType()));
            if (CollectionUtils.isNotEmpty(arrayList)) {
                bean.stylesMap.put(key, arrayList);

                // Example: selling is empty and styles are {"k1":[a,b],"k2":[c]}. Then first
                // becomes [a,b,c] in the keys() iteration order, and a becomes firstCarStyleBean.
                if (isEmpty) {
                    first.addAll(arrayList);
                }
            }
        }

        // Selling styles win; the gathered grouped styles are used only when selling is empty.
        if (!isEmpty) {
            setMaxMinLocalPriceFirstBean(bean, bean.selling);
        } else {
            setMaxMinLocalPriceFirstBean(bean, first);
        }

        return bean;
    }

    /**
     * Sets firstCarStyleBean to the list head, and sets maxLocalPrice and minLocalPrice over
     * consider_price. An empty or null list leaves all three untouched, which is why getAsDouble
     * below never sees an empty stream.
     */
    private static void setMaxMinLocalPriceFirstBean(CarStylesBean bean, List<CarStyleBean> list) {
        if (CollectionUtils.isEmpty(list)) return;

        bean.firstCarStyleBean = list.get(0);

        // A null or non-numeric consider_price counts as 0. For example, prices "12.5", null and
        // "9" give max 12.5 and min 0.
        ToDoubleFunction<CarStyleBean> toDoubleFunction = styleBean -> {
            double localPrice = 0;
            try {
                localPrice = Double.parseDouble(styleBean.consider_price);
            } catch (NumberFormatException | NullPointerException e) {
                e.printStackTrace();
            }
            return localPrice;
        };

        // The list is streamed twice, once for the maximum and once for the minimum; the mapping
        // function runs on each element both times.
        bean.maxLocalPrice = StreamSupport.stream(list).mapToDouble(toDoubleFunction)
                .max().getAsDouble();
        bean.minLocalPrice = StreamSupport.stream(list).mapToDouble(toDoubleFunction)
                .min().getAsDouble();
    }

    /**
     * Checks the envelope code, then derives display values and show/hide flags for the car's
     * property panel from data and data.model_info. Any code other than 1 throws IOException
     * carrying the server's msg.
     */
    public static CarPropertyBean parseCarPropertyBean(ResponseBody responseBody) throws IOException, JSONException {
        String json = responseBody.string();
        HttpResponseUtil util = new HttpResponseUtil(json);
        // A code other than 1 is treated as failure; the msg text becomes the IOException message,
        // and a missing msg throws JSONException instead.
        if (util.getCode() != 1) {
            String msg = util.getJson().getString("msg");
            throw new IOException(msg);
        }
        CarPropertyBean bean = new CarPropertyBean();
        JSONObject data = util.getJson().getJSONObject("data");
        // A JSON null leaves ownerPrice unset, so the flag below becomes false.
        if (!data.isNull("last_owner_price")) {
            bean.ownerPrice = data.optString("last_owner_price");
        }
        // 当车主报价为空时隐藏
        bean.ownerPriceShow = StringUtils.isNotEmpty(bean.ownerPrice);
        // Missing or non-numeric values read as 0 and keep the cut price hidden.
        double cutPrice = data.optDouble("max_cut_price", 0);
        if (cutPrice != 0) {
            bean.cutPriceShow = true;
            // Concatenation uses Double's text form: 1.5 gives "1.5" and 2 gives "2.0".
            bean.cutPrice = "" + cutPrice;
        }

        // Without model_info, the score and rank fields and their flags keep their defaults.
        JSONObject modelObject = data.optJSONObject("model_info");
        if (modelObject != null) {
            bean.score = modelObject.optString("score");
            int carCommentCount = modelObject.optInt("car_comment_count", 0);
            // 口碑数为0时隐藏TA们的口碑
            bean.scoreShow = carCommentCount > 0;
            // is_show为1时才显示口碑排名
            int koubeiRankShow = modelObject.optInt("is_show", 0);
            bean.koubeiRankShow = koubeiRankShow == 1;
            bean.koubeiRank = modelObject.optString("rank");
            String sellRankString = modelObject.optString("sell_rank");
            // 销量排名不是纯数字时隐藏
            if (NumberUtils.isDigits(sellRankString)) {
                bean.sellRank = sellRankString;
                bean.sellRankShow = true;
            }
        }
        return bean;
    }

    /**
     * After the code check, maps data.keep_rate into beans and fills each one's retentionRateText
     * as a percentage with two decimals. A null or empty keep_rate gives an empty list.
     */
    public static List<CarRetentionRateBean> parseCarRetentionRateBean(ResponseBody responseBody) throws IOException, JSONException {
        String json = responseBody.string();
        HttpResponseUtil util = new HttpResponseUtil(json);
        List<CarRetentionRateBean> list = new ArrayList<>();
        if (util.getCode() != 1) {
            String msg = util.getJson().getString("msg");
            throw new IOException(msg);
        }
        JSONObject data = util.getJson().getJSONObject("data");
        // isNull is true both for a missing key and for a JSON null.
        if (!data.isNull("keep_rate")) {
            JSONArray jsonArray = data.getJSONArray("keep_rate");
            if (jsonArray.length() > 0) {
                Gson gson = new Gson();
                list.addAll(gson.fromJson(jsonArray.toString(), new TypeToken<List<CarRetentionRateBean>>(){}.getType()));
                DecimalFormat decimalFormat = new DecimalFormat("0.00");
                StreamSupport.stream(list).forEachOrdered(carRetentionRateBean -> {
                    // A null or zero rate shows as plain "0", not "0.00".
                    if (carRetentionRateBean.retentionRate == null || carRetentionRateBean.retentionRate.doubleValue() == 0) {
                        carRetentionRateBean.retentionRateText = "0";
                    } else {
                        // The fraction is scaled to percent: 0.8532 gives "85.32" and 0.5 gives
                        // "50.00".
                        carRetentionRateBean.retentionRateText = decimalFormat.format(carRetentionRateBean.retentionRate.doubleValue() * 100);
                    }
                });
            }
        }
        return list;
    }

    /**
     * Maps data.info into a Prof100Bean and, per scored section, fills a ui name, a label array
     * and matching arrays of sub-scores and their maxima. It returns null when info is missing or
     * empty. Gson problems surface as JsonSyntaxException.
     */
    public static Prof100Bean parseProf100Bean(ResponseBody responseBody) throws IOException, JSONException, JsonSyntaxException {
        String json = responseBody.string();
        HttpResponseUtil util = new HttpResponseUtil(json);
        JSONObject data = util.getJson().getJSONObject("data");
        JSONObject description = data.optJSONObject("info");
        Prof100Bean bean = null;
        // No envelope code is checked; only the presence and size of info decide between null and
        // a bean.
        if (description != null && description.length() > 0) {
            Gson gson = new Gson();
            bean = gson.fromJson(description.toString(), Prof100Bean.class);

            // Each section object and its ui holder must exist after mapping, since they are
            // dereferenced directly.
            Outside outside = bean.outside;
            outside.ui.name = "outside";
            outside.ui.descArr = new String[]{"视觉", "做工"};
            // The label, score and max-score arrays are parallel: index i of each describes the
            // same sub-item, so their lengths and order must stay in step.
            outside.ui.subScoreArr = new String[]{outside.outsideVision, outside.outsideWork};
            outside.ui.subMaxScoreArr = new String[]{outside.totalOutsideVision, outside.totalOutsideWork};

            Inside inside = bean.inside;
            inside.ui.name = "inside";
            inside.ui.descArr = new String[]{"视觉", "材质用料", "零件做工"};
            inside.ui.subScoreArr = new String[]{inside.insideVision, inside.insideMaterial, inside.insidePartsWord};
            inside.ui.subMaxScoreArr = new String[]{inside.totalInsideVision, inside.totalInsideMaterial, inside.totalInsidePartsWord};

            Config config = bean.config;
            config.ui.name = "config";
            config.ui.descArr = new String[]{"舒适&便利", "车机", "安全", "驾驶辅助"};
            config.ui.subScoreArr = new String[]{config.configComfortConvenient, config.configVehicleEngine, config.configSecurity, config.configAuxiliaryDriving};
            config.ui.subMaxScoreArr = new String[]{config.totalConfigComfortConvenient, config.totalConfigVehicleEngine, config.totalConfigSecurity, config.totalConfigAuxiliaryDriving};

            Space space = bean.space;
            space.ui.name = "space";
            space.ui.descArr = new String[]{"前排空间", "后排空间", "尾厢空间", "储物空间", "灵活性"};
            space.ui.subScoreArr = new String[]{space.frontRowSpace, space.rearSpace, space.tailboxSpace, space.storageSpace, space.flexibility};
            space.ui.subMaxScoreArr = new String[]{space.totalFrontRowSpace, space.totalRearSpace, space.totalTailboxSpace, space.totalStorageSpace, space.totalFlexibility};

            Drive drive = bean.drive;
            drive.ui.name = "drive";
            drive.ui.descArr = new String[]{"动力性能", "平顺性", "驾控", "舒适性", "油耗"};
            drive.ui.subScoreArr = new String[]{drive.dynamicPerformanceScore, drive.rideComfort, drive.drivingControlScore, drive.drivingComfort, drive.oilConsumptionScore};
            drive.ui.subMaxScoreArr = new String[]{drive.totalDynamicPerformanceScore, drive.totalRideComfort, drive.totalDrivingControlScore, drive.totalDrivingComfort, drive.totalOilConsumptionScore};

            // The buy section only gets a name and labels; no score arrays are filled for it here.
            bean.buy.ui.name = "buy";
            bean.buy.ui.descArr = new String[]{"优惠情况", "质保政策"};

            // The comparison and review blocks are optional and are only mapped when they are
            // non-empty objects.
            JSONObject similar = data.optJSONObject("same_level");
            if (similar != null && similar.length() > 0) {
                bean.sameLevel = gson.fromJson(similar.toString(), SameLevel.class);
            }

            JSONObject comment = data.optJSONObject("koubei_info");
            if (comment != null && comment.length() > 0) {
                bean.kouBei = gson.fromJson(comment.toString(), KouBei.class);
            }
        }
        return bean;
    }

    /**
     * Turns each entry of the data.info object into a CityPrice whose cityName is the entry's key.
     * An empty list is returned when info is absent or empty.
     */
    public static List<CityPrice> parseProf100CityPriceInfo(ResponseBody responseBody) throws IOException, JSONException {
        String json = responseBody.string();
        HttpResponseUtil util = new HttpResponseUtil(json);
        JSONObject data = util.getJson().getJSONObject("data");
        JSONObject cityInfo = data.optJSONObject("info");

        List<CityPrice> prices = new ArrayList<>();

        // Both a missing info and an empty one return the still-empty list, not null.
        if (cityInfo == null || cityInfo.length() <= 0) {
            return prices;
        }

        Gson gson = new Gson();
        Iterator<String> iterator = cityInfo.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            JSONObject info = cityInfo.optJSONObject(key);
            // Keys whose value is not an object are skipped.
            if (null == info) continue;
            CityPrice price = gson.fromJson(info.toString(), CityPrice.class);
            price.cityName = key;
            // Marks the entry matching the app's current city; if no key matches, none is active.
            price.active = TextUtils.equals(key, AppContext.city);
            prices.add(price);
        }

        return prices;
    }

    // vehicle config
    public static VehicleConfigBean parseVehicleConfigBean(ResponseBody responseBody) throws IOException, JSONException {
        // Builds a VehicleConfigBean from data.list. It fills the basic key/value map and one
        // array per config category, each element carrying its own Style. An absent or empty list
        // gives an empty bean; once list exists, every category key is required, or JSONException
        // is thrown.
        String json = responseBody.string();
        HttpResponseUtil util = new HttpResponseUtil(json);
        JSONObject data = util.getJson().getJSONObject("data");
        JSONObject list = data.optJSONObject("list");

        VehicleConfigBean bean = new VehicleConfigBean();

        // An empty bean comes back rather than null, so callers always get an object.
        if (null == list || list.length() <= 0) {
            return bean;
        }

        Gson gson = new Gson();

        // energyType and the other fields above are set before bean.isOilEnergy() is queried for
        // the energy parse.
        bean.energyType = list.getInt("energy_type");

        JSONObject model = list.getJSONObject("model");
        bean.modelType = VehicleConfigUtil.formatModelType(model.getString("model_tab"));
        bean.styleIds = VehicleConfigUtil.formatStyleIds(model.getString("style"));

        // A LinkedHashMap keeps the server's key order for the basic parameters.
        bean.basicMap = gson.fromJson(list.getJSONObject("basic").toString(), new TypeToken<LinkedHashMap<String, String>>()
                {}.getType());

        bean.spaceArray = parseVehicleConfigSpaces(list, gson);

        bean.engineArray = parseVehicleConfigEngines(list, gson);

        bean.gearboxArray = parseVehicleConfigGearboxArray(list, gson);

        // The energy branch reads different keys depending on this flag, so a wrong flag makes the
        // required keys missing and throws.
        bean.energyArray = parseVehicleConfigEnergyArray(list, gson, bean.isOilEnergy());

        bean.controlArray = parseVehicleConfigControlArray(list, gson);

        // The highlights are written straight into bean rather than returned.
        parseVehicleConfigHighLights(list, gson, bean);

        return bean;
    }

    /**
     * Builds one Space per element of list.space. The outer-space object with its four dimension
     * keys is required; the inner-space list is optional. Each element's Style is mapped from the
     * whole element.
     */
    private static com.melvovo.wcjs.model.vehicle_config.Space[] parseVehicleConfigSpaces(JSONObject list, Gson gson) throws JSONException {
        JSONArray spaceArray = list.getJSONArray("space");
        com.melvovo.wcjs.model.vehicle_config.Space[] spaces = new com.melvovo.wcjs.model.vehicle_config.Space[spaceArray.length()];
        for (int i = 0; i < spaceArray.length(); i++) {
            com.melvovo.wcjs.model.vehicle_config.Space space = new com.melvovo.wcjs.model.vehicle_config.Space();
            JSONObject spaceObj = spaceArray.getJSONObject(i);
            // The four dimension keys under this block must all exist, or the whole config parse
            // throws.
            JSONObject outerSpaceObj = spaceObj.getJSONObject("外部空间");
            space.width = outerSpaceObj.getString("宽度(mm)");
            space.wheelbase = outerSpaceObj.getString("轴距(mm)");
            space.length = outerSpaceObj.getString("长度(mm)");
            space.height = outerSpaceObj.getString("高度(mm)");

            // Inner space may be missing or null; its fields then stay unset.
            if (!spaceObj.isNull("内部空间")) {
                JSONArray innerSpaceArr = spaceObj.getJSONArray("内部空间");
                for (int j = 0; j < innerSpaceArr.length(); j++) {
                    String name = innerSpaceArr.getJSONObject(j).getString("name");
                    String showValue = innerSpaceArr.getJSONObject(j).getString("showvalue");
                    // Only five fixed labels are recognised; other inner-space entries are
                    // ignored, and a repeated label keeps its last value.
                    switch (name) {
                        case "前排高度":
                            space.front_row = showValue;
                            break;
                        case "前排腿部空间":
                            space.fore_leg = showValue;
                            break;
                        case "后排高度":
                            space.rear_height = showValue;
                            break;
                        case "后排腿部空间":
                            space.back_leg = showValue;
                            break;
                        case "后排坐垫高度":
                            space.rear_seat = showValue;
                            break;
                    }
                }
            }

            // Gson maps the whole element, not just the space block, onto Style.
            space.style = parseVehicleConfigStyle(gson, spaceObj);

            spaces[i] = space;
        }
        return spaces;
    }

    /**
     * Each element of list.power needs a power block holding the three keys in items plus a name.
     * The three values go into itemMap in the order of items.
     */
    private static Power[] parseVehicleConfigEngines(JSONObject list, Gson gson) throws JSONException {
        String[] items = {"最大扭矩", "百公里加速", "供油方式"};
        JSONArray powerArray = list.getJSONArray("power");
        Power[] powers = new Power[powerArray.length()];
        for (int i = 0; i < powerArray.length(); i++) {
            Power power = new Power();
            JSONObject powerObj = powerArray.getJSONObject(i);
            JSONObject styling = powerObj.getJSONObject("动力");
            // A missing item key throws and aborts the whole config parse rather than leaving a
            // gap.
            for (String item : items) {
                String value = styling.getString(item);
                power.itemMap.put(item, value);
            }
            power.name = styling.getString("name");
            power.styleBean = parseVehicleConfigStyle(gson, powerObj);
            powers[i] = power;
        }
        return powers;
    }

    /**
     * Reuses Power for gearboxes: only name, taken from the gearbox block, and styleBean are
     * filled; itemMap stays untouched.
     */
    private static Power[] parseVehicleConfigGearboxArray(JSONObject list, Gson gson) throws JSONException {
        JSONArray gearboxArray = list.getJSONArray("transmission");
        Power[] powers = new Power[gearboxArray.length()];
        for (int i = 0; i < gearboxArray.length(); i++) {
            Power power = new Power();
            JSONObject gearBoxOut = gearboxArray.getJSONObject(i);
            JSONObject gearboxObj = gearBoxOut.getJSONObject("变速箱");
            power.name = gearboxObj.getString("name");
            power.styleBean = parseVehicleConfigStyle(gson, gearBoxOut);
            powers[i] = power;
        }
        return powers;
    }

    /**
     * Reads list.oil_energy in both modes. Oil cars take name and name1, while electric cars take
     * the range value as name plus the three items into itemMap. The required keys follow the
     * flag.
     */
    private static Energy[] parseVehicleConfigEnergyArray(JSONObject list, Gson gson, boolean isOilEnergy) throws JSONException {
        String[] items = {"电池容量", "快充", "慢充"};
        JSONArray energyArray = list.getJSONArray("oil_energy");
        Energy[] energys = new Energy[energyArray.length()];
        for (int i = 0; i < energyArray.length(); i++) {
            Energy energy = new Energy();
            JSONObject energyObj = energyArray.getJSONObject(i);
            JSONObject energyOut = energyObj.getJSONObject("油耗/能耗");
            // In oil mode none of the items keys are read, so their absence does not matter there.
            if (isOilEnergy) {
                energy.name = energyOut.getString("name");
                energy.gearName = energyOut.getString("name1");
            } else {
                energy.name = energyOut.getString("续航");
                for (String item : items) {
                    String value = energyOut.getString(item);
                    energy.itemMap.put(item, value);
                }
            }
            energy.styleBean = parseVehicleConfigStyle(gson, energyObj);
            energys[i] = energy;
        }
        return energys;
    }

    /**
     * For each list.control element, every key of its control block goes into itemMap, except one
     * fixed key whose value becomes the name.
     */
    private static Control[] parseVehicleConfigControlArray(JSONObject list, Gson gson) throws JSONException {
        JSONArray controlArray = list.getJSONArray("control");
        Control[] controls = new Control[controlArray.length()];
        for (int i = 0; i < controlArray.length(); i++) {
            Control control = new Control();
            JSONObject controlObj = controlArray.getJSONObject(i);
            JSONObject controlOut = controlObj.getJSONObject("操控");
            Iterator<String> it = controlOut.keys();
            while (it.hasNext()) {
                String key = it.next();
                // The matched key is kept out of itemMap; for example, a block with three keys
                // including that one gives a name and two map entries.
                if ("驱动形式".equals(key)) {
                    control.name = controlOut.getString(key);
                } else {
                    control.itemMap.put(key, controlOut.getString(key));
                }
            }
            control.styleBean = parseVehicleConfigStyle(gson, controlObj);
            controls[i] = control;
        }
        return controls;
    }

    /**
     * Builds highLightKeys and highLightMap from list.light_config. Each parent string maps to an
     * array of HighLight mapped from its son elements, each with its own Style.
     */
    private static void parseVehicleConfigHighLights(JSONObject list, Gson gson, VehicleConfigBean bean) throws JSONException {

        JSONArray highLightArray = list.getJSONArray("light_config");
        String[] highLightKeys = new String[highLightArray.length()];
        Map<String, HighLight[]> highLightMap = new LinkedHashMap<>();

        for (int i = 0; i < highLightArray.length(); i++) {
            JSONObject highLightObj = highLightArray.getJSONObject(i);
            String parent = highLightObj.getString("parent");

            JSONArray sonArray = highLightObj.getJSONArray("son");

            HighLight[] highLights = new HighLight[sonArray.length()];

            for (int j = 0; j < sonArray.length(); j++) {
                highLights[j] = gson.fromJson(sonArray.getJSONObject(j).toString(), HighLight.class);
                highLights[j].styleBean = parseVehicleConfigStyle(gson, sonArray.getJSONObject(j));
            }

            // highLightKeys keeps response order; a repeated parent appears twice there, while the
            // map keeps only the later array.
            highLightKeys[i] = parent;
            highLightMap.put(parent, highLights);
        }

        bean.highLightKeys = highLightKeys;
        bean.highLightMap = highLightMap;
    }

    /**
     * Gson maps whichever fields Style declares from the given object and ignores the rest.
     */
    private static Style parseVehicleConfigStyle(Gson gson, JSONObject object) {
        return gson.fromJson(object.toString(), Style.class);
    }

    /**
     * Maps data.result to a Style, or returns null when result is absent or empty.
     */
    public static Style parseVehicleConfigFilterResult(ResponseBody responseBody) throws IOException, JSONException {
        String json = responseBody.string();
        HttpResponseUtil util = new HttpResponseUtil(json);
        JSONObject data = util.getJson().getJSONObject("data");
        JSONObject result = data.optJSONObject("result");
        if (result == null || result.length() <= 0) {
            return null;
        }
        Gson gson = new Gson();
        return parseVehicleConfigStyle(gson, result);
    }

    /**
     * After the code check, maps data.dealer_shop into dealer entries; a null or empty array gives
     * an empty list.
     */
    public static List<DealerBean.DataBean> parseDealerBean(ResponseBody responseBody) throws IOException, JSONException {
        String json = responseBody.string();
        HttpResponseUtil util = new HttpResponseUtil(json);
        List<DealerBean.DataBean> list = new ArrayList<>();
        if (util.getCode() != 1) {
            String msg = util.getJson().getString("msg");
            throw new IOException(msg);
        }
        JSONObject data = util.getJson().getJSONObject("data");
        if (!data.isNull("dealer_shop")) {
            JSONArray jsonArray = data.getJSONArray("dealer_shop");
            if (jsonArray.length() > 0) {
                Gson gson = new Gson();
                list.addAll(gson.fromJson(jsonArray.toString(), new TypeToken<List<DealerBean.DataBean>>(){}.getType()));
            }
        }
        return list;
    }

    /**
     * After the code check, fills an OwnersPriceCityBean with names, the total count, prices,
     * style info and the year list. It then builds the city tab list. brand_name, model_name,
     * model_info, its two price keys, year, city_now and city_list are required.
     */
    public static OwnersPriceCityBean parseOwnersPriceCityBean(ResponseBody responseBody) throws IOException, JSONException {
        String json = responseBody.string();
        HttpResponseUtil util = new HttpResponseUtil(json);
        Gson gson = new Gson();
        // Any code other than 1 throws IOException with the server's msg.
        if (util.getCode() != 1) {
            String msg = util.getJson().getString("msg");
            throw new IOException(msg);
        }
        OwnersPriceCityBean bean = new OwnersPriceCityBean();
        JSONObject data = util.getJson().getJSONObject("data");
        bean.brandName = data.getString("brand_name");
        bean.modelName = data.getString("model_name");
        // optInt gives 0 when total is missing or not numeric, and that 0 reaches the national
        // entry's count.
        bean.total = data.optInt("total");

        JSONObject modelInfo = data.getJSONObject("model_info");
        if (modelInfo != null) {
            bean.localPrice = modelInfo.getString("consider_price");
            bean.declinePrice = modelInfo.getString("max_cut_price");
        }

        JSONObject styleInfo = data.optJSONObject("style_info");
        if (styleInfo != null) {
            bean.ownersPriceModelBean = gson.fromJson(styleInfo.toString(), OwnersPriceModelBean.class);
        }

        // Years are copied in response order; an empty array leaves a zero-length years array,
        // which parseCity treats as no years.
        JSONArray yearArr = data.getJSONArray("year");
        bean.years = new String[yearArr.length()];
        for (int i = 0; i < yearArr.length(); i++) {
            bean.years[i] = yearArr.getString(i);
        }

        // Must run last, since parseCity reads bean.years and bean.total set above.
        parseCity(bean, data);
        return bean;
    }

    /**
     * Builds bean.citys as up to three city tabs followed by the national-total entry. The current
     * city comes first, then city_list. When there are no years, the repeated current city is
     * removed from the list first.
     */
    @SuppressWarnings("all")
    private static void parseCity(OwnersPriceCityBean bean, JSONObject data) throws JSONException {
        // ArrayUtils.isEmpty is true for a null as well as a zero-length years array.
        boolean hasYear = !ArrayUtils.isEmpty(bean.years);
        JSONObject currentJson = data.getJSONObject("city_now");
        JSONArray cityArr = data.getJSONArray("city_list");
        // Index 0 is always the current city; city_list entries follow at index 1 onward.
        JSONObject[] cityJsons = new JSONObject[1 + cityArr.length()];
        cityJsons[0] = currentJson;
        for (int i = 0; i < cityArr.length(); i++) {
            cityJsons[i + 1] = cityArr.getJSONObject(i);
        }
        // A city whose name or count is missing keeps null fields rather than being dropped, so
        // the list size always equals 1 plus city_list's length.
        List<OwnersPriceCityBean.City> cityList = J8Arrays.stream(cityJsons).map(obj -> {
            OwnersPriceCityBean.City city = new OwnersPriceCityBean.City();
            try {
                city.name = obj.getString("city");
                city.count = obj.getString("count");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return city;
        }).collect(Collectors.toList());

        // Example: current A and city_list [B, A, C] give [A, B, A, C]; the scan from the end
        // stops at index 2, leaving [A, B, C]. With years present, the list stays [A, B, A, C].
        if (!hasYear) {
            //如果没有年份的选择，那么根据当前城市去去除城市列表中重复的城市项
            String currentCity = cityList.get(0).name;
            //只去除最后一条，因为第一条一定是
            int repeatedIndex = -1;
            // The loop stops above 0, so the current city at index 0 is never a candidate, and
            // only the last repeat is removed.
            for (int i = cityList.size() - 1; i > 0; i--) {
                if (TextUtils.equals(currentCity, cityList.get(i).name)) {
                    repeatedIndex = i;
                    break;
                }
            }
            if (repeatedIndex != -1) {
                cityList.remove(repeatedIndex);
            }
        }

        //最多保留前三个城市，再加上全国
        List<OwnersPriceCityBean.City> subList = StreamSupport.stream(cityList).limit(3).collect(Collectors.toList());
        // The national entry is always appended after the limit, so bean.citys holds at most four
        // entries; its count is bean.total as text.
        OwnersPriceCityBean.City total = new OwnersPriceCityBean.City();
        total.name = "全国";
        total.count = bean.total + "";
        subList.add(total);
        bean.citys = subList.toArray(new OwnersPriceCityBean.City[0]);
    }

    /**
     * After the code check, maps data.list into OwnersPriceModelBean entries; a null or empty list
     * gives an empty result.
     */
    public static List<OwnersPriceModelBean> parseOwnersPriceModelBeans(ResponseBody responseBody) throws IOException, JSONException {
        String json = responseBody.string();
        HttpResponseUtil util = new HttpResponseUtil(json);
        List<OwnersPriceModelBean> list = new ArrayList<>();
        if (util.getCode() != 1) {
            String msg = util.getJson().getString("msg");
            throw new IOException(msg);
        }
        JSONObject data = util.getJson().getJSONObject("data");
        if (!data.isNull("list")) {
            JSONArray jsonArray = data.getJSONArray("list");
            if (jsonArray.length() > 0) {
                Gson gson = new Gson();
                list.addAll(gson.fromJson(jsonArray.toString(), new TypeToken<List<OwnersPriceModelBean>>(){}.getType()));
            }
        }
        return list;
    }

    /**
     * After the code check, maps data.list into OwnersPriceStyleBean entries; a null or empty list
     * gives an empty result.
     */
    public static List<OwnersPriceStyleBean> parseOwnersPriceStyleBeans(ResponseBody responseBody) throws IOException, JSONException {
        String json = responseBody.string();
        HttpResponseUtil util = new HttpResponseUtil(json);
        List<OwnersPriceStyleBean> list = new ArrayList<>();
        if (util.getCode() != 1) {
            String msg = util.getJson().getString("msg");
            throw new IOException(msg);
        }
        JSONObject data = util.getJson().getJSONObject("data");
        if (!data.isNull("list")) {
            JSONArray jsonArray = data.getJSONArray("list");
            if (jsonArray.length() > 0) {
                Gson gson = new Gson();
                list.addAll(gson.fromJson(jsonArray.toString(), new TypeToken<List<OwnersPriceStyleBean>>(){}.getType()));
            }
        }
        return list;
    }


    // rank
    public static SellRankTabBean parseSellRankTabBean(ResponseBody responseBody) throws IOException, JSONException {
        // Reads tab and second_tab from the top level of the response, not from data, and checks
        // no code. Both keys are required, or JSONException is thrown.
        String json = responseBody.string();
        HttpResponseUtil util = new HttpResponseUtil(json);
        SellRankTabBean bean = new SellRankTabBean();
        // An empty tab array leaves bean.tabs untouched.
        JSONArray tabArr = util.getJson().getJSONArray("tab");
        if (tabArr.length() > 0) {
            String[] tabs = new String[tabArr.length()];
            for (int i = 0; i < tabArr.length(); i++) {
                tabs[i] = tabArr.getString(i);
            }
            bean.tabs = tabs;
        }
        // An empty second_tab object leaves secondTabMap untouched; otherwise a HashMap is set, so
        // key order is not kept.
        JSONObject second_tab = util.getJson().getJSONObject("second_tab");
        if (second_tab.length() > 0) {
            Iterator<String> iterator = second_tab.keys();
            Map<String, String[]> map = new HashMap<>();
            while (iterator.hasNext()) {
                String key = iterator.next();
                JSONArray selectArr = second_tab.getJSONArray(key);
                String[] selects = new String[selectArr.length()];
                for (int i = 0; i < selectArr.length(); i++) {
                    selects[i] = selectArr.getString(i);
                }
                // Keys whose array is empty are left out of the map.
                if (selectArr.length() > 0) {
                    map.put(key, selects);
                }
            }
            bean.secondTabMap = map;
        }
        return bean;
    }

    /**
     * After the code check, maps data.list as one SellRankListBean; data and list must both exist.
     */
    public static SellRankListBean parseSellRankListBean(ResponseBody responseBody) throws IOException, JSONException {
        String json = responseBody.string();
        HttpResponseUtil util = new HttpResponseUtil(json);
        Gson gson = new Gson();
        if (util.getCode() != 1) {
            String msg = util.getJson().getString("msg");
            throw new IOException(msg);
        }
        JSONObject data = util.getJson().getJSONObject("data");
        JSONObject dataList = data.getJSONObject("list");
        return gson.fromJson(dataList.toString(), SellRankListBean.class);
    }

    // home_page
    public static List<MultiItemEntity> parseHomePageRecommendList(ResponseBody responseBody) throws IOException, JSONException {
        // Reads the top-level topic_list and maps each element to a bean class chosen by its
        // item_type, keeping the response order. A missing topic_list gives an empty list; no code
        // is checked.
        String json = responseBody.string();
        HttpResponseUtil util = new HttpResponseUtil(json);
        List<MultiItemEntity> list = new ArrayList<>();
        JSONObject data = util.getJson();
        // isNull covers both an absent key and a JSON null.
        if (!data.isNull("topic_list")) {
            JSONArray jsonArray = data.getJSONArray("topic_list");
            Gson gson = new Gson();
            for (int i = 0; i < jsonArray.length() ; i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String string = jsonObject.toString();
                MultiItemEntity entity = null;
                // optString gives "" for a missing item_type, which matches no case below.
                String itemType = jsonObject.optString("item_type");

                switch (itemType) {
                    case "topic_subscription":
                        entity = gson.fromJson(string, TopicSubscriptionBean.class);
                        break;
                    case "thread":
                        entity = gson.fromJson(string, ThreadBean.class);
                        break;
                    case "car_recommend":
                        entity = gson.fromJson(string, CarRecommendBean.class);
                        break;
                    case "getcar_weekly":
                        entity = gson.fromJson(string, CarWeeklyBean.class);
                        break;
                    case "article":
                        entity = gson.fromJson(string, ArticleBean.class);
                        break;
                }
                // Elements whose item_type is not one of the listed values are dropped rather than
                // failing the parse.
                if (null != entity) list.add(entity);
            }
        }
        return list;
    }

    /**
     * Maps data.list into choice column beans and copies them into a new ArrayList; data and list
     * must both exist.
     */
    public static List<ChoiceColumnBean> parseHomePageRecommendChoiceColumnList(ResponseBody responseBody) throws IOException, JSONException {
        String json = responseBody.string();
        HttpResponseUtil util = new HttpResponseUtil(json);
        JSONObject data = util.getJson().getJSONObject("data");
        JSONArray jArr = data.getJSONArray("list");
        Gson gson = new Gson();
        // Wrapping the Gson result guarantees the caller an ArrayList.
        return new ArrayList<>(gson.fromJson(jArr.toString(), new TypeToken<List<ChoiceColumnBean>>(){}.getType()));
    }

    /**
     * Same item_type dispatch as the recommend list, but over the top-level data array, with
     * car_comment recognised here and the subscription and weekly types not. Unknown types are
     * dropped, and a missing data gives an empty list.
     */
    public static List<MultiItemEntity> parseHomePageFollowThreadList(ResponseBody responseBody) throws IOException, JSONException {
        String json = responseBody.string();
        HttpResponseUtil util = new HttpResponseUtil(json);
        List<MultiItemEntity> list = new ArrayList<>();
        JSONObject data = util.getJson();
        if (!data.isNull("data")) {
            JSONArray jsonArray = data.getJSONArray("data");
            Gson gson = new Gson();
            for (int i = 0; i < jsonArray.length() ; i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String string = jsonObject.toString();
                String itemType = jsonObject.optString("item_type");
                MultiItemEntity entity = null;
                // Each element is mapped to its bean class; a missing item_type matches nothing
                // and the element is skipped.
                switch (itemType) {
                    case "thread":
                        entity = gson.fromJson(string, ThreadBean.class);
                        break;
                    case "car_recommend":
                        entity = gson.fromJson(string, CarRecommendBean.class);
                        break;
                    case "car_comment":
                        entity = gson.fromJson(string, CarCommentBean.class);
                        break;
                    case "article":
                        entity = gson.fromJson(string, ArticleBean.class);
                        break;
                }
                if (null != entity) list.add(entity);
            }
        }
        return list;
    }

    /**
     * Maps data.favorites into FollowBean entries in response order. A null data gives an empty
     * list, but favorites must exist once data does.
     */
    public static List<FollowBean> parseHomePageFollow(ResponseBody responseBody) throws IOException, JSONException {
        String json = responseBody.string();
        HttpResponseUtil util = new HttpResponseUtil(json);
        List<FollowBean> list = new ArrayList<>();
        JSONObject data = util.getJson();
        if (!data.isNull("data")) {
            // data must be an object here; a data that is an array or other value throws
            // JSONException.
            JSONArray jsonArray = data.getJSONObject("data").getJSONArray("favorites");
            Gson gson = new Gson();
            for (int i = 0; i < jsonArray.length() ; i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String string = jsonObject.toString();
                FollowBean bean = gson.fromJson(string, FollowBean.class);
                list.add(bean);
            }
        }
        return list;
    }

    /**
     * Maps data.list into BigShotBean entries in response order; a null data gives an empty list,
     * and list is required once data exists.
     */
    public static List<BigShotBean> parseBigShotList(ResponseBody responseBody) throws IOException, JSONException {
        String json = responseBody.string();
        HttpResponseUtil util = new HttpResponseUtil(json);
        List<BigShotBean> list = new ArrayList<>();
        JSONObject data = util.getJson();
        if (!data.isNull("data")) {
            JSONArray jsonArray = data.getJSONObject("data").getJSONArray("list");
            Gson gson = new Gson();
            for (int i = 0; i < jsonArray.length() ; i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String string = jsonObject.toString();
                BigShotBean bean = gson.fromJson(string, BigShotBean.class);
                list.add(bean);
            }
        }
        return list;
    }
}
