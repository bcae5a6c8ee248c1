/*
 * Plain holder for one row: an int icon, label text, content and placeholder.
 */
package com.melvovo.wcjs.model;

public class CarPostItem {
    public int icon;
    public String text;
    public String content;
    public String placeholder;
}
