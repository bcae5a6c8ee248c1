/*
 * Mirrors a response made of a code, a message and data, where data holds a total and a list of
 * followed users with name, description, avatar and an int follow flag.
 */
package com.melvovo.wcjs.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FollowListModel implements MultiItemEntity {

    @SerializedName("code")
    public int code;
    @SerializedName("msg")
    public String msg;
    @SerializedName("data")
    public DataEntity data;

    /**
     * Returns 3 for every instance, so a MultiItemEntity-based adapter always gives this whole
     * response object the same view type.
     */
    @Override
    public int getItemType() {
        return 3;
    }

    public static class DataEntity {

        @SerializedName("total")
        public String total;
        @SerializedName("follow_list")
        public List<FollowListEntity> followList;

        public static class FollowListEntity {

            @SerializedName("uid")
            public String uid;
            @SerializedName("user_nicename")
            public String userNicename;
            @SerializedName("user_desc")
            public String userDesc;
            @SerializedName("avatar")
            public String avatar;
            @SerializedName("authentication")
            public String authentication;
            /**
             * An int, so it reads as 0 when the key is missing.
             */
            @SerializedName("is_follow")
            public int isFollow;
        }
    }
}
