/*
 * Pairs two brands in one object, each with an id, thumbnail and name, told apart by suffix 1 or
 * 2.
 */
package com.melvovo.wcjs.view.vehicles.models;

import com.melvovo.wcjs.entity.BaseEntity;

/**
 * @brief:
 * 1. 关联车型获取列表返回对象
 */

public class VehicleBrandModel extends BaseEntity {
    public int id1;
    public int id2;
    public String thumb1;
    public String thumb2;
    public String brand_name1;
    public String brand_name2;
}
