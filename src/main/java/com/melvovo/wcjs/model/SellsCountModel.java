/*
 * Holds one sales listing result: a TabBean with a list of level strings and a list of
 * SaleListBean rows. Each bean only stores and returns its fields through plain getters and
 * setters, with no validation or copying, so a caller sets tab and sale_list and reads them back
 * unchanged.
 */
package com.melvovo.wcjs.model;

import java.util.List;

public class SellsCountModel {

    private TabBean tab;
    /**
     * Null until setSale_list is called; the list reference is kept, not copied, so outside edits
     * to it show up here.
     */
    private List<SaleListBean> sale_list;

    public TabBean getTab() {
        return tab;
    }

    public void setTab(TabBean tab) {
        this.tab = tab;
    }

    public List<SaleListBean> getSale_list() {
        return sale_list;
    }

    public void setSale_list(List<SaleListBean> sale_list) {
        this.sale_list = sale_list;
    }

    /**
     * Static nested, so it can be built on its own; its model_level list is likewise null until
     * set.
     */
    public static class TabBean {
        private List<String> model_level;

        public List<String> getModel_level() {
            return model_level;
        }

        public void setModel_level(List<String> model_level) {
            this.model_level = model_level;
        }
    }

    public static class SaleListBean {

        private String item_id;
        private String item_name;
        private String item_type;
        private String item_desc;
        /**
         * Sales figures and the price below are strings, not numbers, so sorting or summing them
         * needs the caller to parse them first; for example "9" sorts after "10" when compared as
         * text.
         */
        private String item_monthly_sales;
        private String item_annual_sales;
        private String sid;
        /**
         * The only int field in this bean; it defaults to 0 when never set, and nothing here sorts
         * rows by it.
         */
        private int item_order;
        private String item_thumb;
        private String item_main_thumb;
        private String item_price;

        public String getItem_id() {
            return item_id;
        }

        public void setItem_id(String item_id) {
            this.item_id = item_id;
        }

        public String getItem_name() {
            return item_name;
        }

        public void setItem_name(String item_name) {
            this.item_name = item_name;
        }

        public String getItem_type() {
            return item_type;
        }

        public void setItem_type(String item_type) {
            this.item_type = item_type;
        }

        public String getItem_desc() {
            return item_desc;
        }

        public void setItem_desc(String item_desc) {
            this.item_desc = item_desc;
        }

        public String getItem_monthly_sales() {
            return item_monthly_sales;
        }

        public void setItem_monthly_sales(String item_monthly_sales) {
            this.item_monthly_sales = item_monthly_sales;
        }

        public String getItem_annual_sales() {
            return item_annual_sales;
        }

        public void setItem_annual_sales(String item_annual_sales) {
            this.item_annual_sales = item_annual_sales;
        }

        public String getSid() {
            return sid;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        public int getItem_order() {
            return item_order;
        }

        /**
         * Any int is accepted, including negative values; no range is enforced.
         */
        public void setItem_order(int item_order) {
            this.item_order = item_order;
        }

        public String getItem_thumb() {
            return item_thumb;
        }

        public void setItem_thumb(String item_thumb) {
            this.item_thumb = item_thumb;
        }

        public String getItem_main_thumb() {
            return item_main_thumb;
        }

        public void setItem_main_thumb(String item_main_thumb) {
            this.item_main_thumb = item_main_thumb;
        }

        public String getItem_price() {
            return item_price;
        }

        public void setItem_price(String item_price) {
            this.item_price = item_price;
        }
    }
}
