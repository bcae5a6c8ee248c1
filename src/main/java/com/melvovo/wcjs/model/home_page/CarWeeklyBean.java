/*
 * Maps a weekly car digest record from JSON onto public Gson-annotated fields, plus a nested list
 * of short entries that each hold an id, title, thumbnail and creation time. Its scalar fields are
 * a subset of ArticleBean's, with the same keys and types. It reports view type 7 to the
 * multi-item adapter.
 */
package com.melvovo.wcjs.model.home_page;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CarWeeklyBean implements MultiItemEntity{


    @SerializedName("item_hit")
    public Integer itemHit;
    @SerializedName("item_comment")
    public Integer itemComment;
    @SerializedName("item_like")
    public Integer itemLike;
    @SerializedName("item_hate")
    public Integer itemHate;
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
    @SerializedName("item_tag")
    public String itemTag;
    @SerializedName("live_state")
    public Integer liveState;
    @SerializedName("heat")
    public String heat;


    /**
     * Null when the list key is absent and empty when the JSON array is empty. Callers iterating
     * it should handle both cases.
     */
    @SerializedName("list")
    public List<ListBean> list;

    /**
     * Returns 7, whatever the item_type string holds.
     */
    @Override
    public int getItemType() {
        return 7;
    }


    /**
     * Each entry keeps create_time as an unparsed string, like its other three fields.
     */
    public static class ListBean {
        @SerializedName("id")
        public String id;

        @SerializedName("title")
        public String title;
        @SerializedName("thumb")
        public String thumb;
        @SerializedName("create_time")
        public String createTime;
    }
}
