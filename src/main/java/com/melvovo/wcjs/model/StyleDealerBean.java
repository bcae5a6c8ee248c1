/*
 * Row of style price data; isHeader and isSelect default to false and sit beside plain string
 * price, style and dealer fields.
 */
package com.melvovo.wcjs.model;

public class StyleDealerBean {

    public boolean isHeader;
    public boolean isSelect;


    public String type;
    public String year;
    public String discount_info;
    public String final_price;
    public String original_price;
    public String style_id;
    public String style_name;
    public String cut_price;
    public String dealer_id;
}
