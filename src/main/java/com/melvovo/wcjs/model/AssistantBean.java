/*
 * Holds the followed-series response as a tree: an AssistantBean wraps one DataBean, whose list
 * has one FavoritesBean per followed series with its id, name, image, price range, dealer cut,
 * brand, production place and level. Every value is a String, so callers parse prices themselves,
 * and any field absent from the data stays null.
 */
package com.melvovo.wcjs.model;

import java.util.List;

/**
 * /api/global/my_follow_car: the car series the user follows.
 */
public class AssistantBean {
    /**
     * Null until filled from a response, because this class has no setter or constructor for it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<FavoritesBean> favorites;

        public List<FavoritesBean> getFavorites() {
            return favorites;
        }

        public static class FavoritesBean {
            private String model_id;
            private String model_name;
            private String thumb;
            private String minprice;
            private String maxprice;
            private String dealer_cut_price;
            private String brand_name;
            private String product_addr;
            private String model_level;

            public String getModel_id() {
                return model_id;
            }

            public String getModel_name() {
                return model_name;
            }

            /**
             * This is the only setter in the tree, so a caller can replace a series' displayed
             * name after parsing; every other field changes only through reflection.
             */
            public void setModel_name(String model_name) {
                this.model_name = model_name;
            }

            public String getThumb() {
                return thumb;
            }

            public String getMinprice() {
                return minprice;
            }

            public String getMaxprice() {
                return maxprice;
            }

            public String getDealer_cut_price() {
                return dealer_cut_price;
            }

            public String getBrand_name() {
                return brand_name;
            }

            public String getProduct_addr() {
                return product_addr;
            }

            public String getModel_level() {
                return model_level;
            }
        }
    }
}
