/*
 * Car order or quote record with the chosen style, registration and pickup cities, buying details,
 * prices as strings and a thumbnail.
 */
package com.melvovo.wcjs.entity;

public class OrderModelEntity extends BaseEntity {

    private static final long serialVersionUID = -5789705330084219056L;

    public Integer id;
    /**
     * New orders start in WAIT_QUOTE status, and note starts empty rather than null.
     */
    public String status = "WAIT_QUOTE";
    public String style_name;
    public Integer style_id;
    public Integer reg_city_id;
    public String registcity_name;
    public String buy_time;
    public String create_time;
    public String buy_type;
    public String market_price;
    public String deposit_amount;
    public String color;
    public String type;
    public String pickup_city_id;
    public String final_price;
    public String thumb;
    public String note = "";
}
