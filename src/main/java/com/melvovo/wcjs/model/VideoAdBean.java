/*
 * Holds a list of ad entries, each a plain record of five string fields that is read and written
 * only through getters and setters. The outer object just carries the list and does no checking or
 * copying.
 */
package com.melvovo.wcjs.model;

import java.util.List;

public class VideoAdBean {

    /**
     * Null until setAd_list is called. getAd_list returns the same list reference that was set, so
     * later changes to that list show through.
     */
    private List<AdListBean> ad_list;

    public List<AdListBean> getAd_list() {
        return ad_list;
    }

    public void setAd_list(List<AdListBean> ad_list) {
        this.ad_list = ad_list;
    }

    public static class AdListBean {


        /**
         * The snake_case field names stay as they are. Nothing here converts, trims or validates
         * the values.
         */
        private String ad_url;
        private String ad_web_url;
        private String ad_thumb;
        private String ad_appid;
        private String ad_tag;

        public String getAd_url() {
            return ad_url;
        }

        public void setAd_url(String ad_url) {
            this.ad_url = ad_url;
        }

        public String getAd_web_url() {
            return ad_web_url;
        }

        public void setAd_web_url(String ad_web_url) {
            this.ad_web_url = ad_web_url;
        }

        public String getAd_thumb() {
            return ad_thumb;
        }

        public void setAd_thumb(String ad_thumb) {
            this.ad_thumb = ad_thumb;
        }

        public String getAd_appid() {
            return ad_appid;
        }

        public void setAd_appid(String ad_appid) {
            this.ad_appid = ad_appid;
        }

        public String getAd_tag() {
            return ad_tag;
        }

        public void setAd_tag(String ad_tag) {
            this.ad_tag = ad_tag;
        }
    }
}
