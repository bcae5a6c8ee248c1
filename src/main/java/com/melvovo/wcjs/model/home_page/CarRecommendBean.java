/*
 * Maps a recommended car block from JSON onto public Gson-annotated fields, including a nested
 * hot_car list of HotCarEntity models, and reports view type 0 to the multi-item adapter. Gson
 * fills the outer record and the list in one pass. Each HotCarEntity also has a selectByUI flag
 * with no SerializedName annotation, so Gson fills it only from a key spelled exactly selectByUI.
 * Otherwise it holds screen state next to server data.
 */
package com.melvovo.wcjs.model.home_page;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CarRecommendBean implements MultiItemEntity {


    @SerializedName("item_id")
    public String itemId;
    @SerializedName("item_name")
    public String itemName;
    @SerializedName("item_hit")
    public Integer itemHit;
    @SerializedName("item_comment")
    public Integer itemComment;
    @SerializedName("item_like")
    public Integer itemLike;
    @SerializedName("item_hate")
    public Integer itemHate;
    @SerializedName("new_thumb")
    public String newThumb;
    @SerializedName("thread_id")
    public String threadId;
    @SerializedName("item_date")
    public String itemDate;
    @SerializedName("item_thumb")
    public String itemThumb;
    @SerializedName("car_description")
    public String carDescription;


    @SerializedName("item_type")
    public String itemType;
    @SerializedName("block_id")
    public String blockId;
    @SerializedName("item_title")
    public String itemTitle;
    @SerializedName("item_tag")
    public String itemTag;
    @SerializedName("heat")
    public String heat;
    @SerializedName("like_num")
    public String likeNum;
    @SerializedName("block_thumb")
    public String blockThumb;
    @SerializedName("hate_num")
    public String hateNum;
    @SerializedName("dealer_id")
    public String dealerId;
    @SerializedName("date_sort")
    public String dateSort;
    @SerializedName("is_hot")
    public String isHot;

    @SerializedName("hot_car")
    public List<HotCarEntity> hotCar;
    @SerializedName("live_id")
    public Integer liveId;
    @SerializedName("appid")
    public String appid;
    @SerializedName("newcar_id")
    public String newcarId;
    @SerializedName("tid")
    public String tid;
    @SerializedName("live_state")
    public Integer liveState;

    /**
     * Fixed at 0 whatever the item_type string says, so the view type ignores the server's type
     * field.
     */
    @Override
    public int getItemType() {
        return 0;
    }


    public static class HotCarEntity {
        @SerializedName("model_name")
        public String modelName;
        @SerializedName("model_id")
        public String modelId;
        @SerializedName("guide_price")
        public String guidePrice;
        @SerializedName("model_level")
        public String modelLevel;
        @SerializedName("thumb_count")
        public String thumbCount;
        @SerializedName("brand_id")
        public String brandId;
        @SerializedName("thumb")
        public String thumb;
        @SerializedName("brand_thumb")
        public String brandThumb;
        @SerializedName("owner_price")
        public String ownerPrice;
        @SerializedName("owner_count")
        public String ownerCount;
        /**
         * Null when the config key is missing, so check before iterating.
         */
        @SerializedName("config")
        public List<String> config;

        /**
         * Gson builds this static nested class through its implicit no-arg constructor, which runs
         * field initializers. The flag therefore starts false unless the JSON carries a selectByUI
         * key.
         */
        public boolean selectByUI = false;
    }
}
