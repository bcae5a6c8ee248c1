/*
 * Promotion item; int ids and apply_count read as 0 when missing, while the title, thumbnail and
 * prices are strings.
 */
package com.melvovo.wcjs.model;

public class VehicleSuper extends BaseModel {

    private static final long serialVersionUID = 7955665026860649954L;
    public int id;
    public String item_title;
    public String item_thumb;
    public String item_price;
    public String item_price_off;
    public String item_market_price;
    public int act_id;
    public int model_id;
    public int apply_count;//申请人数
}
