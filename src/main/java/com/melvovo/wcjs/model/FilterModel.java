/*
 * Holds a list of models, each with score, price range, style count and thumbnail, plus overall
 * model and style counts, all kept as text.
 */
package com.melvovo.wcjs.model;

import java.util.List;

public class FilterModel extends BaseModel {

    public List<ModelBean> model;
    public String model_count;
    public String style_count;

    public static class ModelBean extends BaseModel {
        public String score;
        public String minprice;
        public String maxprice;
        /**
         * This per-model style_count is separate from the style_count on the outer class.
         */
        public String style_count;
        public String percent;
        public String id;
        public String model_id;
        public String model_name;
        public String original_price;
        public String final_price;
        public String cut_price;
        public String thumb;
    }
}
