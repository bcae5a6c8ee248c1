/*
 * Mirrors a response of code, message and data, where data holds two active indexes, two tab lists
 * and three string lists under literal JSON keys.
 */
package com.melvovo.wcjs.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class KouBeiTabs {

    @SerializedName("code")
    public Integer code;
    @SerializedName("msg")
    public String msg;
    @SerializedName("data")
    public DataEntity data;

    public static class DataEntity {

        /**
         * Integer, not int, so a missing key leaves null and unboxing it then throws
         * NullPointerException.
         */
        @SerializedName("active_tab_index")
        public Integer activeTabIndex;
        @SerializedName("active_two_tab_index")
        public Integer activeTwoTabIndex;
        @SerializedName("tab")
        public List<String> tab;
        @SerializedName("two_tab")
        public List<String> twoTab;
        @SerializedName("three_tab")
        public ThreeTabEntity threeTab;

        public static class ThreeTabEntity {
            @SerializedName("SUV")
            public List<String> suv;
            /**
             * Gson matches these keys by their exact text, including the non-ASCII ones, so they
             * must stay exactly as written.
             */
            @SerializedName("轿车")
            public List<String> jiaoChe;
            @SerializedName("其他")
            public List<String> qiTa;
        }
    }
}
