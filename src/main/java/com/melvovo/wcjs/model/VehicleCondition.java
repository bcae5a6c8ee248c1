/*
 * A single condition choice: price bounds, type and filters, with isSelected defaulting to false.
 */
package com.melvovo.wcjs.model;

public class VehicleCondition extends BaseModel {

    public String model_name;
    public String power_source;
    public int min_price;
    public int max_price;
    public int model_type;
    public String country;
    public String cc;

    public boolean isSelected;
}
