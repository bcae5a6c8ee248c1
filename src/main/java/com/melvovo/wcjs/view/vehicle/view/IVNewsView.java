/*
 * News callbacks: categories arrive as a NewsModel and articles as ArticlesModel through two
 * methods. getArticleAndVideo receives an ArrayList<Object>, so its elements carry no static type.
 */
package com.melvovo.wcjs.view.vehicle.view;

import com.melvovo.wcjs.model.ArticlesModel;
import com.melvovo.wcjs.model.NewsModel;

import java.util.ArrayList;

public interface IVNewsView {
    void getCategories(NewsModel categoryModel);

    void getOtherArticle(ArticlesModel articlesModel);

    void getArticle(ArticlesModel articlesModel);

    void getArticleAndVideo(ArrayList<Object> objects);

    void dataLoadError(String msg);
}
