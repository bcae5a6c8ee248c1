/*
 * Serializable quote result for a car. It groups the model name and thumbnail, a price breakdown
 * (guide price, dis, card, tax, total) and the amount for each kind of insurance with their total.
 * Every amount is a string except CarPrice.id, which is an int and so defaults to 0 when not set.
 */
package com.melvovo.wcjs.view.promotion.entity;

import com.melvovo.wcjs.entity.BaseEntity;

import java.io.Serializable;

public class AskInfoEntity extends BaseEntity {

    private static final long serialVersionUID = 4861561432129969637L;

    public Style car_info;
    public CarPrice car_price;
    public Insurance insurance_info;

    public static class Insurance implements Serializable{
        public String body_insurance;
        public String damage_insurance;
        public String total_price;
        public String liability_insurance;
        public String glass_insurance;
        public String user_insurance;
        public String deductible_insurance;
        public String compulsory_insurance;
        public String rescue;
    }


    public static class Style implements Serializable {
        public String model_name;
        public String thumb;
    }

    public static class CarPrice implements Serializable{
        public int id;
        public String guide_price;
        public String dis;
        public String card;
        public String tax;
        public String total;
    }

}
