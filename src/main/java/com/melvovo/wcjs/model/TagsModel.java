/*
 * Holds a list of tags, each with an int value and string count, name, description and is_good
 * flag.
 */
package com.melvovo.wcjs.model;

import java.util.List;

public class TagsModel extends BaseModel{

    public List<TagsListBean> tags_list;

    public static class TagsListBean extends BaseModel{

        public int value;
        public String num;
        public String name;
        public String desc;
        public String is_good;


    }
}
