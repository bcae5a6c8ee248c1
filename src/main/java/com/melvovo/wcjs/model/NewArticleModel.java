package com.melvovo.wcjs.model;

/**
 * /portal/api/article_detail read through the loopj stack: the article of the older car detail screen.
 */
public class NewArticleModel {
    private ArticleBean article;

    public ArticleBean getArticle() {
        return article;
    }

    public static class ArticleBean {
        private String post_content;

        public String getPost_content() {
            return post_content;
        }
    }
}
