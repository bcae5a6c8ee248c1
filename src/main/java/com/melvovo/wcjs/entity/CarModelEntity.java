/*
 * Attributes of one car style as plain fields; it implements Serializable directly rather than
 * extending BaseEntity, so it cannot go into a ListBaseEntity.
 */
package com.melvovo.wcjs.entity;

import java.io.Serializable;

public class CarModelEntity implements Serializable {

    public String year;
    public String main_type_name;
    public String engine;
    public String color_url;
    public Integer id;
    public String sub_type_name;
    public String smeta;
    public String gearbox;
    public String price;
    public String year_id;
    public Integer style_id;
}
