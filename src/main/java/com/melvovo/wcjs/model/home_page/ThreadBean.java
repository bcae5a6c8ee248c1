/*
 * Holds one thread item of the home-page list as Gson fills it from JSON, each field bound to its
 * snake_case key by @SerializedName, with nested static classes for the arrays and objects inside
 * it. Most values stay Strings, even counts and flags, so any arithmetic or comparison must parse
 * them first. As a MultiItemEntity it reports the fixed view type 2 to the multi-type list
 * adapter. Nothing here validates or converts data. Whatever the JSON lacks stays null, except
 * isLike and isFollow, which have initializers.
 */
package com.melvovo.wcjs.model.home_page;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 深喉咙列表
 */

public class ThreadBean implements MultiItemEntity {
    /**
     * Kept as a String, so a numeric JSON id such as 1024 arrives as "1024", because Gson's String
     * adapter also reads numbers.
     */
    @SerializedName("tid")
    public String tid;
    @SerializedName("content")
    public String content;
    /**
     * The formatted time variants below come from their own keys, and nothing here derives one
     * from another.
     */
    @SerializedName("createtime")
    public String createtime;
    @SerializedName("createtime_dateformat")
    public String createtimeDateformat;
    @SerializedName("last_modified_dateformat")
    public String lastModifiedDateformat;
    @SerializedName("new_createtime_dateformat")
    public String newCreatetimeDateformat;
    @SerializedName("hits")
    public String hits;
    @SerializedName("is_report")
    public String isReport;
    /**
     * Null when the key is absent and possibly empty when present, so check both before indexing.
     */
    @SerializedName("comment_three")
    public List<CommentThreeEntity> commentThree;
    @SerializedName("imgurl")
    public List<ImgurlEntity> imgurl;
    @SerializedName("likenum")
    public String likenum;
    @SerializedName("like_users")
    public String likeUsers;
    @SerializedName("rcount")
    public String rcount;
    @SerializedName("lbsinfo")
    public String lbsinfo;
    @SerializedName("listorder")
    public String listorder;
    /**
     * Integer rather than int, so an absent key leaves null and unboxing it throws
     * NullPointerException. Gson also accepts a quoted integer such as "3" here.
     */
    @SerializedName("sort_order")
    public Integer sortOrder;

    @SerializedName("brand_id")
    public String brandId;
    @SerializedName("brand_thumb")
    public String brandThumb;
    @SerializedName("img_num")
    public String imgNum;
    @SerializedName("summary")
    public String summary;
    @SerializedName("authentication")
    public String authentication;
    @SerializedName("user_title")
    public String userTitle;
    @SerializedName("is_like")
    public String isLike = "";


    @SerializedName("title")
    public String title;
    @SerializedName("status")
    public String status;
    @SerializedName("audit_status")
    public String auditStatus;
    /**
     * The wildcard element type gives Gson no class to bind, so entries come back as generic
     * values: objects as maps, numbers as Double, strings as String.
     */
    @SerializedName("redpack_info")
    public List<?> redpackInfo;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("authoruid")
    public String authoruid;
    @SerializedName("author")
    public String author;
    @SerializedName("authorgender")
    public String authorgender;
    @SerializedName("prize_tag")
    public String prizeTag;
    @SerializedName("fid")
    public String fid;
    @SerializedName("release_time")
    public String releaseTime;
    @SerializedName("real")
    public String real;
    @SerializedName("cancel_stick_time")
    public String cancelStickTime;
    @SerializedName("isimg")
    public String isimg;
    @SerializedName("media_type")
    public String mediaType;
    @SerializedName("isvideo")
    public String isvideo;
    @SerializedName("is_hot")
    public String isHot;
    @SerializedName("is_activity")
    public String isActivity;
    @SerializedName("has_redpack")
    public String hasRedpack;
    @SerializedName("red_text")
    public String redText;
    @SerializedName("blue_text")
    public String blueText;
    @SerializedName("red_num")
    public String redNum;
    @SerializedName("blue_num")
    public String blueNum;
    @SerializedName("admin_recommand")
    public String adminRecommand;
    @SerializedName("admin_recommand_time")
    public String adminRecommandTime;
    @SerializedName("audit_reason")
    public String auditReason;
    @SerializedName("auto_release")
    public String autoRelease;
    @SerializedName("click_num")
    public String clickNum;
    @SerializedName("cover")
    public String cover;
    @SerializedName("img_data")
    public String imgData;
    /**
     * Parsed into ImgDataArrayEntity objects, while imgData above stays an unparsed String. Each
     * is read from its own key.
     */
    @SerializedName("img_data_array")
    public List<ImgDataArrayEntity> imgDataArray;
    /**
     * Like sortOrder, it is null when absent and parsed from a number or a quoted integer. A
     * non-integer value makes deserialization fail.
     */
    @SerializedName("img_each")
    public Integer imgEach;
    @SerializedName("ip")
    public String ip;
    @SerializedName("ip_location")
    public String ipLocation;
    @SerializedName("is_new")
    public Integer isNew;
    @SerializedName("is_official")
    public Integer isOfficial;
    /**
     * Gson reads a JSON boolean directly or parses a string with Boolean.parseBoolean, so "true"
     * gives true and "1" gives false. It stays null when the key is absent.
     */
    @SerializedName("is_top")
    public Boolean isTop;
    @SerializedName("isglobalstick")
    public String isglobalstick;
    @SerializedName("isgood")
    public String isgood;
    @SerializedName("isreplied")
    public String isreplied;
    @SerializedName("isstick")
    public String isstick;
    @SerializedName("item_id")
    public String itemId;
    @SerializedName("item_type")
    public String itemType;
    /**
     * A single nested object, not an array, that wraps the reply list and its total.
     */
    @SerializedName("last_replies")
    public LastRepliesEntity lastReplies;
    @SerializedName("lastposttime")
    public String lastposttime;
    @SerializedName("manual_recommand")
    public String manualRecommand;
    @SerializedName("original_audit")
    public String originalAudit;
    @SerializedName("original_audit_time")
    public String originalAuditTime;
    @SerializedName("out_of_pool")
    public String outOfPool;
    @SerializedName("parent_fid")
    public String parentFid;
    @SerializedName("point")
    public String point;
    @SerializedName("publicnumber_views")
    public String publicnumberViews;
    @SerializedName("push_id")
    public String pushId;
    @SerializedName("qrcode_views")
    public String qrcodeViews;
    @SerializedName("real_like_num")
    public String realLikeNum;
    @SerializedName("recommend_language")
    public String recommendLanguage;
    @SerializedName("report_users")
    public String reportUsers;
    @SerializedName("share_views")
    public String shareViews;
    @SerializedName("small_url")
    public String smallUrl;
    @SerializedName("stick_time")
    public String stickTime;
    /**
     * Plain strings. The richer TagsTypeEntity records come from a separate key, and nothing keeps
     * the two lists aligned.
     */
    @SerializedName("tags")
    public List<String> tags;
    @SerializedName("tags_type")
    public List<TagsTypeEntity> tagsType;
    @SerializedName("video_num")
    public String videoNum;
    /**
     * A primitive, so it is false when the key is absent. Gson also ignores an explicit JSON null
     * for primitives, leaving false.
     */
    @SerializedName("is_follow")
    public boolean isFollow = false;
    /**
     * Returns 2 for every instance regardless of field values. The multi-item adapter picks the
     * layout registered under that number, so changing it moves these rows to another layout.
     * TopicSubscriptionBean answers 6.
     */
    @Override
    public int getItemType() {
        return 2;
    }

    public static class CommentThreeEntity {
        @SerializedName("comment_id")
        public String commentId;
        @SerializedName("content")
        public String content;
        @SerializedName("brand_id")
        public String brandId;
        @SerializedName("brand_thumb")
        public String brandThumb;
        @SerializedName("authentication")
        public String authentication;
        @SerializedName("authoruid")
        public String authoruid;
        @SerializedName("author")
        public String author;
        @SerializedName("to_name")
        public String toName;
        @SerializedName("parentid")
        public String parentid;
        @SerializedName("prize_tag")
        public String prizeTag;
        @SerializedName("audit_status")
        public String auditStatus;
    }
    /**
     * One image with several URL variants under separate keys. None is derived from another, so
     * any may be null independently.
     */
    public static class ImgurlEntity {
        @SerializedName("small_url")
        public String smallUrl;
        @SerializedName("large_url")
        public String largeUrl;
        @SerializedName("big_url")
        public String bigUrl;
        @SerializedName("id")
        public String id;
        @SerializedName("targetid")
        public String targetid;
        @SerializedName("watermark")
        public String watermark;
        @SerializedName("new_url")
        public String newUrl;
        @SerializedName("gif_cover")
        public String gifCover;
        @SerializedName("cover")
        public String cover;
        @SerializedName("video_cover_time")
        public String videoCoverTime;
        @SerializedName("media_type")
        public String mediaType;

        @SerializedName("middle_url")
        public String middleUrl;
    }
    /**
     * total is a String read apart from the list, and nothing here ties it to replies.size().
     */
    public static class LastRepliesEntity {
        @SerializedName("replies")
        public List<RepliesEntity> replies;
        @SerializedName("total")
        public String total;

        /**
         * rownum is the only Integer here, so it is null when absent, while floor and all ids are
         * Strings.
         */
        public static class RepliesEntity {
            @SerializedName("rownum")
            public Integer rownum;
            @SerializedName("tid")
            public String tid;
            @SerializedName("avatar")
            public String avatar;
            @SerializedName("createtime")
            public String createtime;
            @SerializedName("content")
            public String content;
            @SerializedName("likenum")
            public String likenum;
            @SerializedName("type")
            public String type;
            @SerializedName("status")
            public String status;
            @SerializedName("parentid")
            public String parentid;
            @SerializedName("grandpaid")
            public String grandpaid;
            @SerializedName("ip")
            public String ip;
            @SerializedName("ip_location")
            public String ipLocation;
            @SerializedName("islz")
            public String islz;
            @SerializedName("real")
            public String real;
            @SerializedName("floor")
            public String floor;
            @SerializedName("authoruid")
            public String authoruid;
            @SerializedName("author")
            public String author;
            @SerializedName("pid")
            public String pid;
            @SerializedName("last_modified_dateformat")
            public String lastModifiedDateformat;
            @SerializedName("touid")
            public String touid;
            @SerializedName("is_like")
            public String isLike;
            @SerializedName("audit_status")
            public String auditStatus;
            @SerializedName("is_magical")
            public String isMagical;
            @SerializedName("comment_id")
            public String commentId;
        }
    }

    /**
     * tag is a wildcard list, so its entries come back as generic Gson values, as with
     * redpackInfo.
     */
    public static class ImgDataArrayEntity {
        @SerializedName("img")
        public ImgEntity img;
        @SerializedName("url")
        public String url;
        @SerializedName("tag")
        public List<?> tag;

        /**
         * width and height are Strings, so layout code must parse them. For example,
         * Integer.parseInt("750") gives 750, and a null or non-numeric value throws
         * NumberFormatException.
         */
        public static class ImgEntity {
            @SerializedName("width")
            public String width;
            @SerializedName("height")
            public String height;
        }
    }
    /**
     * isOfficial is a String here, while ThreadBean binds the same key to an Integer, so the two
     * need conversion before comparison.
     */
    public static class TagsTypeEntity {
        @SerializedName("id")
        public String id;
        @SerializedName("tag")
        public String tag;
        @SerializedName("description")
        public String description;
        @SerializedName("classify")
        public String classify;
        @SerializedName("bind_block_id")
        public String bindBlockId;
        @SerializedName("jump_info")
        public String jumpInfo;
        @SerializedName("judges_uid")
        public String judgesUid;
        @SerializedName("is_official")
        public String isOfficial;
        @SerializedName("num")
        public String num;
    }

}
