/*
 * Maps one article record from JSON onto public fields through Gson SerializedName keys, and
 * reports a fixed view type for the multi-item adapter contract. Gson matches each key to its
 * field, so any key missing from the JSON leaves that field null. Counts come in two forms: boxed
 * Integer fields such as item_hit and string fields such as like_num and comment_count. Callers
 * must use the form that matches the field.
 */
package com.melvovo.wcjs.model.home_page;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

public class ArticleBean implements MultiItemEntity{

    /**
     * This is Integer rather than int, so a missing or null JSON value stays null instead of
     * becoming 0. Check for null before unboxing.
     */
    @SerializedName("item_hit")
    public Integer itemHit;

    @SerializedName("item_comment")
    public Integer itemComment;

    @SerializedName("item_like")
    public Integer itemLike;

    @SerializedName("item_hate")
    public Integer itemHate;

    @SerializedName("thumb_status")
    public String thumbStatus;

    @SerializedName("block_id")
    public String blockId;

    @SerializedName("item_title")
    public String itemTitle;

    @SerializedName("newcar_id")
    public String newcarId;

    @SerializedName("appid")
    public String appid;

    @SerializedName("car_description")
    public String carDescription;

    @SerializedName("live_id")
    public Integer liveId;

    @SerializedName("like_num")
    public String likeNum;

    @SerializedName("block_thumb")
    public String blockThumb;

    @SerializedName("item_name")
    public String itemName;

    @SerializedName("tid")
    public String tid;

    @SerializedName("comment_count")
    public String commentCount;

    @SerializedName("new_thumb")
    public String newThumb;

    @SerializedName("hate_num")
    public String hateNum;

    @SerializedName("dealer_id")
    public String dealerId;

    @SerializedName("date_sort")
    public String dateSort;

    @SerializedName("item_id")
    public String itemId;

    @SerializedName("thread_id")
    public String threadId;

    @SerializedName("item_type")
    public String itemType;

    @SerializedName("is_hot")
    public String isHot;

    @SerializedName("item_date")
    public String itemDate;

    @SerializedName("item_thumb")
    public String itemThumb;

    @SerializedName("live_state")
    public Integer liveState;

    @SerializedName("hot_comment")
    public String hotComment;

    @SerializedName("heat")
    public String heat;

    @SerializedName("post_like")
    public String postLike;

    @SerializedName("post_from")
    public String postFrom;

    @SerializedName("item_desc")
    public String itemDesc;

    @SerializedName("item_tag")
    public String itemTag;

    @SerializedName("post_hits")
    public String postHits;

    /**
     * Always returns 1, whatever the itemType string holds. For comparison, CarRecommendBean
     * returns 0, CarCommentBean 4, ChoiceColumnWrapperBean 5 and CarWeeklyBean 7.
     */
    @Override
    public int getItemType() {
        return 1;
    }
}
