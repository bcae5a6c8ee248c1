/*
 * Maps one column entry from JSON onto eight public string fields through Gson keys. It is not a
 * multi-item entity itself; ChoiceColumnWrapperBean groups a list of these instead.
 */
package com.melvovo.wcjs.model.home_page;

import com.google.gson.annotations.SerializedName;

public class ChoiceColumnBean {


    @SerializedName("comment_count")
    public String commentCount;
    @SerializedName("thumb_status")
    public String thumbStatus;
    @SerializedName("item_id")
    public String itemId;
    @SerializedName("item_name")
    public String itemName;
    @SerializedName("item_title")
    public String itemTitle;
    @SerializedName("post_hits")
    public String postHits;
    @SerializedName("item_thumb")
    public String itemThumb;
    @SerializedName("item_type")
    public String itemType;
}
