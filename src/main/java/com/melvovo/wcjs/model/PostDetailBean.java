/*
 * Holds one community post with its text, author, location, counts and the viewer's like, favorite
 * and follow flags, plus video, images, tags, image info and a watermark value. Only the three
 * flags have setters, so they can change after the user acts while the other private fields stay
 * as parsed.
 */
package com.melvovo.wcjs.model;

import java.util.List;

/**
 * /wcww/Forum/thread_detail "data": one community post. JsonUtil.parsePostDetailBean fills
 * fuck_img_data from the img_data string.
 */
public class PostDetailBean {
    private String tid;
    private String title;
    private String content;
    private String author;
    private String authoruid;
    private String avatar;
    private String lbsinfo;
    private String likenum;
    private String rcount;
    /**
     * is_like and is_favorite are strings but is_follow is a boolean, so the first two are
     * compared as text and the third reads false until set.
     */
    private String is_like;
    private String is_favorite;
    private boolean is_follow;
    private String last_modified_dateformat;
    /**
     * These public fields have no accessors and are read or assigned directly, which lets
     * fuck_img_data be filled after the rest of the bean is parsed.
     */
    public ComponentVideoBean isvideo;
    public List<ComponentImageBean> imgurl;
    public List<PostTagBean> tags_type;
    public List<PostImageInfoBean> fuck_img_data;
    public int watermark;

    public String getTid() {
        return tid;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getAuthor() {
        return author;
    }

    public String getAuthoruid() {
        return authoruid;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getLbsinfo() {
        return lbsinfo;
    }

    public String getLikenum() {
        return likenum;
    }

    public String getRcount() {
        return rcount;
    }

    public String getIs_like() {
        return is_like;
    }

    public void setIs_like(String is_like) {
        this.is_like = is_like;
    }

    public String getIs_favorite() {
        return is_favorite;
    }

    public void setIs_favorite(String is_favorite) {
        this.is_favorite = is_favorite;
    }

    public boolean isIs_follow() {
        return is_follow;
    }

    public void setIs_follow(boolean is_follow) {
        this.is_follow = is_follow;
    }

    public String getLast_modified_dateformat() {
        return last_modified_dateformat;
    }
}
