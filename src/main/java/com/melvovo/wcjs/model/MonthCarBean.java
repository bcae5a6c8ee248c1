/*
 * Reaches the monthly sale list through three nested levels, data, result and sale_list, so a
 * caller walks getData().getResult().getSale_list() and must check each step, since any level is
 * null when absent. Each SaleListEntity holds one car with its ids, name, thumb, prices and
 * monthly sales, all as strings.
 */
package com.melvovo.wcjs.model;

import java.util.List;

/**
 * /Wcjs/DiscountCar/newSaleCar: the cars that went on sale in a month.
 */
public class MonthCarBean {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private ResultEntity result;

        public ResultEntity getResult() {
            return result;
        }

        public static class ResultEntity {
            private List<SaleListEntity> sale_list;

            public List<SaleListEntity> getSale_list() {
                return sale_list;
            }

            public static class SaleListEntity {
                private String item_id;
                private String style_id;
                private String item_name;
                private String item_thumb;
                /**
                 * item_price and guide_price are both strings, so comparing them or showing a
                 * difference needs parsing first, and either may be null.
                 */
                private String item_price;
                private String guide_price;
                private String item_monthly_sales;

                public String getItem_id() {
                    return item_id;
                }

                public String getStyle_id() {
                    return style_id;
                }

                public String getItem_name() {
                    return item_name;
                }

                public String getItem_thumb() {
                    return item_thumb;
                }

                public String getItem_price() {
                    return item_price;
                }

                public String getGuide_price() {
                    return guide_price;
                }

                public String getItem_monthly_sales() {
                    return item_monthly_sales;
                }
            }
        }
    }
}
