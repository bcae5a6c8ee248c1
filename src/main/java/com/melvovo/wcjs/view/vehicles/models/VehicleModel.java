/*
 * Holds one vehicle model: its name, a numeric type id, and an int price.
 */
package com.melvovo.wcjs.view.vehicles.models;

import com.melvovo.wcjs.entity.BaseEntity;

/**
 * description: 汽车型号、车型
 */
public class VehicleModel extends BaseEntity {

    private static final long serialVersionUID = -2252401321543604888L;

    public String model_name;

    public int type_id;

    public int price;
}
