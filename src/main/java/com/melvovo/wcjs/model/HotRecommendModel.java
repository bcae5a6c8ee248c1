/*
 * Mirrors a response of code, message and data, where data holds a last_id and a list of
 * recommended entries that Gson maps from snake_case keys. Each entry carries post, author, media
 * and activity fields, with a nested cover-size object and a nested video object. Entries are
 * MultiItemEntity items that always report type 0.
 */
package com.melvovo.wcjs.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HotRecommendModel {

    @SerializedName("code")
    public int code;
    @SerializedName("msg")
    public String msg;
    @SerializedName("data")
    public DataBean data;

    public static class DataBean {

        @SerializedName("last_id")
        public int lastId;
        @SerializedName("list")
        public List<ListBean> list;

        public static class ListBean  implements MultiItemEntity {

            @SerializedName("tid")
            public String tid;
            @SerializedName("fid")
            public String fid;
            @SerializedName("createtime")
            public String createtime;
            @SerializedName("cover_data")
            public CoverDataBean coverData;
            @SerializedName("real")
            public String real;
            @SerializedName("tags")
            public String tags;
            @SerializedName("status")
            public String status;
            @SerializedName("listorder")
            public String listorder;
            @SerializedName("admin_recommand")
            public String adminRecommand;
            @SerializedName("authoruid")
            public String authoruid;
            @SerializedName("author")
            public String author;
            @SerializedName("is_like")
            public String isLike;
            /**
             * is_video and isvideo are two different JSON keys: the first maps to this int and the
             * second to the IsvideoBean object below, so the two can disagree.
             */
            @SerializedName("is_video")
            public int isVideo;
            /**
             * Boolean fields take JSON true or false, and a missing key leaves them false.
             */
            @SerializedName("is_vote")
            public boolean isVote;
            @SerializedName("type")
            public String type;
            @SerializedName("hits")
            public String hits;
            @SerializedName("likenum")
            public String likenum;
            @SerializedName("isstick")
            public String isstick;
            /**
             * A single string here, whereas ForumModel keeps imgurl as a list of ForumPhotos.
             */
            @SerializedName("imgurl")
            public String imgUrl;
            @SerializedName("content")
            public String content;
            @SerializedName("thread_id")
            public String threadId;
            @SerializedName("jump_url")
            public String jumpUrl;
            @SerializedName("avatar")
            public String avatar;
            @SerializedName("user_title")
            public String userTitle;
            @SerializedName("openid")
            public String openid;
            @SerializedName("authentication")
            public String authentication;
            @SerializedName("is_bigshot")
            public String isBigshot;
            @SerializedName("is_ad")
            public boolean isAd;
            @SerializedName("original_audit")
            public String originalAudit;
            /**
             * Null when the key is missing, so check it before reading cover or time.
             */
            @SerializedName("isvideo")
            public IsvideoBean isvideo;
            @SerializedName("has_redpack")
            public String hasRedpack;
            @SerializedName("is_activity")
            public String isActivity;
            @SerializedName("activity_money")
            public String activityMoney;

            /**
             * Returns 0 for every entry, so an adapter keyed on item type gives them all the same
             * type.
             */
            @Override
            public int getItemType() {
                return 0;
            }

            /**
             * Width and height are text here, while IsvideoBean holds them as ints.
             */
            public static class CoverDataBean {

                @SerializedName("height")
                public String height;
                @SerializedName("width")
                public String width;
            }

            public static class IsvideoBean {

                @SerializedName("cover")
                public String cover;
                @SerializedName("time")
                public String time;
                /**
                 * Bound to the JSON key "with"; Gson reads a number or a numeric string such as
                 * "720" into this int and rejects other text with a JsonSyntaxException.
                 */
                @SerializedName("with")
                public int with;
                @SerializedName("height")
                public int height;
            }
        }
    }
}
