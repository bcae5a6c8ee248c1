/*
 * News detail record that also acts as a multi-type list item. getItemType always reports
 * PROF_100_ADAPTER_ITEM, which is 3, and getPhotos parses the smeta string into a PhotoEntity on
 * each call.
 */
package com.melvovo.wcjs.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melvovo.wcjs.net.HttpResponseUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class NewsDetailModel extends DetailModel implements MultiItemEntity {

    private static final long serialVersionUID = 7506918743485475868L;
    public static final int NEWSTYPE_NEWS = 0;
    public static final int NEWSTYPE_HELP = 1;

    public Integer id;
    public String post_author;
    public String post_content;
    public String post_date;
    public String post_title;

    public String post_excerpt;
    public String post_modified;

    public String sourceUrl;
    public String tag;
    public String post_hits;
    public String post_from;
    public String post_like;
    /**
     * Starts as "0", so a count can be shown before any value is set.
     */
    public String comment_count = "0";
    public String thumb;
    public String smeta;
    public String post_keywords;
    public String last_modified_dateformat;
    public Integer news_type = NEWSTYPE_NEWS;
    public boolean isHome;
    public SmetaArr smeta_arr;

    public PhotoEntity photos;

    public PhotoEntity getPhotos() {
        // With no smeta, a fresh empty PhotoEntity is returned and the photos field is left as it
        // was, so it may still be null.
        if (smeta == null) return new PhotoEntity();
        // Each call parses smeta again and overwrites photos, so edits made to an earlier returned
        // entity are lost on the next call.
        HttpResponseUtil util = new HttpResponseUtil(smeta);
        photos = util.modelFrom(PhotoEntity.class);
        return photos;
    }

    public static class SmetaArr implements Serializable {
        public String thumb;
        public String hread_thumb;
    }

    public static class PhotoEntity implements Serializable {
        public String thumb;
        public List<Photos> photo = new ArrayList<>();
    }

    public static class Photos implements Serializable {
        public String url;
        public String alt;
    }


    @Override
    public String
    toString() {
        // Builds the text by reflection from the non-static, non-transient fields, so new fields
        // appear without editing this method.
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public int getItemType() {
        // Every instance reports the same type, so a multi-item adapter treats each news detail as
        // type 3.
        return PROF_100_ADAPTER_ITEM;
    }

    /**
     * 显示1:100屏幕适配ItemView
     */
    public static final int PROF_100_ADAPTER_ITEM = 3;

}
