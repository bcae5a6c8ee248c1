/*
 * Wraps the tag list. Each ListBean pairs a server id and name with a select flag that the UI can
 * flip through its setter.
 */
package com.melvovo.wcjs.model;

import java.util.List;

/**
 * /mina/car/app_comment_tags: the tags a review can carry; select is the user's choice.
 */
public class CommentTagsModel {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String id;
        private String tag_name;
        /**
         * Starts false on every new ListBean, so each tag begins unselected unless the data or a
         * setSelect call sets it.
         */
        private boolean select;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTag_name() {
            return tag_name;
        }

        public void setTag_name(String tag_name) {
            this.tag_name = tag_name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
