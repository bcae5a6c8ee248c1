/*
 * Minimal vehicle entry with a type id, model name and int price.
 */
package com.melvovo.wcjs.model;

public class VehicleModel extends BaseModel {

    private static final long serialVersionUID = -2252401321543604888L;
    public String type_id;
    public String model_name;
    public int price;
}
