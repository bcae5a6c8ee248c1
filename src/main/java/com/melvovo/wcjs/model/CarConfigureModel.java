/*
 * Data for comparing configurations of a car model: the style list, the year list and the
 * configuration groups. Each ConfigureListBean is a named group holding ParamitemsBean rows; each
 * row holds one ParamitemBean cell per style. The sample pairs a cell's style_id 34 with the
 * StyleListBean whose id is 34, which is how a cell finds its column. Every class prints all of
 * its fields by reflection in multi-line style.
 */
package com.melvovo.wcjs.model;

import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class CarConfigureModel extends BaseModel {
  /**
   * Column headers: one entry per style, matched to cells through id.
   */
  public List<StyleListBean> style_list;
  /**
   * Years with their counts, e.g. year "2017" with count "5".
   */
  public List<YearListBean> year_list;
  /**
   * Groups in display order, each holding its own rows.
   */
  public List<ConfigureListBean> configure_list;

  public static class YearListBean extends BaseModel {
    /**
     * year : 2017
     * count : 5
     */

    public String year;
    public String count;

    @Override
    public String toString() {
      // Reflection dump of year and count.
      return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }
  }


  /**
   * One style column. price is free text, as in the sample "16.38T", so it cannot be parsed as a
   * number without trimming first.
   */
  public static class StyleListBean extends BaseModel {
    /**
     * id : 34
     * model_id : 12
     * year : 2015
     * style_name : 白金版1.6T 双离合 两驱舒适型
     * price : 16.38T
     * exhaust : 1.6
     */


    public String id;
    public String model_id;
    public String year;
    public String style_name;
    public String price;
    public String exhaust;

    @Override
    public String toString() {
      // Reflection dump of every style field.
      return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }
  }

  /**
   * Named group, such as 基本参数; its paramitems are the rows of that group, each with per-style
   * values.
   */
  public static class ConfigureListBean extends BaseModel {
    /**
     * name : 基本参数
     * paramitems : [{"name":"厂商","paramitems":[{"value":"吉利汽车","style_id":34},{"value":"吉利汽车","style_id":107},{"value":"吉利汽车","style_id":108},{"value":"吉利汽车","style_id":109}]},{"name":"级别","paramitems":[{"value":"小型车","style_id":34},{"value":"小型车","style_id":107},{"value":"小型车","style_id":108},{"value":"小型车","style_id":109}]},{"name":"发动机","paramitems":[{"value":"1.8L","style_id":34},{"value":"2.0L","style_id":107},{"value":"2.0L","style_id":108},{"value":"2.0L","style_id":109}]},{"name":"发动机","paramitems":[{"value":"LWMAT4G15C4","style_id":34},{"value":"DA4G16","style_id":107},{"value":"DA4G16","style_id":108},{"value":"DA4G16","style_id":109}]},{"name":"变速箱","paramitems":[{"value":"自动","style_id":34},{"value":"手动","style_id":107},{"value":"手动","style_id":108},{"value":"手动","style_id":109}]},{"name":"长*宽*高（mm）","paramitems":[{"value":"4530*1742*1470","style_id":34},{"value":"4560*1742*1515","style_id":107},{"value":"4560*1742*1515","style_id":108},{"value":"4560*1742*1515","style_id":109}]},{"name":"最高车速（km/h）","paramitems":[{"value":"163","style_id":34},{"value":"182","style_id":107},{"value":"182","style_id":108},{"value":"182","style_id":109}]},{"name":"官方0-100km/h加速（s）","paramitems":[{"value":"14","style_id":34},{"value":"9.8","style_id":107},{"value":"9.8","style_id":108},{"value":"9.8","style_id":109}]},{"name":"工信部百公里油耗（L）","paramitems":[{"value":"7.4","style_id":34},{"value":"7.6","style_id":107},{"value":"7.6","style_id":108},{"value":"7.6","style_id":109}]},{"name":"实测百公里油耗（L）","paramitems":[{"value":"9.0-11.0","style_id":34},{"value":"9.1-12.0","style_id":107},{"value":"9.1-12.0","style_id":108},{"value":"9.1-12.0","style_id":109}]},{"name":"环保标准","paramitems":[{"value":"国IV","style_id":34},{"value":"国IV","style_id":107},{"value":"国IV","style_id":108},{"value":"国IV","style_id":109}]},{"name":"车身结构","paramitems":[{"value":"4门5座三厢车","style_id":34},{"value":"4门5座三厢车","style_id":107},{"value":"4门5座三厢车","style_id":108},{"value":"4门5座三厢车","style_id":109}]},{"name":"上市时间","paramitems":[{"value":"2014.05","style_id":34},{"value":"2015.06","style_id":107},{"value":"2015.06","style_id":108},{"value":"2015.06","style_id":109}]},{"name":"上市状态","paramitems":[{"value":"在售","style_id":34},{"value":"在售","style_id":107},{"value":"在售","style_id":108},{"value":"在售","style_id":109}]},{"name":"厂商指导价（万元）","paramitems":[{"value":"3.97","style_id":34},{"value":"5.64","style_id":107},{"value":"5.99","style_id":108},{"value":"6.49","style_id":109}]},{"name":"海外售价","paramitems":[],"lock":true}]
     */

    public String name;
    /**
     * Row list of the group; the sample has rows sharing a name (two 发动机 rows), so don't key rows
     * by name alone.
     */
    public List<ParamitemsBean> paramitems;

    @Override
    public String toString() {
      // Nested lists print through each element's own toString, so the whole tree comes out.
      return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    /**
     * One parameter row, such as 厂商, with one value per style. The sample's 海外售价 row has an empty
     * list plus a lock key that this class does not map, so Gson ignores that key.
     */
    public static class ParamitemsBean extends BaseModel {
      /**
       * value : 吉利汽车
       * style_id : 34
       * name : 厂商
       */

      public String name;
      /**
       * May be empty, as in the 海外售价 row, so cells for such a row need a fallback.
       */
      public List<ParamitemBean> paramitems;

      @Override
      public String toString() {
        // Reflection dump of the row name and its cells.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
      }

      /**
       * One cell: the value for the style whose id equals style_id. style_id is declared as a
       * string although the sample has numbers; Gson accepts a number for a String field.
       */
      public static class ParamitemBean extends BaseModel {
        public String value;
        public String style_id;

        @Override
        public String toString() {
          // Reflection dump of value and style_id.
          return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
        }
      }

    }
  }

  @Override
  public String toString() {
    // Reflection dump of the three top-level lists, printing their nested beans.
    return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
  }
}
