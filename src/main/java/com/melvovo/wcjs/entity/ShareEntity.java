/*
 * Data to share: title, link url, image URL and text content.
 */
package com.melvovo.wcjs.entity;

public class ShareEntity extends BaseEntity {

    private static final long serialVersionUID = -1514421721279066450L;

    public String title;
    public String url;
    public String imgUrl;
    public String content;
}
