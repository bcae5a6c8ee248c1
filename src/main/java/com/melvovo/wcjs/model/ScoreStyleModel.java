/*
 * Gson binding for a model's comment-count tree: a model id and name, then styles, each holding a
 * list of entries with their own id, name and comment count as strings.
 */
package com.melvovo.wcjs.model;

import java.util.List;

public class ScoreStyleModel extends BaseModel{

    public ModelNameBean model_name;
    public List<StylesBean> styles;

    public static class ModelNameBean  extends BaseModel{
        public String id;
        public String model_name;
    }

    public static class StylesBean extends BaseModel{

        public String comment_count;
        public String style_name;
        public List<DataBean> data;

        public static class DataBean extends BaseModel{
            public String id;
            public String name;
            public String comment_count;

        }
    }
}
