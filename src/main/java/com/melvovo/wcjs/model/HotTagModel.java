/*
 * Holds one page of models with price range, score and thumbnail, the paging values p, page_size
 * and total as text, and a list of hot tags.
 */
package com.melvovo.wcjs.model;

import java.util.List;

public class HotTagModel extends BaseModel {


    public List<DataBean> data;
    public String page_size;
    public String total;
    public List<HotTagsBean> hot_tags;
    public String p;


    public static class DataBean extends BaseModel {

        public String model_name;
        public String score;
        public String style_count;
        public String maxprice;
        public String minprice;
        public String id;
        public String thumb;
    }

    public static class HotTagsBean extends BaseModel {

        public String id;
        public String name;
        public String listorder;
        /**
         * A boolean, false until set, unlike the text fields of the same tag.
         */
        public boolean isSelect;
    }
}
