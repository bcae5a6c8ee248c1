/*
 * Holds the channel bar as a two-level tree: each ListBean is a channel with a term_id, type and
 * name, and may carry SubIermsBean sub-terms with their own term_id, name, type and taxonomy.
 * Screens look a channel up by its name and send its term_id as the category to request; the video
 * screens do the same one level down with the sub-terms of one channel.
 */
package com.melvovo.wcjs.view.main.entity;

import java.util.List;

/**
 * The home channel bar (/trade/api/index_guide "list"), filled by hand by IndexBarPresenter.
 */
public class TabBarBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String term_id;
        private String type;
        private String name;
        /**
         * The video screens read the sub-terms of the 视频 channel from here, one page and one
         * category per entry.
         */
        private List<SubIermsBean> sub_terms;

        public String getTerm_id() {
            return term_id;
        }

        public void setTerm_id(String term_id) {
            this.term_id = term_id;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<SubIermsBean> getSub_terms() {
            return sub_terms;
        }

        public void setSub_terms(List<SubIermsBean> sub_terms) {
            this.sub_terms = sub_terms;
        }
    }

    /**
     * A sub-term's term_id is what VideoChildFragment sends as the video category, found by
     * matching its name.
     */
    public static class SubIermsBean {
        private String term_id;
        private String name;
        private String type;
        private String taxonomy;

        public String getTerm_id() {
            return term_id;
        }

        public void setTerm_id(String term_id) {
            this.term_id = term_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setTaxonomy(String taxonomy) {
            this.taxonomy = taxonomy;
        }
    }
}
