/*
 * Rating data for a car: rank, car count, comment count, total score, and two lists of scores per
 * aspect.
 */
package com.melvovo.wcjs.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BarData {

  public DataBean data;

  /**
   * Plain accessors over the public data field, which can also be used directly.
   */
  public DataBean getData() {
    return data;
  }

  public void setData(DataBean data) {
    this.data = data;
  }

  public static class DataBean {

    public int rank;
    public int cars;
    public String comment_count;
    /**
     * A double, so a missing score reads as 0.0 rather than null.
     */
    public double total_score;
    public List<CarScoreBean> avg_score;
    public List<CarScoreBean> car_score;

    public static class CarScoreBean {

      @SerializedName("空间")
      public String kongjian;
      @SerializedName("舒适度")
      public String shushidu;
      @SerializedName("操控")
      public String caokong;
      @SerializedName("动力")
      public String dongli;
      @SerializedName("隔音率")
      public String geyinlv;
      @SerializedName("油耗")
      public String youhao;
      @SerializedName("性价比")
      public String xingjiabi;
      @SerializedName("外观")
      public String waiguan;
      @SerializedName("内饰")
      public String neishi;
      @SerializedName("故障率")
      public String guzhanglv;
    }
  }
}
