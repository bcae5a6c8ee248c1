/*
 * Holds two brands side by side, each with an id, thumbnail and name.
 */
package com.melvovo.wcjs.model;

public class VehicleHotBrandModel extends BaseModel {

    public String id1;
    public String thumb1;
    public String brand_name1;
    public String id2;
    public String thumb2;
    public String brand_name2;
}
