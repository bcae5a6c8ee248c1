/*
 * Style entry with type names, price, year, engine and gearbox as strings, and Integer ids that
 * can be null.
 */
package com.melvovo.wcjs.model;

public class VehicleStyleModel extends BaseModel {

    public String main_type_name;
    public String sub_type_name;
    public String price;
    public String year;
    public String year_id;

    //主车型id
    public Integer id;
    public Integer style_id;
    public String smeta;

    public String color_url;
    public String engine;
    public String gearbox;
}
