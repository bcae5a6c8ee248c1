/*
 * Holds browsed videos as a list of entries with id, title, comment and like counts, plus a nested
 * smeta object whose only field is the cover. Reading a cover therefore takes
 * getSmeta().getPhoto_cover() and needs smeta to be non-null.
 */
package com.melvovo.wcjs.model;

import java.util.List;

/**
 * The browsed videos kept in the local history, as JSON.
 */
public class VideoBrowserModel {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String video_title;
        private String comment_count;
        private String like_num;
        /**
         * The cover sits one level deeper here than in VideContent, where photo_cover is on the
         * entry itself.
         */
        private SmetaBean smeta;

        public String getId() {
            return id;
        }

        public String getVideo_title() {
            return video_title;
        }

        public String getComment_count() {
            return comment_count;
        }

        public String getLike_num() {
            return like_num;
        }

        public SmetaBean getSmeta() {
            return smeta;
        }

        public static class SmetaBean {
            private String photo_cover;

            public String getPhoto_cover() {
                return photo_cover;
            }
        }
    }
}
