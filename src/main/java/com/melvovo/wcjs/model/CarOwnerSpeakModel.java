/*
 * Maps a car-owner review response onto public fields using Gson's @SerializedName keys. A status
 * code and message wrap one DataEntity, which holds the model summary, a page of review entries,
 * their total and the next review's identifiers. Each review entry carries its own nested reply
 * block. Each entry also implements MultiItemEntity, so a list adapter can pick its row type from
 * getItemType. No class here transforms data: every value is what the JSON delivered, and absent
 * keys are left null, 0 or 0.0.
 */
package com.melvovo.wcjs.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Desc:车主说接口
 */
public class CarOwnerSpeakModel {

    /**
     * code : 200
     * msg :
     */

    @SerializedName("code")
    public int code;
    @SerializedName("msg")
    public String msg;
    @SerializedName("data")
    public DataEntity data;

    /**
     * Payload under the "data" key. Each of its four fields is filled on its own, so code reading
     * modelDetail or nextInfo must allow for null when the server omits that key.
     */
    public static class DataEntity {
        /**
         * model_id : 23
         * model_name : 宝马X5
         * score : 5.1
         * rank : 33
         * cars : 2
         * level : 8
         * model_level : SUV
         * is_show : 1
         */

        @SerializedName("model_detail")
        public ModelDetailBean modelDetail;

        /**
         * Reviews are kept in server order. The list is null, not empty, when "comment_detail" is
         * absent. commentTotal is read from its own key and is never derived from this list's
         * size.
         */
        @SerializedName("comment_detail")
        public List<CommentDetailEntity> commentDetail;
        @SerializedName("comment_total")
        public int commentTotal;
        /**
         * model_id : 23
         */
        @SerializedName("next_info")
        public NextInfoBean nextInfo;

        /**
         * Identifiers of the following review, all kept as strings. Gson also accepts a JSON
         * number for a String field, so 23 and "23" both arrive as text.
         */
        public static class NextInfoBean {
            @SerializedName("model_id")
            public String modelId;
            @SerializedName("style_id")
            public String styleId;
            @SerializedName("next_author_name")
            public String nextAuthorName;
            @SerializedName("next_author_uid")
            public String nextAuthorUid;
        }

        /**
         * score stays a String, so a value such as 5.1 must be parsed before arithmetic. rank,
         * cars and isShow are ints that fall back to 0 when their keys are missing.
         */
        public static class ModelDetailBean {
            @SerializedName("model_id")
            public String modelId;
            @SerializedName("model_name")
            public String modelName;
            @SerializedName("score")
            public String score;
            @SerializedName("rank")
            public int rank;
            @SerializedName("cars")
            public int cars;
            @SerializedName("level")
            public String level;
            @SerializedName("model_level")
            public String modelLevel;
            @SerializedName("is_show")
            public int isShow;
        }

        /**
         * One review row. countScore is a double, so Gson takes either 4.5 or "4.5", while
         * counters such as likenum stay strings and must be parsed before use.
         */
        public static class CommentDetailEntity implements MultiItemEntity{
            @SerializedName("id")
            public String id;
            @SerializedName("uid")
            public String uid;
            @SerializedName("type")
            public String type;
            @SerializedName("comment")
            public String comment;
            @SerializedName("bought_place")
            public String boughtPlace;
            @SerializedName("bought_price")
            public String boughtPrice;
            @SerializedName("bought_date")
            public String boughtDate;
            @SerializedName("create_time")
            public String createTime;
            @SerializedName("count_score")
            public double countScore;
            @SerializedName("style_name")
            public String styleName;
            @SerializedName("style_id")
            public String styleId;
            @SerializedName("likenum")
            public String likenum;
            @SerializedName("is_like")
            public int isLike;
            @SerializedName("is_favorite")
            public int is_favorite;
            @SerializedName("can_edit")
            public int canEdit;
            @SerializedName("username")
            public String username;
            @SerializedName("avatar")
            public String avatar;
            @SerializedName("level")
            public String level;
            @SerializedName("origin_time")
            public String originTime;
            @SerializedName("format_time")
            public String formatTime;
            @SerializedName("status")
            public String status;
            @SerializedName("status_remark")
            public String statusRemark;
            @SerializedName("model_id")
            public String modelId;
            @SerializedName("brand_id")
            public String brand_id;
            @SerializedName("brand_thumb")
            public String brand_thumb;
            @SerializedName("lovecar_tags")
            public String lovecarTags;
            @SerializedName("prize_tag")
            public String prizeTag;
            @SerializedName("tags")
            public List<String> tags;
            @SerializedName("thumbs")
            public List<String> thumbs;
            /**
             * Holds a video descriptor object rather than a flag. Whether it is present is the
             * only input to getItemType.
             */
            @SerializedName("isvideo")
            public ComponentVideoBean isvideo;
            @SerializedName("is_oss_video")
            public String isOssVideo;
            @SerializedName("imgurl")
            public List<ComponentImageBean> imgurl;
            @SerializedName("is_pro")
            public int isPro;
            @SerializedName("authentication")
            public int authentication;
            @SerializedName("replies")
            public RepliesEntityX replies;

            // 1: text item, 2: video item
            @Override
            public int getItemType() {
                if (isvideo == null) {
                    return 1;
                } else {
                    return 2;
                }
            }

            /**
             * Reply block of one review. total arrives as a string and is not tied to how many
             * RepliesEntity items the list holds.
             */
            public static class RepliesEntityX {

                @SerializedName("total")
                public String total;
                @SerializedName("replies")
                public List<RepliesEntity> replies;

                public static class RepliesEntity {

                    @SerializedName("id")
                    public String id;
                    @SerializedName("uid")
                    public String uid;
                    @SerializedName("full_name")
                    public String fullName;
                    @SerializedName("avatar")
                    public String avatar;
                    @SerializedName("content")
                    public String content;
                    @SerializedName("post_id")
                    public String postId;
                    @SerializedName("parentid")
                    public String parentid;
                    @SerializedName("url")
                    public String url;
                    @SerializedName("create_time")
                    public String createTime;
                    /**
                     * Typed as Object, so Gson fills it with whatever JSON shape arrives: a
                     * String, a Double for numbers, a List or a Map. Callers must check the type
                     * before casting.
                     */
                    @SerializedName("prize_tag")
                    public Object prizeTag;
                    @SerializedName("comment_like")
                    public String commentLike;
                    @SerializedName("to_uid")
                    public String toUid;
                    @SerializedName("to_name")
                    public String toName;
                    @SerializedName("to_content")
                    public String toContent;
                }
            }
        }
    }
}
