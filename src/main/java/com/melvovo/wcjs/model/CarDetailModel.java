/*
 * Detail data for one car model page: the model with its scores and images, the style
 * configuration, the koubei block, favourite state, and electric-vehicle figures read from Chinese
 * JSON keys. Every nested class prints its fields by reflection.
 */
package com.melvovo.wcjs.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class CarDetailModel extends BaseModel {
  public ModelBean model;
  public StyleConfigureBean style_configure;
  public KouBeiBean koubei;

  /**
   * Post id and favourite state arrive as strings.
   */
  public String posts_id;
  public String is_favorite;

  /**
   * Not annotated, so the JSON key must be exactly seatNums.
   */
  public String seatNums;
  /**
   * Gson reads these four from keys that include units; e.g. 快充时间(小时) is quick-charge time in
   * hours. The values stay strings.
   */
  @SerializedName("快充时间(小时)")
  public String quickCharge;
  @SerializedName("慢充时间(小时)")
  public String slowCharge;
  @SerializedName("电池容量(kWh)")
  public String capacity;
  @SerializedName("工信部续航里程(km)")
  public String endurance;

  @Override
  public String toString() {
    return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
  }

  /**
   * Counts are ints, so absent counts read as 0; the scores are strings, and the sample shows them
   * empty.
   */
  public static class KouBeiBean extends BaseModel {
    /**
     * score :
     * rank :
     * long_count : 0
     * pro_count : 0
     */

    public String avg_score;
    public String score;
    public String rank;
    public int long_count;
    public int pro_count;

    @Override
    public String toString() {
      return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }
  }

  /**
   * Selected style's configuration. The sample shows price 10.98 next to reference_price 1098000,
   * so the two are on different scales and must not be mixed without converting.
   */
  public static class StyleConfigureBean extends BaseModel {
    /**
     * id : 88355
     * style_name : 1.5T 号型 游侠版CN5
     * exhaust : 1.5
     * price : 10.98
     * year : 2018
     * style_id : 3924
     * reference_price : 1098000
     */

    public String id;
    public String style_name;
    public String exhaust;
    public String price;
    public String year;
    public String style_id;
    public String reference_price;

    @Override
    public String toString() {
      return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }
  }

  /**
   * id is a boxed Integer, so an absent id stays null. minprice and maxprice are strings, like
   * 12.68 and 19.38 in the sample.
   */
  public static class ModelBean extends BaseModel {
    /**
     * id : 102
     * model_name : GC9
     * brand_id : 65
     * oil_wear : 9.5
     * follow : 1
     * gear_box : 手自一体
     * exhaust : 2.0
     * model_level : 中大型车
     * minprice : 12.68
     * maxprice : 19.38
     * is_sell_count : 6
     * no_sell_count : 0
     * thumb_num : 34
     * thumb_type :
     * brand_img :
     * brand_name : 广汽传祺
     */

    public Integer id;
    public String model_name;
    public String brand_id;
    public String oil_wear;
    public String follow;
    public String gear_box;
    public String exhaust;
    public String model_level;
    public String minprice;
    public String maxprice;
    public String sm_thumb;
    public String thumb;
    public String is_sell_count;
    public String no_sell_count;
    public String thumb_num;
    public String thumb_type;
    public String brand_img;
    public String brand_name;
    /**
     * Score split into pro and long parts, each a count with a score.
     */
    public ScoreBean score;
    public List<WxImgBean> wx_img;

    @Override
    public String toString() {
      return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    public static class ScoreBean extends BaseModel {
      /**
       * pro : {"num":0,"score":""}
       * long : {"num":0,"score":""}
       */

      public ProBean pro;
      @SerializedName("long")
      public LongBean longX;

      @Override
      public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
      }

      /**
       * num is an int (0 when absent); score is a string that can be empty, as in the sample.
       */
      public static class ProBean {
        /**
         * num : 0
         * score :
         */

        public int num;
        public String score;

        @Override
        public String toString() {
          return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
        }
      }

      /**
       * Same shape as ProBean, but filled from the "long" key.
       */
      public static class LongBean {
        /**
         * num : 0
         * score :
         */

        public int num;
        public String score;

        @Override
        public String toString() {
          return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
        }
      }
    }

    /**
     * One model image with its ids, colours and URLs. sort is a string, and the sample's null
     * leaves it null.
     */
    public static class WxImgBean extends BaseModel {
      /**
       * cid : 10
       * id : 1563870
       * model_id : 44
       * style_id : 3396
       * country : 中国
       * inner_color : 女王紫黑色
       * outer_color : 皇族金
       * is_delete : 0
       * alt : 广汽传祺 GS8 2018款 250T GL 舒适智联版 女王紫黑色官方图
       * sort : null
       */

      public String cid;
      public String id;
      public String model_id;
      public String style_id;
      public String country;
      /**
       * A colour name, or an empty list ([]) when the picture has none, so Object takes both.
       */
      public Object inner_color;
      /**
       * Typed as Object like inner_color. Gson gives a String for a name and a List for [], so
       * check the type before using it.
       */
      public Object outer_color;
      public String is_delete;
      public String img_url;
      public String alt;
      /**
       * Null in the sample, and left null when the JSON carries null.
       */
      public String sort;
      public String thumb_img_url;

      @Override
      public String toString() {
        // Reflection dump; an Object colour prints as the String or List that Gson produced.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
      }
    }
  }
}
