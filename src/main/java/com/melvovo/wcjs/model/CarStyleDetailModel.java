/*
 * Carries the detail of one car style: the parent model with its scores and pictures, the style's
 * configuration table, a light config, seat count, favourite flag, post id and a review summary.
 * Every nested class overrides toString with a multi-line reflection dump, so logging any level
 * shows all of its fields. Gson maps most fields by their own names. @SerializedName appears only
 * where the JSON key cannot be a Java name, as with "long". Most values stay strings whatever
 * their JSON type.
 */
package com.melvovo.wcjs.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class CarStyleDetailModel extends BaseModel {

    public ModelBean model;
    public StyleConfigureBean style_configure;
    public LightConfig light_config;
    public String seatNums;
    public String is_favorite;
    public String posts_id;
    public KouBeiBean koubei;

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    /**
     * Review summary for the style. score is a String, so it can hold a non-numeric value such as
     * "--" as well as a number, and must be checked before parsing. long_count and pro_count are
     * ints that read 0 when missing.
     */
    public static class KouBeiBean extends BaseModel{
        /**
         * rank : 63
         * long_count : 0
         * pro_count : 0
         * score : --
         * avg_score : 4.5
         */

        public String rank;
        public int long_count;
        public int pro_count;
        public String score;
        public String avg_score;

        @Override
        public String toString() {
            return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
        }
    }

    public static class StyleConfigureBean extends BaseModel{
        public String id;
        public String year;
        public String style_id;
        public String style_name;
        public String price;
        public String reference_price;
        public String exhaust;
        /**
         * Two-level map from outer key to inner key to string value. Gson builds these maps as
         * LinkedTreeMap, which keeps the JSON's key order, so iterating them follows the server's
         * ordering.
         */
        public Map<String, Map<String, String>> configure;

        @Override
        public String toString() {
            return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
        }
    }

    /**
     * id is a boxed Integer, so it is null rather than 0 when missing. Every price, count and
     * image path stays a String, e.g. minprice "1.04", so numeric comparisons need parsing first.
     */
    public static class ModelBean extends BaseModel {
        /**
         * id : 14
         * brand_id : 1
         * model_name : M4
         * maxprice : 10.04
         * minprice : 1.04
         * thumb_num : 14
         * sm_thumb : Uploads/Picture/2016-07-08/577ef5152a248.jpg
         * thumb : Uploads/Picture/2016-07-08/577ef52642f2d.jpg
         * thumb_type : 24
         * is_sell_count : 4
         * no_sell_count : 0
         * follow : 4
         * model_level : SUV
         */
        public Integer id;
        public String brand_id;
        public String exhaust;
        public String oil_wear;
        public String gear_box;
        public String minprice;
        public String maxprice;
        public String thumb_num;
        public String sm_thumb;
        public String thumb;
        public String thumb_type;
        public String is_sell_count;
        public String no_sell_count;
        public String follow;
        public String model_level;
        public String model_name;
        public ScoreBean score;
        /**
         * Picture records for the model; null when the key is absent, and an empty JSON array
         * gives an empty list.
         */
        public List<WxImgBean> wx_img;
        @Override
        public String toString() {
            return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
        }
        /**
         * One picture record; all ids, flags and the sort value are strings, so sorting by sort
         * compares text unless parsed.
         */
        public static class WxImgBean extends BaseModel{
            /**
             * id : 76
             * alt : 途锐 外观
             * cid : 11
             * country : 0
             * inner_color : []
             * outer_color : []
             * is_delete : 1
             * sort : 0
             * style_id : 0
             * model_id : 14
             */

            public String id;
            public String img_url;
            public String thumb_img_url;
            public String alt;
            public String cid;
            public String country;
            /**
             * A colour name, or an empty list ([]) when the picture has none, so Object takes both.
             */
            public Object inner_color;
            /**
             * Gson hands back either a String or a List for this field and for inner_color. A cast
             * without an instanceof check throws ClassCastException when the other shape arrives.
             */
            public Object outer_color;
            public String is_delete;
            public String sort;
            public String style_id;
            public String model_id;
            @Override
            public String toString() {
                return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
            }
        }
        public static class ScoreBean extends BaseModel{
            /**
             * long : {"num":0,"score":0}
             * pro : {"num":0,"score":0}
             */

            @SerializedName("long")
            public LongBean longX;
            public ProBean pro;

            @Override
            public String toString() {
                return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
            }

            /**
             * Same shape as LongBean: num is an int count that defaults to 0, and score is a
             * String such as "0".
             */
            public static class ProBean {
                /**
                 * num : 0
                 * score : 0
                 */

                public int num;
                public String score;
                @Override
                public String toString() {
                    return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
                }
            }

            /**
             * num reads 0 when missing; score stays text and must be parsed before arithmetic.
             */
            public static class LongBean {
                /**
                 * num : 0
                 * score : 0
                 */

                public int num;
                public String score;
                @Override
                public String toString() {
                    return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
                }
            }
        }
    }
}
