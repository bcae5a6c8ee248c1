/*
 * Groups three lists of hot brands, hot cars and hot tags, each entry a small BaseModel subclass
 * made of text fields.
 */
package com.melvovo.wcjs.model;

import java.util.List;

public class HotBrandModel extends BaseModel {

    public List<HotBrandBean> hot_brand;
    public List<HotCarBean> hot_car;
    public List<HotTagsBean> hot_tags;




    public static class HotCarBean extends BaseModel {

        public String model_id;
        public String model_name;
        public String star;
        public String thumb;
    }

    public static class HotBrandBean extends BaseModel {

        public String brand_name;
        public String id;
        public String img_url;
    }

    public static class HotTagsBean extends BaseModel {

        public String id;
        public String name;
        /**
         * A boolean, false until set, unlike the string fields beside it.
         */
        public boolean isSelect;
    }
}
