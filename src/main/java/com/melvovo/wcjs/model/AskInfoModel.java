/*
 * Price enquiry result for a car series: a price breakdown, the insurance items, and the series
 * name and thumbnail.
 */
package com.melvovo.wcjs.model;

import java.io.Serializable;

public class  AskInfoModel extends BaseModel {
  /**
   * Same serialVersionUID value as ActivityInfoModel. Each class is checked separately during
   * serialization, so the shared number causes no conflict.
   */
  private static final long serialVersionUID = 4861561432129969637L;
  public CarPrice car_price;
  public Insurance insurance_info;
  public Style car_info;
  public static class Style implements Serializable {
    public String model_name;       //":"cccc",                                    //车系名称
    public String thumb;       //":"t/e8a/8c0/cee8d57e9dde857d27eec1a4b3af72e2.jpeg", //车系图标
  }
  /**
   * Each amount arrives as a string even where the sample is a decimal such as 1411.88. Convert
   * with a decimal type before summing the items into anything like total_price.
   */
  public static class Insurance implements Serializable {
    public String compulsory_insurance;       //":1300,                   //交强险
    public String user_insurance;             //":1411.88,                //购置税默认
    public String liability_insurance;        //":206320,                 //第三者信任险-操作
    public String glass_insurance;            //":2358,                   //玻璃窗信任险-操作
    public String deductible_insurance;       //":2705.6,                 //车辆信任险-操作
    public String body_insurance;             //":5541.6,                 //自燃信任险-操作
    public String total_price;                //":233796.2,               //总计 -- 保险费
    public String rescue;                //":233796.2,               //道路救援
    public String damage_insurance;                //":233796.2,               //车辆损失
  }
  /**
   * id is an int, so a missing value becomes 0. The money fields are strings, e.g. total 1125600
   * against guide_price 1129900.00, and must be parsed before any arithmetic.
   */
  public static class CarPrice implements Serializable {
    public int id;       //":,                                 //车系id
    public String card;       //":1000,                                    //上牌费
    public String total;  //":1125600,    //总价
    public String guide_price;  //":1129900.00,    //厂家指导价
    public String tax;  //":100000,    //购置税
    public String dis;  //":4300,    //优惠
  }
}
