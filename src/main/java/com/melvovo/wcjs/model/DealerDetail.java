/*
 * Wraps one DataBean describing a style at a dealer: its ids, name, image and the original, cut
 * and final price, all as Strings.
 */
package com.melvovo.wcjs.model;

/**
 * /Mina/Dealer/car_detail: one style as a dealer sells it. Also built by hand and passed as JSON to
 * FreeInquiryActivity.
 */
public class DealerDetail {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * A DealerDetail made with new has null data until this is called, so the hand-built case
     * depends on it.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Only style_name, model_id and thumb have setters, so a hand-built DataBean keeps style_id
     * and all three prices null.
     */
    public static class DataBean {
        private String style_id;
        private String style_name;
        private String model_id;
        private String thumb;
        private String original_price;
        private String cut_price;
        private String final_price;

        public String getStyle_id() {
            return style_id;
        }

        public String getStyle_name() {
            return style_name;
        }

        public void setStyle_name(String style_name) {
            this.style_name = style_name;
        }

        public String getModel_id() {
            return model_id;
        }

        public void setModel_id(String model_id) {
            this.model_id = model_id;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getOriginal_price() {
            return original_price;
        }

        public String getCut_price() {
            return cut_price;
        }

        public String getFinal_price() {
            return final_price;
        }
    }
}
