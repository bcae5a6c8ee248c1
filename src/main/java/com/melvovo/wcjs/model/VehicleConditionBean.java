/*
 * Builds query parameters for a paged vehicle search. Sort, page, page size and the price range
 * are int fields reset by initValue, which the constructor calls, so a new bean starts at sort 3,
 * price 0 to 10000, page 1 and size 16. Other keys go into a shared string map through put, append
 * and deleteItem and stay there across requests. Both getters first write the int fields into that
 * same map under sort, p, page_size, maxprice and minprice, then hand out its contents.
 */
package com.melvovo.wcjs.model;

import com.loopj.android.http.RequestParams;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class VehicleConditionBean {
    // 默认请求参数
    private static final int REQUEST_PARAM_SORT_ATTENTION = 3; // 按关注度从高到低
    private static final int REQUEST_PARAM_SORT_PRICE_LOW_TO_HIGH = 1; // 按价格从低到高
    private static final int REQUEST_PARAM_SORT_PRICE_HIGH_TO_LOW = 2; // 按价格从高到低

    private static final int REQUEST_PARAM_MIN_PRICE = 0;
    private static final int REQUEST_PARAM_MAX_PRICE = 10000;

    private static final int REQUEST_PARAM_PAGE = 1;
    private static final int REQUEST_PARAM_PAGE_SIZE = 16;

    public int sort; // 必选

    public int minPrice; // 可选
    public int maxPrice; // 可选


    public int page; // 必选
    public int pageSize; // 必选

    /**
     * Shared by every mutator and both getters; because the getters overwrite the five fixed keys
     * from the fields, putting those keys directly has no lasting effect.
     */
    private final HashMap<String, String> requestParams = new HashMap<>();

    public VehicleConditionBean() {
        initValue();
    }

    /**
     * 重置车辆搜索条件：
     * sort：按关注度从高到低
     * minPrice: 最小值
     * maxPrice: 最大值
     * page：首页
     * pageSize: 默认16条
     */
    public void initValue() {
        this.sort = REQUEST_PARAM_SORT_ATTENTION;
        this.minPrice = REQUEST_PARAM_MIN_PRICE;
        this.maxPrice = REQUEST_PARAM_MAX_PRICE;
        this.page = REQUEST_PARAM_PAGE;
        this.pageSize = REQUEST_PARAM_PAGE_SIZE;
    }

    /**
     * Writing the fields first means they win over any same-named map entry; every entry is then
     * copied into a new RequestParams, with ints turned into text, e.g. maxPrice 10000 becomes
     * "10000".
     */
    public RequestParams getHttpClientHelperRequestParams() {
        requestParams.put("sort", "" + this.sort);

        requestParams.put("p", "" + this.page);
        requestParams.put("page_size", "" + this.pageSize);
        requestParams.put("maxprice", "" + this.maxPrice);
        requestParams.put("minprice", "" + this.minPrice);

        RequestParams requestParams = new RequestParams();
        for (Map.Entry<String, String> data : this.requestParams.entrySet()) {
            requestParams.put(data.getKey(), data.getValue());
        }

        return requestParams;
    }

    /**
     * Returns the internal map itself, so a caller's edits to it also change later requests.
     */
    public Map<String, String> getRequestParams() {
        requestParams.put("sort", "" + this.sort);

        requestParams.put("p", "" + this.page);
        requestParams.put("page_size", "" + this.pageSize);
        requestParams.put("maxprice", "" + this.maxPrice);
        requestParams.put("minprice", "" + this.minPrice);

        return requestParams;
    }

    public void resetPage() {
        this.page = REQUEST_PARAM_PAGE;
    }

    public void pageAdd() {
        this.page++;
    }

    /**
     * There is no lower bound here; calling this at page 1 gives 0.
     */
    public void pageReduce() {
        this.page--;
    }

    public void sortAttention() {
        this.sort = REQUEST_PARAM_SORT_ATTENTION;
    }

    public void sortPriceLowToHigh() {
        this.sort = REQUEST_PARAM_SORT_PRICE_LOW_TO_HIGH;
    }

    public void sortPriceHighToLow() {
        this.sort = REQUEST_PARAM_SORT_PRICE_HIGH_TO_LOW;
    }

    public void absoluteMaxPrice() {
        this.maxPrice = REQUEST_PARAM_MAX_PRICE;
    }

    public void absoluteMinPrice() {
        this.minPrice = REQUEST_PARAM_MIN_PRICE;
    }

    /**
     * Replaces any value already stored under key.
     */
    public void put(String key, String value) {
        requestParams.remove(key);
        requestParams.put(key, value);
    }

    public void remove(String key) {
        requestParams.remove(key);
    }


    /**
     * 追加参数值，多个值以 "#" 分隔
     */
    public void append(String key, String value) {
        // isAnyEmpty is true when either argument is null or "", and in that case nothing is
        // stored.
        if (StringUtils.isAnyEmpty(key, value)) {
            return;
        }
        // Existing values are extended with "#", e.g. appending "3" and then "7" under one key
        // gives "3#7".
        if (requestParams.containsKey(key)) {
            String tmp = requestParams.get(key);
            tmp += "#";
            tmp += value;
            requestParams.put(key, tmp);
        } else {
            requestParams.put(key, value);
        }
    }

    /**
     * 删除车型品牌 id
     */
    public void deleteItem(String key, String value) {
        // Null or empty key or value leaves the map unchanged.
        if (StringUtils.isAnyEmpty(key, value)) {
            return;
        }
        if (requestParams.containsKey(key)) {
            String originValue = requestParams.get(key);

            // An exact whole-value match removes the key entirely rather than leaving "" behind.
            if (StringUtils.equals(originValue, value)) {
                requestParams.remove(key);
                return;
            }
            // 只匹配以 "#" 分隔的完整一项
            int startIndex = ("#" + originValue + "#").indexOf("#" + value + "#");
            int totalLength = originValue.length();
            int valueLength = value.length();

            if (startIndex == -1) {
                return;
            } else {
                String result;
                // At the front, the value and the "#" after it are dropped, e.g. "3#7#9" minus "3"
                // gives "7#9".
                if (startIndex == 0) {
                    result = originValue.substring(valueLength + 1, totalLength);
                } else {
                    // head stops before the "#" in front of the value and tail starts at the "#"
                    // after it; "3#7#9" minus "7" gives "3" + "#9", and minus "9" gives "3#7" +
                    // "".
                    String head = originValue.substring(0, startIndex - 1);
                    String tail = originValue.substring(startIndex + valueLength, totalLength);
                    result = head + tail;
                }
                requestParams.put(key, result);
            }

        }

    }
}
