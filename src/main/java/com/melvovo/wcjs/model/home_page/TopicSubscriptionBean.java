/*
 * Holds one home-page topic entry as Gson reads it from JSON, each field bound by @SerializedName,
 * and reports itself to the multi-type list adapter as view type 6. Counts are split between
 * Integer and String fields, so one count may need unboxing and a similar one may need parsing.
 */
package com.melvovo.wcjs.model.home_page;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

/**
 * 首页-》话题号
 */

public class TopicSubscriptionBean implements MultiItemEntity {
    /**
     * Integer counts such as this one stay null when the key is absent, so unboxing them without a
     * check throws NullPointerException.
     */
    @SerializedName("item_hit")
    public Integer itemHit;
    @SerializedName("item_tag")
    public String itemTag;
    @SerializedName("item_type")
    public String itemType;
    @SerializedName("item_title")
    public String itemTitle;
    @SerializedName("item_hate")
    public Integer itemHate;
    @SerializedName("item_id")
    public String itemId;
    @SerializedName("thread_id")
    public String threadId;
    @SerializedName("item_date")
    public String itemDate;
    @SerializedName("item_thumb")
    public String itemThumb;
    @SerializedName("join_num")
    public Integer joinNum;
    @SerializedName("item_like")
    public Integer itemLike;
    @SerializedName("item_name")
    public String itemName;
    @SerializedName("date_sort")
    public String dateSort;
    @SerializedName("block_thumb")
    public String blockThumb;
    @SerializedName("is_hot")
    public String isHot;
    @SerializedName("tag")
    public String tag;
    @SerializedName("live_state")
    public Integer liveState;
    @SerializedName("car_description")
    public String carDescription;
    @SerializedName("is_subscribe")
    public Integer isSubscribe;
    @SerializedName("live_id")
    public Integer liveId;
    @SerializedName("hate_num")
    public String hateNum;
    @SerializedName("new_thumb")
    public String newThumb;
    @SerializedName("item_comment")
    public Integer itemComment;
    @SerializedName("block_id")
    public String blockId;
    @SerializedName("like_num")
    public String likeNum;
    @SerializedName("subscribe_browse")
    public String subscribeBrowse;
    @SerializedName("newcar_id")
    public String newcarId;
    @SerializedName("inc_num")
    public Integer incNum;
    @SerializedName("tid")
    public String tid;
    @SerializedName("dealer_id")
    public String dealerId;
    @SerializedName("appid")
    public String appid;
    @SerializedName("heat")
    public String heat;

    /**
     * Returns 6 whatever the fields hold. ThreadBean uses 2, and the adapter tells the two row
     * kinds apart by these constants.
     */
    @Override
    public int getItemType() {
        return 6;
    }
}
