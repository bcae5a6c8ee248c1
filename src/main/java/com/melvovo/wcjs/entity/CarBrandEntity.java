/*
 * Car brand or model record from the server, with thumbnails, an index letter, and prices kept as
 * strings in minprice, maxprice and price_sect.
 */
package com.melvovo.wcjs.entity;

public class CarBrandEntity extends BaseEntity {
    private static final long serialVersionUID = 5054030079076459599L;
    public Integer id;
    public String name;
    public String thumb;
    public Integer type_id;
    public String type_thumb;
    public String model_name;
    public String brand_name;
    public String letter;
    public String minprice;
    public String maxprice;
    public String price_sect;
}
