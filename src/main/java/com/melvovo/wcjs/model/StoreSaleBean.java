/*
 * Holds a dealer's on-sale series. data wraps a models list, and each model carries its name,
 * thumbnail, price range, style count, discount text and style groups. The groups reuse the
 * StyleDelear.DataBean shape, so one group type serves both responses.
 */
package com.melvovo.wcjs.model;

import java.util.List;

/**
 * /Mina/Dealer/on_sale: the series a dealer sells, each with its styles grouped as
 * StyleDelear.DataBean entries.
 */
public class StoreSaleBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ModelsBean> models;

        public List<ModelsBean> getModels() {
            return models;
        }

        public static class ModelsBean {
            private String model_id;
            private String model_name;
            private String thumb;
            /**
             * Price bounds and the style count arrive as text; a caller that compares or sums them
             * must parse them and handle null or non-numeric values itself.
             */
            private String min_final_price;
            private String max_final_price;
            private String style_count;
            private String discount_info;
            /**
             * Each entry is a group with a type label and its own StylesBean list, so the styles
             * sit two levels below the model.
             */
            private List<StyleDelear.DataBean> styles;

            public String getModel_id() {
                return model_id;
            }

            public String getModel_name() {
                return model_name;
            }

            public String getThumb() {
                return thumb;
            }

            public String getMin_final_price() {
                return min_final_price;
            }

            public String getMax_final_price() {
                return max_final_price;
            }

            public String getStyle_count() {
                return style_count;
            }

            public String getDiscount_info() {
                return discount_info;
            }

            public List<StyleDelear.DataBean> getStyles() {
                return styles;
            }
        }
    }
}
