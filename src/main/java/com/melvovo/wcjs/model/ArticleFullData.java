/*
 * A page of article posts, with paging info and one professor score block.
 */
package com.melvovo.wcjs.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class ArticleFullData {
  public List<NewsDetailModel> posts;
  public PageInfoBean page_info;
  public ProfessorScoreBean professor_score;
  public String page;

  /**
   * Score block exposed as a multi-item entity. getItemType always returns PROF_100_ADAPTER_TOP
   * (1), so a multi-type adapter renders it with the layout registered for type 1.
   */
  public static class ProfessorScoreBean implements MultiItemEntity {
    public static final int PROF_100_ADAPTER_TOP = 1;

    /**
     * Every score is a string and must be parsed before any sum or comparison.
     */
    public String space_score;
    public String buy_score;
    public String drive_score;
    public String inside_score;
    public String outside_score;
    public String base_score; // 基础
    public String total;

    public String image;
    public String id;
    public String posts_id;
    public String model_name;
    public String model_id;

    @Override
    public int getItemType() {
      return PROF_100_ADAPTER_TOP;
    }
  }

  public static class PageInfoBean {
    /**
     * pagenum is an int but total is a string, so parse total before comparing the two.
     */
    public int pagenum;
    public String total;
  }
}
