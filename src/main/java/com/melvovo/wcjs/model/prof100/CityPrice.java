/*
 * Holds one city's subsidy text, coordinate strings and selection flag. Lombok @Data generates
 * accessors, equals, hashCode and toString over all five fields.
 */
package com.melvovo.wcjs.model.prof100;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * 城市补贴价格
 */
@Data
public class CityPrice {
   /**
    * lat : 43.813302
    * cityName : 珠海
    * log : 125.43332
    * cutPrice :可领取17000元
    */

   @SerializedName("cut_price")
   public String cutPrice;
   @SerializedName("log")
   public String log;
   @SerializedName("lat")
   public String lat;
   public String cityName;
   public boolean active;//是否被选中
}
