/*
 * Represents one year's group of car styles: an int year and a list of CarExhaustBean groups,
 * printed field by field in toString. In the sample, each group carries exhaust, transmissiontype
 * and enginemaxpower plus a styles list. Every key in that list exists as a field of CarStyleBean:
 * name, id, sm_thumb, image_count, posts_id, model_id, is_sell, guide_price, consider_price,
 * mileage and light_config. Gson reads an int from 2017 or "2017", and a missing year reads 0.
 * Values like image_count "" and is_sell "0" pass through as plain strings, so readers must not
 * assume they are numeric.
 */
package com.melvovo.wcjs.model;

import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class CarYearBean {

    /**
     * year : 2017
     * groups : [{"exhaust":"2.0L","transmissiontype":"4 4","enginemaxpower":"169","styles":[{"name":"2017款 2.0T 四驱创世版","id":"2343","sm_thumb":"/Uploads/Picture/2017-06-14/59412845869b5.jpg?imageMogr2/gravity/Center/crop/100x75!","image_count":"4","posts_id":"163","model_id":"30","is_sell":"1","guide_price":"50.51","consider_price":"49.45","mileage":"8.2","light_config":{"A1":"05","M5":"1","M4":"7","M7":"8","M6":"6"}},{"name":"2016款 2.0T 四驱创世版","id":"2341","sm_thumb":"/Uploads/Picture/2017-06-14/5941282172ef9.jpg?imageMogr2/gravity/Center/crop/100x75!","image_count":"4","posts_id":"163","model_id":"30","is_sell":"1","guide_price":"49.55","consider_price":"45.03","mileage":"8.2","light_config":{"A1":"05","M5":"1","M4":"7","M7":"8","M6":"6"}},{"name":"2016款 2.0T 四驱智远版","id":"2340","sm_thumb":"/Uploads/Picture/2017-06-14/5941281087bdb.jpg?imageMogr2/gravity/Center/crop/100x75!","image_count":"4","posts_id":"163","model_id":"30","is_sell":"1","guide_price":"46.33","consider_price":"43.09","mileage":"8.1","light_config":{"A1":"03","M5":"1","M4":"6","M7":"8","M6":"8"}},{"name":"2016款 2.0T 四驱致远版","id":"2339","sm_thumb":"/Uploads/Picture/2017-06-14/594127efcd9fa.jpg?imageMogr2/gravity/Center/crop/100x75!","image_count":"3","posts_id":"163","model_id":"30","is_sell":"1","guide_price":"40.99","consider_price":"38.11","mileage":"8.1","light_config":{"A1":"00","M5":"1","M4":"8","M7":"8","M6":"8"}},{"name":"2016款 1.5T 四驱越远版","id":"2689","sm_thumb":"/Uploads/Picture/2017-06-14/5941279ba633d.jpg?imageMogr2/gravity/Center/crop/100x75!","image_count":"4","posts_id":"163","model_id":"30","is_sell":"1","guide_price":"43.89","consider_price":"41.85","mileage":"8.1","light_config":{"A1":"03","M5":"1","M4":"6","M7":"8","M6":"8"}},{"name":"2016款 1.5T 四驱致远版","id":"3250","sm_thumb":"/Uploads/Picture/2017-06-14/59412770b8fe6.jpg?imageMogr2/gravity/Center/crop/100x75!","image_count":"","posts_id":"163","model_id":"30","is_sell":"0","guide_price":"56.71","consider_price":"42.53","mileage":"8","light_config":{"A1":"03","M5":"1","M4":"6","M7":"7","M6":"8"}}]}]
     */

    /**
     * 年份
     */
    public int year;
    /**
     * 汽车信息
     */
    public List<CarExhaustBean> groups;

    @Override
    public String toString() {
        // Renders groups with List.toString, which calls each group's own toString.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }
}
