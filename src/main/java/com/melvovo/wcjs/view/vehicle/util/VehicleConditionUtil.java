/*
 * Static helpers that build and query the data behind the vehicle filter screens. getGradeData
 * supplies a fixed list of vehicle classes, each with a label and a normal and active drawable.
 * The two JSON loaders turn bundled assets into the condition tree: top-level groups with their
 * child entries, and a map from sub-key to level-3 entries with level-4 options. The price helpers
 * turn slider positions into a condition bean and a display label. The indexOf and reduceList
 * helpers find or filter Level3Condition and Level4Condition entries inside mixed object lists by
 * title or type.
 */
package com.melvovo.wcjs.view.vehicle.util;

import android.content.Context;

import androidx.annotation.NonNull;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.VehicleConditionBean;
import com.melvovo.wcjs.model.vehicle_condition.Level1;
import com.melvovo.wcjs.model.vehicle_condition.Level2;
import com.melvovo.wcjs.model.vehicle_condition.Level3;
import com.melvovo.wcjs.model.vehicle_condition.Level4;
import com.melvovo.wcjs.utils.Util;
import com.melvovo.wcjs.widget.wcjs.expandview.ExpandPriceView;
import com.melvovo.wcjs.widget.wcjs.expandview.ExpandView.ExternalLevel3ConditionParam;
import com.melvovo.wcjs.widget.wcjs.expandview.ExpandView.ExternalLevel4ConditionParam;
import com.melvovo.wcjs.widget.wcjs.expandview.ExpandView.Level3Condition;
import com.melvovo.wcjs.widget.wcjs.expandview.ExpandView.Level4Condition;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import org.apache.commons.collections4.IterableUtils;
import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VehicleConditionUtil {

    /**
     * Builds a new list of twelve vehicle classes on every call, so callers can change isSelect on
     * their copy without touching anyone else's. Only country (the displayed label), resId,
     * selectId and modelName are set. The remaining Interval fields keep Java defaults: isSelect
     * false, the ints 0 and the other strings null.
     */
    public static List<Interval> getGradeData() {

        List<Interval> grades = new ArrayList<>();
        Interval microCar = new Interval();
        microCar.country = "微型车";
        microCar.resId = R.drawable.wei;
        microCar.selectId = R.drawable.wei_active;
        microCar.modelName = "wei";

        Interval smallCar = new Interval();
        smallCar.country = "小型车";
        smallCar.resId = R.drawable.xiao;
        smallCar.selectId = R.drawable.xiao_active;
        smallCar.modelName = "xiao";

        Interval compactCar = new Interval();
        compactCar.country = "紧凑型车";
        compactCar.resId = R.drawable.jincou;
        compactCar.selectId = R.drawable.jincou_active;
        compactCar.modelName = "jincou";

        Interval midsizeCar = new Interval();
        midsizeCar.country = "中型车";
        midsizeCar.resId = R.drawable.zhong;
        midsizeCar.selectId = R.drawable.zhong_active;
        midsizeCar.modelName = "zhong";

        Interval sportsCar = new Interval();
        sportsCar.country = "跑车";
        sportsCar.resId = R.drawable.pao;
        sportsCar.selectId = R.drawable.pao_active;
        sportsCar.modelName = "pao";

        Interval midLargeCar = new Interval();
        midLargeCar.country = "中大型车";
        midLargeCar.resId = R.drawable.zhongda;
        midLargeCar.selectId = R.drawable.zhongda_active;
        midLargeCar.modelName = "zhongda";

        Interval largeCar = new Interval();
        largeCar.country = "大型车";
        largeCar.resId = R.drawable.hao;
        largeCar.selectId = R.drawable.hao_active;
        largeCar.modelName = "hao";

        Interval mpv = new Interval();
        mpv.country = "MPV";
        mpv.resId = R.drawable.mpv;
        mpv.selectId = R.drawable.mpv_active;
        mpv.modelName = "mpv";

        Interval suv = new Interval();
        suv.country = "SUV";
        suv.resId = R.drawable.suv;
        suv.selectId = R.drawable.suv_active;
        suv.modelName = "suv";

        Interval microVan = new Interval();
        microVan.country = "微面";
        microVan.resId = R.drawable.weimian;
        microVan.selectId = R.drawable.weimian_active;
        microVan.modelName = "weimian";

        Interval lightBus = new Interval();
        lightBus.country = "轻客";
        lightBus.resId = R.drawable.qing;
        lightBus.selectId = R.drawable.qing_active;
        lightBus.modelName = "qing";

        Interval pickup = new Interval();
        pickup.country = "皮卡";
        pickup.resId = R.drawable.pika;
        pickup.selectId = R.drawable.pika_active;
        pickup.modelName = "pika";

        // The order of these adds sets the display order.
        grades.add(microCar);
        grades.add(smallCar);
        grades.add(compactCar);
        grades.add(midsizeCar);
        grades.add(sportsCar);
        grades.add(midLargeCar);
        grades.add(largeCar);
        grades.add(mpv);
        grades.add(suv);
        grades.add(microVan);
        grades.add(lightBus);
        grades.add(pickup);

        return grades;
    }

    /**
     * Stores the raw slider values in cb first, then calls the bean's absolute-end markers for any
     * value that sits at the slider's limit. This order means the marker calls run last, so
     * nothing they set is overwritten afterwards. For example, with a slider range of 0..100,
     * values 10 and 100 store both numbers and then call only absoluteMaxPrice.
     */
    public static void convertPriceWidgetValueToConditionBean(ExpandPriceView view, VehicleConditionBean cb, int nowMinPrice, int nowMaxPrice) {

        int absMax = view.getPriceRangeSeekBarAbsoluteMaxValue();
        int absMin = view.getPriceRangeSeekBarAbsoluteMinValue();

        cb.maxPrice = nowMaxPrice;
        cb.minPrice = nowMinPrice;

        if (nowMaxPrice == absMax) {
            cb.absoluteMaxPrice();
        }

        if (nowMinPrice == absMin) {
            cb.absoluteMinPrice();
        }
    }

    /**
     * Chooses the label from whether the view reports each thumb at its absolute end, not from the
     * int arguments. Both thumbs at their ends give the any-price text. Only the min thumb at its
     * end gives "less than max". Only the max thumb at its end gives "more than min". Otherwise
     * the text shows the range. For example, min at its end and nowMaxPrice 30 produces the
     * less-than format filled with 30.
     */
    public static String formatPriceText(Context cxt, ExpandPriceView view, int nowMinPrice, int nowMaxPrice) {
        if (view.isPriceRSBSelectMinValueEQAbsoluteMinValue()) {
            if (view.isPriceRSBSelectMaxValueEQAbsoluteMaxValue()) {
                return cxt.getString(R.string.text_any_price);
            }
            // This branch is reached only when the min thumb is at its end, so a max of 0 means
            // the whole selected range is zero.
            if (nowMaxPrice == 0) {
                return "不要钱";
            }
            return cxt.getString(R.string.text_price_less_than_num_format, nowMaxPrice);
        } else {
            if (view.isPriceRSBSelectMaxValueEQAbsoluteMaxValue()) {
                return cxt.getString(R.string.text_price_more_than_num_format, nowMinPrice);
            }
            return cxt.getString(R.string.text_expand_price_format, nowMinPrice, nowMaxPrice);
        }
    }

    /**
     * 通过json生成条件数据
     */
    public static List<Level1> getConditionItemBeanListByJSON(Context cxt) {
        // Expects the asset to hold a top-level JSON array of group objects. Missing flags default
        // to false. If parsing fails, the stack trace is printed and the groups already added are
        // still returned, so the caller can receive a partial list rather than an exception.
        String json = Util.getJson(cxt, "conditionList.json");
        List<Level1> temp = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(json);
            int len;
            // An empty array returns the empty list straight away.
            if (array == null || (len = array.length()) == 0) {
                return temp;
            }

            for (int i = 0; i < len; i++) {
                JSONObject obj = array.getJSONObject(i);
                String k = obj.optString("key");
                String n = obj.optString("name");
                String icon = obj.optString("icon");
                boolean active = obj.optBoolean("active", false);

                Level1 item = new Level1();
                item.key = k;
                item.name = n;
                item.active = active;
                item.icon = icon;

                JSONArray child = obj.optJSONArray("child");
                // A group with no "child" array, or an empty one, is still added, with its child
                // list left as Level1 created it.
                int l2Len = (child == null ? 0 : child.length());
                if (l2Len == 0) {
                    temp.add(item);
                    continue;
                }
                List<Level2> tempBeanChildList = new ArrayList<>();
                for (int i2 = 0; i2 < l2Len; i2++) {
                    JSONObject obj2 = child.getJSONObject(i2);
                    String n2 = obj2.optString("name");
                    String k2 = obj2.optString("key");
                    boolean v2 = obj2.optBoolean("collapse", false);

                    Level2 item2 = new Level2();
                    item2.name = n2;
                    item2.key = k2;
                    item2.collapse = v2;

                    tempBeanChildList.add(item2);
                }
                // Children are appended into the item's own list rather than assigned, so that
                // list object stays the same.
                item.childBeanList.addAll(tempBeanChildList);
                temp.add(item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return temp;
    }

    /**
     * Reads the asset as one JSON object and looks up only the keys listed below. Any other
     * top-level key is ignored. A key whose array is missing or empty gets no map entry, so
     * callers must expect get() to return null for it. A JSONException keeps the keys finished so
     * far, because each key's list is put into the map only after it is fully built.
     */
    public static Map<String, List<Level3>> getConditionSubItemBeanMapByJSON(Context cxt) {
        String json = Util.getJson(cxt, "conditionSub.json");

        // These spellings must match the asset's keys exactly, for example "orign". The result is
        // a HashMap, so this order serves only as the set of keys to read, not as the output
        // order.
        String[] keys = {
                "model",
                "orign",
                "manufacturer",

                "structure",
                "seat",
                "energy",
                "cylinder",
                "intake",
                "environment",
                "oil",
                "endurance",

                "transmission",
                "gear",
                "drive",

                "park",
                "gasbag",
                "tyre",
                "parking",
                "driving",
                "control",
                "anti_theft",
                "skylight",
                "car_door",
                "steer",

                "car_tag",

                "meter",
                "air_conditioner",
                "chair",

                "vehicle",
                "phone_link",
                "lamp",
                "glass",
                "rearview_mirror",
        };


        Map<String, List<Level3>> items = new HashMap<>();

        try {
            JSONObject obj = new JSONObject(json);
            for (int j = 0, keysLen = keys.length; j < keysLen; j++) {
                String key = keys[j];
                JSONArray level3 = obj.optJSONArray(key);
                if (level3 == null || level3.length() == 0) continue;

                List<Level3> tempLevel3s = new ArrayList<>();

                // level3 layer
                for (int k = 0, len = level3.length(); k < len; k++) {
                    JSONObject l3Obj = level3.optJSONObject(k);
                    if (l3Obj == null) continue;

                    Level3 level3Bean = new Level3();
                    // uiPos is the raw array index, so a non-object entry that is skipped leaves a
                    // gap in the positions.
                    level3Bean.uiPos = k;
                    level3Bean.parentKey = key;
                    level3Bean.title = l3Obj.optString("title");
                    level3Bean.cls = l3Obj.optString("cls");
                    level3Bean.type = l3Obj.optString("type");
                    level3Bean.showSubAll = l3Obj.optBoolean("showSubAll", false);
                    level3Bean.subAll_cls = l3Obj.optString("subAll_cls");

                    // level 4 layer
                    JSONArray level4 = l3Obj.optJSONArray("list");
                    if (level4 != null && level4.length() != 0) {

                        List<Level4> tempLevel4s = new ArrayList<>();

                        for (int t = 0, len2 = level4.length(); t < len2; t++) {
                            JSONObject l4Obj = level4.optJSONObject(t);
                            if (l4Obj == null) continue;

                            Level4 l4 = new Level4();
                            // Level-4 positions start at 1, while uiParentPos reuses the parent's
                            // 0-based index. For the second level-3 entry, its first option gets
                            // uiPos 1 and uiParentPos 1.
                            l4.uiPos = t + 1;
                            l4.parentParentKey = key;
                            l4.parentType = level3Bean.type;
                            l4.uiParentPos = k;
                            l4.title = l4Obj.optString("title");
                            l4.cls = l4Obj.optString("cls");
                            l4.type = l4Obj.optString("type");

                            // isNull is true both for a missing key and for an explicit JSON null,
                            // so in either case prefix keeps its default.
                            if (!l4Obj.isNull("prefix")) {
                                l4.prefix = l4Obj.optString("prefix");
                            }

                            tempLevel4s.add(l4);
                        }
                        // When there is no "list" array, level3Bean.list is never assigned here.
                        level3Bean.list = tempLevel4s;
                    }
                    tempLevel3s.add(level3Bean);
                }
                items.put(key, tempLevel3s);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return items;
    }

    /**
     * Plain mutable holder for one vehicle class entry. In getGradeData, country carries the class
     * label and selectId the drawable for the selected state.
     */
    public static class Interval {
        public String country;
        public int resId;
        public int selectId;
        public boolean isSelect;
        public String enCpuntryName;
        public String modelName;
        public int min_price;
        public int max_price;
        public int conditionType;
        public String carType;
    }

    /**
     * Compares only level4.type, using null-safe equality, so two null types count as equal. Both
     * conditions and their level4 must be non-null.
     */
    public static boolean typeEquals(Level4Condition condition1, Level4Condition condition2) {
        return StringUtils.equals(condition1.level4.type, condition2.level4.type);
    }

    /**
     * Returns the index of the first Level3Condition whose level3Bean.title equals the given one,
     * skipping entries of any other type. Returns -1 when nothing matches.
     */
    public static int indexOfByLevel3Title(@NonNull List<Object> sources, @NonNull Level3Condition conditions) {
        return IterableUtils.indexOf(sources, (Object input) -> {
            if (input instanceof Level3Condition) {
                return StringUtils.equals(conditions.level3Bean.title, ((Level3Condition) input).level3Bean.title);
            } else return false;
        });
    }

    /**
     * Same search as above, matching Level4Condition entries by type through typeEquals. Returns
     * -1 when nothing matches.
     */
    public static int indexOfByLevel4Type(@NonNull List<Object> sources, @NonNull Level4Condition conditions) {
        return IterableUtils.indexOf(sources, (Object input) -> {
            if (input instanceof Level4Condition) return typeEquals((Level4Condition) input, conditions);
            else return false;
        });
    }

    /**
     * Returns a new list of sources, in their original order, minus every Level4Condition whose
     * type matches any given condition. Other objects are always kept. For example, sources [A
     * type x, "s", B type y] with conditions [C type y] gives [A, "s"].
     */
    public static List<Object> reduceList(@NonNull List<Object> sources, Level4Condition[] conditions) {
        return StreamSupport.stream(sources)
                .filter(it -> {
                    if (it instanceof Level4Condition) {
                        return StreamSupport.stream(Arrays.asList(conditions)).noneMatch((c) -> typeEquals((Level4Condition) it, c));
                    } else return true;
                }).collect(Collectors.toList());
    }

    /**
     * Mirror of the overload above: keeps the given conditions whose type appears on no
     * Level4Condition in sources. For example, conditions [C type y, D type z] with sources [B
     * type y] gives [D]. Used together, the two overloads split off what each side has that the
     * other lacks.
     */
    public static List<Level4Condition> reduceList(@NonNull Level4Condition[] conditions, @NonNull List<Object> sources) {
        return StreamSupport.stream(Arrays.asList(conditions))
                .filter((Level4Condition it) -> {
                    return StreamSupport.stream(sources).allMatch(s -> {
                        if (s instanceof Level4Condition) return !typeEquals((Level4Condition) s, it);
                        else return true;
                    });
                }).collect(Collectors.toList());
    }

    /**
     * Returns a new preset on each call, carrying three level-3 names.
     */
    public static ExternalLevel3ConditionParam externalLevel3ConditionParamByEnergy() {
        ExternalLevel3ConditionParam param = new ExternalLevel3ConditionParam("动力参数", "能源");
        param.level3Names = new String[]{"纯电动", "插电式混合动力", "增程式"};
        return param;
    }

    /**
     * Preset carrying six level-4 names. The trailing comma inside the array adds no element.
     */
    public static ExternalLevel4ConditionParam externalLevel4ConditionParamByJIAOCHE() {
        ExternalLevel4ConditionParam param = new ExternalLevel4ConditionParam("基本参数", "级别", "轿车");
        String[] paramItems = {"微型车", "小型车", "紧凑型车", "中型车", "中大型车", "大型车",};
        param.level4Names = paramItems;
        return param;
    }

    /**
     * Preset carrying five level-4 names. The trailing comma inside the array adds no element.
     */
    public static ExternalLevel4ConditionParam externalLevel4ConditionParamBySUV() {
        ExternalLevel4ConditionParam param = new ExternalLevel4ConditionParam("基本参数", "级别", "SUV");
        String[] paramItems = {"小型SUV", "紧凑型SUV", "中型SUV", "中大型SUV", "大型SUV",};
        param.level4Names = paramItems;
        return param;
    }

    /**
     * Copies the varargs into a resizable ArrayList in argument order, unlike the fixed-size
     * Arrays.asList. No arguments give an empty list.
     */
    public static ArrayList<ExternalLevel3ConditionParam> asList(ExternalLevel3ConditionParam... items) {
        ArrayList<ExternalLevel3ConditionParam> list = new ArrayList<>();
        Collections.addAll(list, items);
        return list;
    }

    public static ArrayList<ExternalLevel4ConditionParam> asList(ExternalLevel4ConditionParam... items) {
        ArrayList<ExternalLevel4ConditionParam> list = new ArrayList<>();
        Collections.addAll(list, items);
        return list;
    }
}
