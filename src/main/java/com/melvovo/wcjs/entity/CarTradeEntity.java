/*
 * Sale item tied to a car model through model_id and to act_id, with the title, prices as strings,
 * slogan, thumbnail, status and order count.
 */
package com.melvovo.wcjs.entity;

public class CarTradeEntity extends BaseEntity {
    public Integer id;
    public String item_title;
    public String item_market_price;
    public String item_price;
    public String item_price_off;
    public String item_property_name;
    public String item_slogon;
    public Integer act_id;
    public Integer item_status;
    public Integer order_count;
    public Integer model_id;
    public String item_thumb;
}
