/*
 * Paged article list: the current page, the paging totals and one summary per post.
 */
package com.melvovo.wcjs.model;

import java.util.List;

public class ArticlesModel {
  public String page;
  public PageInfoBean page_info;
  public List<PostsBean> posts;

  public static class PageInfoBean {

    /**
     * pagenum is numeric while total stays a string, so compare them only after parsing total.
     */
    public int pagenum;
    public String total;

  }

  public static class PostsBean {
    public String tag;
    public String term_id;
    public String post_excerpt;
    public String id;
    public String item_name;
    public String post_modified;
    public String last_modified_dateformat;
    public String post_hits;
    public String post_keywords;
    public String post_date;
    /**
     * smeta is kept as a raw string rather than a parsed structure.
     */
    public String smeta;
    public String comment_count;
    public String post_like;
    public String post_title;
  }
}
