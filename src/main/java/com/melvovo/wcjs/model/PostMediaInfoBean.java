/*
 * Width and height are Strings, so callers parse them before any arithmetic.
 */
package com.melvovo.wcjs.model;

public class PostMediaInfoBean {
    public String width;
    public String height;
}
