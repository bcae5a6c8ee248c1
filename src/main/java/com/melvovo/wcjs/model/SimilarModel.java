/*
 * Gson binding for a list of similar car models. Each entry maps model_id, model_name, thumb,
 * model_level, maxprice and minprice to camelCase fields, and all of them are kept as strings.
 */
package com.melvovo.wcjs.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SimilarModel extends BaseModel {

    public List<CarSimilarBean> car_similar;

    public static class CarSimilarBean extends BaseModel {

        @SerializedName("model_id")
        public String modelId;
        @SerializedName("model_name")
        public String modelName;
        @SerializedName("thumb")
        public String thumb;
        @SerializedName("model_level")
        public String modelLevel;
        @SerializedName("maxprice")
        public String maxPrice;
        @SerializedName("minprice")
        public String minPrice;
    }
}
