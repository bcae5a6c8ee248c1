/*
 * Request filters for a car search; each multi-choice filter starts as "" rather than null, while
 * city, order and car_tag start null and the ints start at 0.
 */
package com.melvovo.wcjs.model;

public class Small_VehicleConditionReq extends BaseModel {

    public int max_price;
    public int min_price;
    public String model = "";
    public String energy = "";//能源
    public String country = "";
    public String gearbox = "";//变速箱
    public String cc = "";
    public String seating = "";//座位
    public String structure = "";//车身结构

    public String configure = "";//配置

    public String intake = "";//进气


    public String drive = "";//驱动
    public String suvSubData = "";


    public String city;
    public int p;//page
    public int page_size;
    public int sort;
    public String order;

    public String car_tag;

    public String brand_id = "";
}
