/*
 * Response body with related articles, starting as an empty list, and their channel category.
 */
package com.melvovo.wcjs.model;

import java.util.ArrayList;
import java.util.List;

public class RelativeNewsModel extends BaseModel {
    public List<NewsDetailModel> relative_articles = new ArrayList<>();

    public NewsCategory channel;
}
