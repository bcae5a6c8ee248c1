/*
 * Maps a user profile from JSON onto public Gson-annotated fields, including a nested list of that
 * user's threads and each thread's video details. Gson builds all three levels in one pass: the
 * thread key fills a list of ThreadEntity, and each entry's video key fills a VideoEntity. This
 * class does not implement the multi-item contract.
 */
package com.melvovo.wcjs.model.home_page;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BigShotBean {


    @SerializedName("recommend_language")
    public String recommendLanguage;
    @SerializedName("uid")
    public String uid;
    @SerializedName("user_nicename")
    public String userNicename;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("fans_num")
    public String fansNum;
    @SerializedName("thread_num")
    public String threadNum;
    @SerializedName("is_follow")
    public Integer isFollow;
    /**
     * Declared as Object, so Gson stores whatever JSON shape arrives: a map, list, string, number
     * or boolean. Callers need to check its runtime type before using it.
     */
    @SerializedName("prize_tag")
    public Object prizeTag;
    @SerializedName("brand_id")
    public String brandId;
    @SerializedName("brand_thumb")
    public String brandThumb;
    @SerializedName("thread")
    public List<ThreadEntity> thread;

    public static class ThreadEntity {

        @SerializedName("tid")
        public String tid;
        @SerializedName("content")
        public String content;
        @SerializedName("video")
        public VideoEntity video;
        @SerializedName("hits")
        public String hits;
        @SerializedName("likenum")
        public String likenum;
        @SerializedName("imgurl")
        public String imgurl;
        @SerializedName("fid")
        public String fid;
        /**
         * A boxed Integer flag that is null when the key is absent, so unboxing it directly can
         * throw.
         */
        @SerializedName("is_video")
        public Integer isVideo;

        public static class VideoEntity {

            @SerializedName("cover")
            public String cover;
            @SerializedName("time")
            public String time;
            @SerializedName("with")
            public Integer with;
            @SerializedName("height")
            public Integer height;
            @SerializedName("os")
            public String os;
        }
    }
}
