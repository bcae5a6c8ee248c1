/*
 * One exhaust-size group with its sale flag and the styles under it.
 */
package com.melvovo.wcjs.model;

import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class CarExhaustBean {

  /**
   * exhaust : 1.0L
   * is_sell : 0
   * group : [{"id":3102,"style_name":"1.0L P1超智版 7DCT","year":2017,"price":"6.99万"},{"id":3104,"style_name":"1.0L P1臻智版 7DCT","year":2017,"price":"7.99万"}]
   */

  public String exhaust;
  /**
   * String flag, "0" in the sample.
   */
  public String is_sell;
  /**
   * Styles of this exhaust size. Each has an id, a name, a year and a price text such as "6.99万".
   */
  public List<CarStyleBean> group;

  @Override
  public String toString() {
    return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
  }
}
