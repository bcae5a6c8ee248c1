/*
 * Style set shared by configuration items: a count, an id string and the StyleItem array.
 */
package com.melvovo.wcjs.model.vehicle_config;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;

public class Style {
    /**
     * style_total : 56
     * style_ids : 95-96-97
     * style : [{"id":"0","price":"260000"}]
     */

    @SerializedName(value = "style_total", alternate = "total")
    public int total;

    /**
     * Kept as one string, e.g. "95-96-97"; nothing here splits it.
     */
    @SerializedName("style_ids")
    public String ids;

    @SerializedName("style")
    public StyleItem[] list;

    @Override
    public String toString() {
        return "Style{" +
                "total=" + total +
                ", ids='" + ids + '\'' +
                ", list=" + Arrays.toString(list) +
                '}';
    }

}
