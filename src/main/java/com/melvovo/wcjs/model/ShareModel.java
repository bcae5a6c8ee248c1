/*
 * Carries the title, content text, image URL and link for a share.
 */
package com.melvovo.wcjs.model;

public class ShareModel extends BaseModel {

    private static final long serialVersionUID = -1514421721279066450L;
    public String title;
    public String content;
    public String imgUrl;
    public String url;

}
