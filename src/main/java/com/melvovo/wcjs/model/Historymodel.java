/*
 * Holds a status, a message and a list of post entries, each with ids, title, keywords, dates,
 * counts, tags and thumbnail data. Each field is private behind a getter and setter that store or
 * return the reference as given. Hits, likes and comments are kept as text, and thumbnail details
 * exist both as a raw smeta string and as a nested object, which are set independently.
 */
package com.melvovo.wcjs.model;

import java.util.List;

public class Historymodel {


    private String status;
    private String msg;
    /**
     * Stays null until set, so callers test it before iterating.
     */
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this bean.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String id;
        /**
         * A nested object kept beside the plain smeta string; setting one never updates the other.
         */
        private SmetaArrBean smeta_arr;
        private String term_id;
        /**
         * post_date, post_modified and last_modified_dateformat are three separate strings, and
         * none is derived from another here.
         */
        private String post_date;
        /**
         * Counts in this bean are strings, so they need Integer.parseInt before comparing or
         * adding, which throws NumberFormatException on null, empty or non-numeric text.
         */
        private String comment_count;
        private String post_title;
        private String post_keywords;
        private String post_like;
        /**
         * tag, custom_tag and sub_tag are kept apart: two single strings and one list, each with
         * its own accessors.
         */
        private String tag;
        private String custom_tag;
        private String post_from;
        private String post_modified;
        private String post_excerpt;
        private String last_modified_dateformat;
        /**
         * Raw text; this class never parses it into smeta_arr.
         */
        private String smeta;
        private String post_hits;
        /**
         * The only int field in DataBean, so it reads as 0 when never set while the string fields
         * read as null.
         */
        private int thumb_status;
        /**
         * Null until set; getSub_tag returns this same list.
         */
        private List<String> sub_tag;

        /**
         * Hit count as text, so sort it only after parsing, since string order puts "10" before
         * "9".
         */
        public String getPost_hits() {
            return post_hits;
        }

        public void setPost_hits(String post_hits) {
            this.post_hits = post_hits;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getPost_keywords() {
            return post_keywords;
        }

        public void setPost_keywords(String post_keywords) {
            this.post_keywords = post_keywords;
        }

        public String getPost_title() {
            return post_title;
        }

        public void setPost_title(String post_title) {
            this.post_title = post_title;
        }

        public String getPost_from() {
            return post_from;
        }

        public void setPost_from(String post_from) {
            this.post_from = post_from;
        }

        public String getPost_like() {
            return post_like;
        }

        public void setPost_like(String post_like) {
            this.post_like = post_like;
        }

        public String getPost_excerpt() {
            return post_excerpt;
        }

        public void setPost_excerpt(String post_excerpt) {
            this.post_excerpt = post_excerpt;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Returns the raw smeta text, which may be null even when smeta_arr is set.
         */
        public String getSmeta() {
            return smeta;
        }

        public void setSmeta(String smeta) {
            this.smeta = smeta;
        }

        public String getComment_count() {
            return comment_count;
        }

        public void setComment_count(String comment_count) {
            this.comment_count = comment_count;
        }

        public String getPost_date() {
            return post_date;
        }

        public void setPost_date(String post_date) {
            this.post_date = post_date;
        }

        public String getPost_modified() {
            return post_modified;
        }

        public void setPost_modified(String post_modified) {
            this.post_modified = post_modified;
        }

        public String getTerm_id() {
            return term_id;
        }

        public void setTerm_id(String term_id) {
            this.term_id = term_id;
        }

        public String getLast_modified_dateformat() {
            return last_modified_dateformat;
        }

        public void setLast_modified_dateformat(String last_modified_dateformat) {
            this.last_modified_dateformat = last_modified_dateformat;
        }

        public SmetaArrBean getSmeta_arr() {
            return smeta_arr;
        }

        public void setSmeta_arr(SmetaArrBean smeta_arr) {
            this.smeta_arr = smeta_arr;
        }

        public int getThumb_status() {
            return thumb_status;
        }

        public void setThumb_status(int thumb_status) {
            this.thumb_status = thumb_status;
        }

        public String getCustom_tag() {
            return custom_tag;
        }

        public void setCustom_tag(String custom_tag) {
            this.custom_tag = custom_tag;
        }

        public List<String> getSub_tag() {
            return sub_tag;
        }

        public void setSub_tag(List<String> sub_tag) {
            this.sub_tag = sub_tag;
        }

        /**
         * Four thumbnail strings with plain accessors; any of them may be null on its own.
         */
        public static class SmetaArrBean {

            private String thumb;
            private String hread_thumb;
            private String focus_thumb;
            private String like_thumb;

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public String getHread_thumb() {
                return hread_thumb;
            }

            public void setHread_thumb(String hread_thumb) {
                this.hread_thumb = hread_thumb;
            }

            public String getFocus_thumb() {
                return focus_thumb;
            }

            public void setFocus_thumb(String focus_thumb) {
                this.focus_thumb = focus_thumb;
            }

            public String getLike_thumb() {
                return like_thumb;
            }

            public void setLike_thumb(String like_thumb) {
                this.like_thumb = like_thumb;
            }
        }
    }
}
