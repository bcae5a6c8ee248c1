/*
 * One style entry as Gson maps it; every field is a String, so price and year need parsing before
 * any arithmetic or numeric sorting.
 */
package com.melvovo.wcjs.model.vehicle_config;

import com.google.gson.annotations.SerializedName;

public class StyleItem {
    /**
     * id : 0
     * price : 260000
     */

    @SerializedName("id")
    public String id;
    @SerializedName("style_name")
    public String styleName;

    /**
     * model_id does not appear in the sample entry, so this field may be null.
     */
    @SerializedName("model_id")
    public String modelId;
    /**
     * year : 2021款
     */

    @SerializedName("year")
    public String year;
    /**
     * Holds only digits in the sample, e.g. "260000", but is stored unparsed.
     */
    @SerializedName("price")
    public String price;
    @SerializedName("consider_price")
    public String considerPrice;

    @Override
    public String toString() {
        return "StyleItem{" +
                "id='" + id + '\'' +
                ", styleName='" + styleName + '\'' +
                ", modelId='" + modelId + '\'' +
                ", year='" + year + '\'' +
                ", price='" + price + '\'' +
                ", considerPrice='" + considerPrice + '\'' +
                '}';
    }
}
