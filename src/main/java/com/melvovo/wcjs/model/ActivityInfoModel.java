/*
 * Serializable model for an activity page: the product detail, the selectable colours and styles,
 * and two text fields. Color and Style override toString to return their name, or an empty string
 * when the name is null. That lets them be shown directly wherever an object's toString is used as
 * its label.
 */
package com.melvovo.wcjs.model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class ActivityInfoModel extends BaseModel {
  /**
   * A fixed serialVersionUID keeps serialized instances readable as long as the class shape stays
   * compatible.
   */
  private static final long serialVersionUID = 4861561432129969637L;
  public ActInfo detail;
  public List<Color> colors;
  public List<Style> styles;
  public String activity_info;
  public String bottom_message;

  /**
   * Product detail for the activity. Every value is a string, prices included, e.g. item_price
   * "50000", so the caller parses it before any arithmetic.
   */
  public static class ActInfo implements Serializable {
    public String act_id;                   //":"活动1",                                                              //活动id
    public String item_desc;                //":"活动测试",              //活动描述
    public String item_id;                  //":"4",                                                               //商品id
    public String item_thumb;               //":"t/f1f/c99/180cec2ff2c1ce17bf56c3dd716a1ef2.jpeg",      //商品图片
    public String item_title;               //":"活动测试",             //商品标题
    public String item_slogon;              //":"",                                                               //商品口号
    public String item_config;              //":"",                                                               //商品详细
    public String item_price;               //":"50000",                                                            //商品价格
    public String item_market_price;        //":"51111",                                                         //商品市场价
    public String  item_pic;                 //":[],                                                        //商品图集
  }

  /**
   * Generic field description: a string-to-string map plus a default value, an icon, a name, a
   * title and a type.
   */
  public static class Fields implements Serializable {
    public Map<String, String> data;
    public String default_value;
    public String icon;
    public String name;
    public String title;
    public String type;

  }

  public static class Color implements Serializable {
    public String id;
    public String name;


    /**
     * Returns name, or an empty string instead of the text "null" when name is null.
     */
    @Override
    public String toString() {
      return name == null ? "" : name;
    }
  }

  public static class Style implements Serializable {
    public String type;
    public String id;
    public String name;

    /**
     * Same null handling as Color; type and id are left out of the displayed text.
     */
    @Override
    public String toString() {
      return name == null ? "" : name;
    }
  }
}
