/*
 * Response envelope for one car-owner comment: a numeric code, a message, and a data block holding
 * carChatting.
 */
package com.melvovo.wcjs.model;

import com.google.gson.annotations.SerializedName;

public class CarOwnerSpeakDetailBean {

  /**
   * code : 1
   * msg : 请求成功
   */
  @SerializedName("code")
  public int code;
  @SerializedName("msg")
  public String msg;
  @SerializedName("data")
  public DataBean data;

  public static class DataBean {
    @SerializedName("carChatting")
    public CarOwnerSpeakModel.DataEntity.CommentDetailEntity carChatting;
  }
}
