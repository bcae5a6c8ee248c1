/*
 * Post category with a title and an int sort value.
 */
package com.melvovo.wcjs.entity;

public class PostCategoryEntity extends BaseEntity {

    private static final long serialVersionUID = -2871458812196375026L;

    public String title;
    public int sort;
}
