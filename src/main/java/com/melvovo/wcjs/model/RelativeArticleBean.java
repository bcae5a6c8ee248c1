/*
 * Lists the articles related to one, each with id, title, hit and comment counts and a formatted
 * modified date, all as strings.
 */
package com.melvovo.wcjs.model;

import java.util.List;

/**
 * /portal/api/relative_articles: the articles related to one. smeta is the JSON text of the
 * article's meta (its thumb).
 */
public class RelativeArticleBean {
    private List<RelativeArticlesBean> relative_articles;

    public List<RelativeArticlesBean> getRelative_articles() {
        return relative_articles;
    }

    public static class RelativeArticlesBean {
        private String id;
        private String post_title;
        private String post_hits;
        private String comment_count;
        private String last_modified_dateformat;
        /**
         * smeta is a string holding JSON, not a nested object as in SearchAllModel's posts, so the
         * thumb is reached only by parsing this text a second time.
         */
        private String smeta;

        public String getId() {
            return id;
        }

        public String getPost_title() {
            return post_title;
        }

        public String getPost_hits() {
            return post_hits;
        }

        public String getComment_count() {
            return comment_count;
        }

        public String getLast_modified_dateformat() {
            return last_modified_dateformat;
        }

        public String getSmeta() {
            return smeta;
        }
    }
}
