/*
 * Pairs a title with an int sort value that is 0 when unset.
 */
package com.melvovo.wcjs.model;

public class ForumSortModel extends BaseModel {

    private static final long serialVersionUID = -2871458812196375026L;
    public String title;
    public int sort;
}
