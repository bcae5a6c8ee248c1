/*
 * Holds a list of CategoriesBean entries, each with the sample's string fields plus isVisiable, a
 * local flag absent from the sample that starts false.
 */
package com.melvovo.wcjs.model;

import java.util.List;

public class NewsModel extends BaseModel {

    public List<CategoriesBean> categories;

    public static class CategoriesBean extends BaseModel {
        /**
         * term_id : 10
         * taxonomy : category
         * name : 小编讲
         * list_tpl : bj_article
         * one_tpl : bj_article
         * status : 1
         */
        public String term_id;
        public String taxonomy;
        public String name;
        public String list_tpl;
        public String one_tpl;
        public String status;
        public boolean isVisiable;
    }
}
