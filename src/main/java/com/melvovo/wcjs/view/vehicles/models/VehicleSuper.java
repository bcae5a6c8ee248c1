/*
 * Holds one promoted vehicle offer, used as the home page's offer items and extended by the detail
 * type; prices are strings, ids and counts ints.
 */
package com.melvovo.wcjs.view.vehicles.models;

import com.melvovo.wcjs.entity.BaseEntity;

/**
 * description: 超级优惠、特惠推荐 entity
 */
public class VehicleSuper extends BaseEntity {

    private static final long serialVersionUID = 7955665026860649954L;

    public int id;

    public int act_id;

    public int model_id;

    public String item_thumb;

    public String item_title;

    public String item_price;

    public String item_price_off;

    public String item_market_price;

    public int apply_count;
}
