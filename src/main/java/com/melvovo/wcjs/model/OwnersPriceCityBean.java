/*
 * Holds price and name strings, arrays of years and City entries, an OwnersPriceModelBean and an
 * int total; the arrays stay null until assigned.
 */
package com.melvovo.wcjs.model;

public class OwnersPriceCityBean {

    public String localPrice;
    public String declinePrice;
    public String brandName;
    public String modelName;
    public String[] years;
    public City[] citys;
    public OwnersPriceModelBean ownersPriceModelBean;
    public int total;

    public static class City {
        public String name;
        public String count;
    }

}
