/*
 * One brand or model entry; isSelect defaults to false, and prices, ids and names are strings.
 */
package com.melvovo.wcjs.model;

public class VehicleBrandModel extends BaseModel {

    private static final long serialVersionUID = 5054030079076459599L;
    public String id;
    public String name;
    public String thumb;
    public String letter;
    public String type_id;
    public String type_thumb;

    public String brand_name;

    public boolean isSelect;

    public String model_name;
    public String maxprice;
    public String price_sect;//车型价格区间
    public String minprice;
}
