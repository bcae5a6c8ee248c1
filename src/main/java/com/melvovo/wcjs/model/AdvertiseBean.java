/*
 * Advertisement record whose flags arrive as strings. The helper methods turn the "1" versus
 * anything-else convention into booleans.
 */
package com.melvovo.wcjs.model;

import android.text.TextUtils;

public class AdvertiseBean {


  /**
   * ad_name : 随心存钱罐限时礼包
   * ad_type : 1
   * web_url : http://www.baidu.com
   * is_open : 0
   * ad_time : 5
   * id : 1
   * ad_url :
   * weixin :
   * ad_status : 1
   * icon_status : 1
   * show : 0
   */


  public String ad_content;
  public String ad_name;
  public String ad_type;
  public String web_url;
  public String is_open;
  public String ad_thumb;
  public String ad_time;
  public String id;
  public String ad_url;
  public String weixin;
  public String ad_status;
  public String icon_status;
  
  public String show; //是否显示 0:不显示 1:显示

  /**
   * Only the exact string "1" counts as shown; null, "0" or any other value gives false.
   */
  public boolean isShow() {
    return TextUtils.equals("1", show);
  }

  /**
   * Writes the flag back in the same string form that isShow reads: "1" or "0".
   */
  public void setShow(boolean b) {
    show = b ? "1" : "0";
  }

  /**
   * True only when is_open is exactly "1"; TextUtils.equals also handles a null is_open.
   */
  public boolean isSystemBrowserOpen() {
    return TextUtils.equals("1", is_open);
  }
}
