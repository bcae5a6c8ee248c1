/*
 * Plain holder for one banner page; all five fields are strings reached through accessors, with no
 * checks on their values.
 */
package com.melvovo.wcjs.model;

/**
 * One banner page of AdsBannerView / AdsFourStoreView, filled by hand from slides or dealer topics.
 */
public class AdsDataBean {
    /**
     * Every field starts null, so readers must cope with a page whose setters were never called.
     */
    private String id;
    private String img;
    private String writer;
    private String tag;
    private String type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getWriter() {
        return writer;
    }

    public void setWriter(String writer) {
        this.writer = writer;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
