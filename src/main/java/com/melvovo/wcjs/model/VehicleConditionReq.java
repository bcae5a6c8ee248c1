/*
 * Basic search filters with int price bounds and string filters that start as "".
 */
package com.melvovo.wcjs.model;

public class VehicleConditionReq extends BaseModel {

    public int max_price;
    public int min_price;
    public String model = "";
    public String country = "";
    public String cc = "";
}
