/*
 * Gson binding for an upload configuration response. It holds three parallel groups of settings:
 * base fields (policy, signature, expire, dir, cover, accessid), a video_ group and an img_ group,
 * each with its own host, policy, signature, expire, dir, bucket and end point. The three expire
 * values are Integer, so a missing key leaves them null, not 0. It also carries nested temporary
 * credentials in StsBean and a list of watermark options.
 */
package com.melvovo.wcjs.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UploadConfigBean {

    @SerializedName("policy")
    public String policy;
    @SerializedName("signature")
    public String signature;
    @SerializedName("expire")
    public Integer expire;
    @SerializedName("dir")
    public String dir;
    @SerializedName("cover")
    public String cover;
    @SerializedName("accessid")
    public String accessid;
    @SerializedName("video_host")
    public String videoHost;
    @SerializedName("video_policy")
    public String videoPolicy;
    @SerializedName("video_signature")
    public String videoSignature;
    @SerializedName("video_expire")
    public Integer videoExpire;
    @SerializedName("video_dir")
    public String videoDir;
    @SerializedName("video_bucket")
    public String videoBucket;
    @SerializedName("video_end_point")
    public String videoEndPoint;
    @SerializedName("video_cover")
    public String videoCover;
    @SerializedName("img_host")
    public String imgHost;
    @SerializedName("img_policy")
    public String imgPolicy;
    @SerializedName("img_signature")
    public String imgSignature;
    @SerializedName("img_expire")
    public Integer imgExpire;
    @SerializedName("img_dir")
    public String imgDir;
    @SerializedName("img_bucket")
    public String imgBucket;
    @SerializedName("img_end_point")
    public String imgEndPoint;
    @SerializedName("sts")
    public StsBean sts;
    @SerializedName("watermarks")
    public List<WatermarksBean> watermarks;


    /**
     * Joins every top-level field by string concatenation; sts and watermarks print through their
     * own toString, and because StsBean and WatermarksBean do not override it, they appear in the
     * default class-name-and-hash form.
     */
    @Override
    public String toString() {
        return "UploadConfigBean{" +
                "policy='" + policy + '\'' +
                ", signature='" + signature + '\'' +
                ", expire=" + expire +
                ", dir='" + dir + '\'' +
                ", cover='" + cover + '\'' +
                ", accessid='" + accessid + '\'' +
                ", videoHost='" + videoHost + '\'' +
                ", videoPolicy='" + videoPolicy + '\'' +
                ", videoSignature='" + videoSignature + '\'' +
                ", videoExpire=" + videoExpire +
                ", videoDir='" + videoDir + '\'' +
                ", videoBucket='" + videoBucket + '\'' +
                ", videoEndPoint='" + videoEndPoint + '\'' +
                ", videoCover='" + videoCover + '\'' +
                ", imgHost='" + imgHost + '\'' +
                ", imgPolicy='" + imgPolicy + '\'' +
                ", imgSignature='" + imgSignature + '\'' +
                ", imgExpire=" + imgExpire +
                ", imgDir='" + imgDir + '\'' +
                ", imgBucket='" + imgBucket + '\'' +
                ", imgEndPoint='" + imgEndPoint + '\'' +
                ", sts=" + sts +
                ", watermarks=" + watermarks +
                '}';
    }

    /**
     * Binds capitalised JSON keys such as AccessKeyId and Expiration to camelCase fields;
     * Expiration is kept as a raw string, not parsed into a time.
     */
    public static class StsBean {

        @SerializedName("AccessKeyId")
        public String accessKeyId;
        @SerializedName("AccessKeySecret")
        public String accessKeySecret;
        @SerializedName("Expiration")
        public String expiration;
        @SerializedName("SecurityToken")
        public String securityToken;
        @SerializedName("region")
        public String region;
        @SerializedName("bucket")
        public String bucket;      // oss 容器

    }

    /**
     * One watermark option; isDefault and every other field are strings, so checking for the
     * default means comparing text.
     */
    public static class WatermarksBean {

        @SerializedName("is_default")
        public String isDefault;
        @SerializedName("code")
        public String code;
        @SerializedName("name")
        public String name;
        @SerializedName("parameter")
        public String parameter;
        @SerializedName("id")
        public String id;
        @SerializedName("url")
        public String url;

    }
}
