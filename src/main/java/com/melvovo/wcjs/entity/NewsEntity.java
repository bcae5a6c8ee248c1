/*
 * News article record. The smeta field holds text that getPhotos parses through ApiResponse into a
 * PhotoEntity with a thumbnail and a photo list.
 */
package com.melvovo.wcjs.entity;

import com.melvovo.wcjs.net.ApiResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NewsEntity extends InfoEntity {

    private static final long serialVersionUID = 7506918743485475868L;

    public Integer id;
    public String post_keywords;
    public String post_title;
    public String post_excerpt;
    public String post_content;
    public String post_date;
    public String post_author;
    public String smeta;
    public String post_like;
    public String post_hits;
    public String post_from;
    public String comment_count;

    public String last_modified_dateformat;
    public String post_modified;
    public String tag;
    public String sourceUrl;

    public PhotoEntity photos;
    public Integer news_type;

    /**
     * Allowed values for news_type.
     */
    public static final int NEWSTYPE_NEWS = 0;// default
    public static final int NEWSTYPE_HELP = 1;

    /**
     * Defaults: comment_count is "0" and news_type is NEWSTYPE_NEWS.
     */
    public NewsEntity() {
        comment_count = "0";
        news_type = NEWSTYPE_NEWS;
    }

    /**
     * Parses smeta again on every call, stores the result in photos and returns it; when smeta is
     * null it returns null and leaves photos unchanged.
     */
    public PhotoEntity getPhotos() {
        if (smeta == null) {
            return null;
        }
        photos = new ApiResponse(smeta).parse(PhotoEntity.class, false);
        return photos;
    }

    public static class PhotoEntity implements Serializable {
        public String thumb;
        public List<Photos> photo = new ArrayList<Photos>();
    }

    public static class Photos implements Serializable {
        public String url;
        public String alt;
    }
}
