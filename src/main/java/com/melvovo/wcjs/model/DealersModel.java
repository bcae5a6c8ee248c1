package com.melvovo.wcjs.model;

import java.util.List;

/**
 * /mina/car/dealers: the dealers of a style in a province or city, for the review form.
 */
public class DealersModel {
    private List<DealersBean> dealers;

    public List<DealersBean> getDealers() {
        return dealers;
    }

    public static class DealersBean {
        private String company_simple;
        private boolean select;

        public String getCompany_simple() {
            return company_simple;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
