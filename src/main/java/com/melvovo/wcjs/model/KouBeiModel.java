/*
 * Holds the series ranked by owner reviews as plain fields with getters only. Nothing in the class
 * assigns the private fields, so they are filled only by reflection when the response is parsed,
 * and any of them is null if its key was absent.
 */
package com.melvovo.wcjs.model;

import java.util.List;

/**
 * /Mina/api/koubei_car: the series ranked by owner reviews.
 */
public class KouBeiModel {
    /**
     * Null, not an empty list, when car_list was never set.
     */
    private List<CarListBean> car_list;

    public List<CarListBean> getCar_list() {
        return car_list;
    }

    public static class CarListBean {
        private String model_id;
        private String model_name;
        private String thumb;
        private String minprice;
        private String maxprice;
        private String model_level;
        /**
         * brand and product_addr are public and have no getters, so code reads or writes them
         * directly.
         */
        public String brand;
        public String product_addr;
        private String score;
        private String koubei_count;

        public String getModel_id() {
            return model_id;
        }

        public String getModel_name() {
            return model_name;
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

        public String getModel_level() {
            return model_level;
        }

        public String getScore() {
            return score;
        }

        public String getKoubei_count() {
            return koubei_count;
        }
    }
}
