/*
 * Order request data for a promotion: a token plus the chosen item, activity, style id and color
 * name.
 */
package com.melvovo.wcjs.view.promotion.entity;

import com.melvovo.wcjs.entity.BaseEntity;

public class ActivityOrderEntity extends BaseEntity {
    public String token;
    public String item_id;
    public String act_id;
    public String style_id;
    public String color_name;
}
