/*
 * Maps one car comment record from JSON onto public Gson-annotated fields and reports a fixed
 * adapter view type. Apart from count_score, every value is kept as the string received, including
 * ids, like counts and create_time.
 */
package com.melvovo.wcjs.model.home_page;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

public class CarCommentBean implements MultiItemEntity{

    @SerializedName("id")
    public String id;
    @SerializedName("model_id")
    public String modelId;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("username")
    public String username;
    @SerializedName("comment")
    public String comment;
    @SerializedName("lovecar_tags")
    public String lovecarTags;
    @SerializedName("thumbs")
    public String thumbs;
    @SerializedName("create_time")
    public String createTime;
    @SerializedName("type")
    public String type;
    @SerializedName("short_comment")
    public String shortComment;
    @SerializedName("status")
    public String status;
    @SerializedName("status_remark")
    public String statusRemark;
    @SerializedName("style_id")
    public String styleId;
    @SerializedName("style_name")
    public String styleName;

    @SerializedName("likenum")
    public String likenum;
    @SerializedName("like_users")
    public String likeUsers;
    @SerializedName("uid")
    public String uid;

    /**
     * A primitive int, unlike the boxed counts in the other beans. A missing count_score therefore
     * reads as 0 and cannot be told apart from a real zero.
     */
    @SerializedName("count_score")
    public int countScore;

    @SerializedName("watermark")
    public String watermark;


    @SerializedName("item_type")
    public String itemType;


    /**
     * Returns 4, whatever the itemType string holds.
     */
    @Override
    public int getItemType() {
        return 4;
    }
}
