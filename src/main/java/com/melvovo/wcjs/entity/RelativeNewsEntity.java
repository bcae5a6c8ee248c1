/*
 * A news channel together with its related articles, held in a list that starts empty.
 */
package com.melvovo.wcjs.entity;

import java.util.ArrayList;
import java.util.List;

public class RelativeNewsEntity extends BaseEntity {

    public NewsCateEntity channel;
    public List<NewsEntity> relative_articles = new ArrayList<NewsEntity>();
}
