/*
 * Order request for an activity: the chosen style, colour and product, plus the activity id and a
 * token. Every value is a string, as the inline samples show.
 */
package com.melvovo.wcjs.model;

public class ActivityOrderModel extends BaseModel {
    public String style_id;                  //":"94",                                //款式id
    public String act_id;                    //":"1",                                 //活动id
    public String item_id;                   //":"1",                                 //商品id
    public String token;                     //":"123",                               //令牌
    public String color_name;                //":"qwe",                               //颜色
}
