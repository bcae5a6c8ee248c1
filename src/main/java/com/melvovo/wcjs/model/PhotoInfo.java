/*
 * Image URL with integer width and height, both 0 until set.
 */
package com.melvovo.wcjs.model;

public class PhotoInfo {
    public String url;
    public int w;//imgWith
    public int h;//imgHeight
}
