/*
 * Ad record used across several screens. url_type, whose values are listed below, tells what kind
 * of target the ad points to; the other fields carry slide, category and post data.
 */
package com.melvovo.wcjs.model;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 记录首页广告、bbs广告、map广告、文章内容广告
 *
 */
public class AdsModel extends BaseModel {
  /**
   * A fixed serialVersionUID keeps serialized ads compatible while the fields stay unchanged.
   */
  private static final long serialVersionUID = 4474456455045439071L;
  public boolean UIDLLMSelect;
  public String id;
  /**
   * posts 文章
   * post_cat 文章栏目
   * product_cat 车型分类
   * umodel_type 用户模型
   * umodel_id 用户模型id
   * product_brand 车型品牌
   * page 文章单页
   * map
   * bbs_cat
   * bbs
   * bbs_detail
   */
  public String url_type;
  public String slide_pic;
  public String slide_url;
  public String have_slides;
  public String slide_name;
  public String slide_cid;
  public String slide_where;
  public String cid;
  public String slide_tag;
  public String slide_des;
  public String slide_id;
  /**
   * Boxed Integer, so an absent post id stays null rather than becoming 0.
   */
  public Integer posts_id;
  public String slide_thumb;

  public String cat_status;
  public String cat_from;
  public String cat_name;
  public String cat_idname;
  public String cat_remark;
  /**文章详情页面广告更多字段*/
  public AdsInfo slide_info;


  @Override
  public String toString() {
    // Reflection-based multi-line dump of every field of this object, useful for logging.
    return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
  }

  /**
   * Non-static inner class, so each AdsInfo carries an implicit reference to an enclosing AdsModel
   * instance.
   */
  public class AdsInfo extends BaseModel {
    public String comment_count;
    public String post_hits;
    public String post_keywords;
    public String modified_dateformat;
    public String post_modified;
  }

}
