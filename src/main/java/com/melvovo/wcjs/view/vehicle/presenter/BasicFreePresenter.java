/*
 * Holds static lookup tables and formulas for a vehicle cost calculator: displacement brackets
 * with prices, seat classes, coverage amounts, import factors, passenger counts, down payment
 * shares, loan years and scratch coverage price bands. Each table method builds and returns a
 * fresh list on every call, so a caller can change its copy without affecting later calls. getFee
 * looks entries up in these lists by the index the UI has selected and turns them, together with
 * the shili amount, into one fee. getChechuan maps a numeric displacement to the same bracket
 * index and price used by getDisplacement. getC computes a fixed monthly loan payment.
 */
package com.melvovo.wcjs.view.vehicle.presenter;

import com.melvovo.wcjs.model.BasicFreeModel;
import com.melvovo.wcjs.model.SafeModel;

import java.util.ArrayList;
import java.util.List;

public class BasicFreePresenter {

    /**
     * Builds seven brackets in ascending order. Each bounce list holds the lower and upper bound
     * as strings, and the last bracket holds only its lower bound, so a caller that reads index 1
     * on every entry fails on the last one. The value is the bracket's price as a string.
     */
    public static List<BasicFreeModel> getDisplacement() {
        List<BasicFreeModel> data = new ArrayList<>();
        BasicFreeModel basicFreeModel1 = new BasicFreeModel();
        basicFreeModel1.setTitle("1.0L（含）以下");
        List<String> boundces1 = new ArrayList<>();
        boundces1.add("0");
        boundces1.add("1.0");
        basicFreeModel1.setBounce(boundces1);
        basicFreeModel1.setValue("300");
        BasicFreeModel basicFreeModel2 = new BasicFreeModel();
        basicFreeModel2.setTitle("1.0-1.6L（含)");
        List<String> boundces2 = new ArrayList<>();
        boundces2.add("1.0");
        boundces2.add("1.6");
        basicFreeModel2.setBounce(boundces2);
        basicFreeModel2.setValue("420");
        BasicFreeModel basicFreeModel3 = new BasicFreeModel();
        basicFreeModel3.setTitle("1.6-2.0L(含）");
        List<String> boundces3 = new ArrayList<>();
        boundces3.add("1.6");
        boundces3.add("2.0");
        basicFreeModel3.setBounce(boundces3);
        basicFreeModel3.setValue("480");
        BasicFreeModel basicFreeModel4 = new BasicFreeModel();
        basicFreeModel4.setTitle("2.0-2.5L（含）");
        List<String> boundces4 = new ArrayList<>();
        boundces4.add("2.0");
        boundces4.add("2.5");
        basicFreeModel4.setBounce(boundces4);
        basicFreeModel4.setValue("900");
        BasicFreeModel basicFreeModel5 = new BasicFreeModel();
        basicFreeModel5.setTitle("2.5-3.0L（含）");
        List<String> boundces5 = new ArrayList<>();
        boundces5.add("2.5");
        boundces5.add("3.0");
        basicFreeModel5.setBounce(boundces5);
        basicFreeModel5.setValue("1920");
        BasicFreeModel basicFreeModel6 = new BasicFreeModel();
        basicFreeModel6.setTitle("3.0-4.0L（含）");
        List<String> boundces6 = new ArrayList<>();
        boundces6.add("3.0");
        boundces6.add("4.0");
        basicFreeModel6.setBounce(boundces6);
        basicFreeModel6.setValue("3480");
        BasicFreeModel basicFreeModel7 = new BasicFreeModel();
        basicFreeModel7.setTitle("4.0以上");
        List<String> boundces7 = new ArrayList<>();
        boundces7.add("4.0");
        basicFreeModel7.setBounce(boundces7);
        basicFreeModel7.setValue("5280");

        data.add(basicFreeModel1);
        data.add(basicFreeModel2);
        data.add(basicFreeModel3);
        data.add(basicFreeModel4);
        data.add(basicFreeModel5);
        data.add(basicFreeModel6);
        data.add(basicFreeModel7);
        return data;
    }

    /**
     * Pairs a bracket index, matching the order of getDisplacement, with that bracket's price.
     */
    public static class PaiLiang {
        int position;
        int price;

        public PaiLiang(int position, int price) {
            this.position = position;
            this.price = price;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }
    }

    /**
     * Each bracket excludes its lower bound and includes its upper bound. For example, 1.6 gives
     * (1, 420) and 1.61 gives (2, 480). Zero, negative values and NaN match no branch and return
     * null. A null argument throws NullPointerException when it is unboxed in the first
     * comparison.
     */
    public static PaiLiang getChechuan(Double pailiang) {
        if (0 < pailiang && pailiang <= 1.0) {
            return new PaiLiang(0, 300);
        } else if (1.0 < pailiang && pailiang <= 1.6) {
            return new PaiLiang(1, 420);
        } else if (1.6 < pailiang && pailiang <= 2.0) {
            return new PaiLiang(2, 480);
        } else if (2.0 < pailiang && pailiang <= 2.5) {
            return new PaiLiang(3, 900);
        } else if (2.5 < pailiang && pailiang <= 3.0) {
            return new PaiLiang(4, 1920);
        } else if (3.0 < pailiang && pailiang <= 4.0) {
            return new PaiLiang(5, 3480);
        } else if (pailiang > 4.0) {
            return new PaiLiang(6, 5280);
        }
        return null;
    }

    /**
     * Returns two seat classes with their prices as strings. No bounce list is set on either
     * entry.
     */
    public static List<BasicFreeModel> getSeat() {
        List<BasicFreeModel> data = new ArrayList<>();
        BasicFreeModel basicFreeModel1 = new BasicFreeModel();
        basicFreeModel1.setTitle("家用6座以下");
        basicFreeModel1.setValue("950");
        BasicFreeModel basicFreeModel2 = new BasicFreeModel();
        basicFreeModel2.setTitle("家用6座及以上");
        basicFreeModel2.setValue("1100");
        data.add(basicFreeModel1);
        data.add(basicFreeModel2);
        return data;
    }

    /**
     * The type string selects one formula, and the lookup tables are rebuilt on every call. Index
     * arguments outside their table throw IndexOutOfBoundsException, a null type throws
     * NullPointerException, and an unknown type returns 0. Math.round on a double yields a long,
     * which is widened to the float return type.
     */
    public static float getFee(String type, int shili, int compPos, int selPos,
                               int carPos, int caichangPos) {
        switch (type) {
            case "cheliang":
                // Worked example: with shili 100000, 100000 × 0.01088 = 1088, plus 459 gives 1547.
                return Math.round(shili * 0.01088 + 459);
            case "ziran":
                // With shili 100000, the result is 150.
                return Math.round(shili * 0.0015);
            case "wuguo":
                // This is 20% of the chosen coverage price. For example, compPos 2 gives 924 × 0.2
                // = 184.8, which rounds to 185.
                return Math.round(Float.parseFloat(BasicFreePresenter.getCompensation().get(compPos).getValue()) * 0.2);
            case "disanzhe":
                // Returns the chosen coverage price unchanged. For example, compPos 0 gives 516.
                return Float.parseFloat(BasicFreePresenter.getCompensation().get(compPos).getValue());
            case "quanche":
                // With shili 100000, 120 + 450 gives 570.
                return Math.round(120 + shili * 0.0045);
            case "buji":
                // Adds the rounded "cheliang" fee to the chosen coverage price and takes 20% of
                // the sum. With shili 100000 and compPos 2: (1547 + 924) × 0.2 = 494.2, which
                // rounds to 494.
                return Math.round((Math.round(459 + shili * 0.01088) + Float.parseFloat(BasicFreePresenter.getCompensation().get(compPos).getValue())) * 0.2);
            case "boli":
                // Multiplies shili by the chosen factor from getSelect. For example, selPos 1 with
                // shili 100000 gives 0.0015 × 100000 = 150.
                return Math.round(Double.parseDouble(BasicFreePresenter.getSelect().get(selPos).getValue()) * shili);
            case "cheshang":
                // Returns the chosen passenger price, which is 50 times carPos + 1. For example,
                // carPos 2 gives 150.
                return Float.parseFloat(BasicFreePresenter.getPersons().get(carPos).getValue());
            case "cheshen":
                // shili picks the band in the chosen getInjured entry. Below 300000 uses index 0,
                // above 500000 uses index 2, and 300000 through 500000 inclusive uses index 1. For
                // example, caichangPos 1 with shili 400000 gives 900.
                if (shili < 300000) {
                    return Float.parseFloat(BasicFreePresenter.getInjured().get(caichangPos).getBounce().get(0));
                } else if (shili > 500000) {
                    return Float.parseFloat(BasicFreePresenter.getInjured().get(caichangPos).getBounce().get(2));
                } else {
                    return Float.parseFloat(BasicFreePresenter.getInjured().get(caichangPos).getBounce().get(1));
                }
        }
        return 0;
    }

    /**
     * Returns nine entries that carry only a title, with no value or bounce. The list order is the
     * only link to any position a caller uses.
     */
    public static List<SafeModel> getSafeDatas() {
        List<SafeModel> safeModels = new ArrayList<>();
        SafeModel safeModel1 = new SafeModel();
        safeModel1.setTitle("第三者责任险");
        SafeModel safeModel2 = new SafeModel();
        safeModel2.setTitle("车辆损失险");
        SafeModel safeModel3 = new SafeModel();
        safeModel3.setTitle("全车盗抢险");
        SafeModel safeModel4 = new SafeModel();
        safeModel4.setTitle("玻璃单独破碎险");
        SafeModel safeModel5 = new SafeModel();
        safeModel5.setTitle("自然损失险");
        SafeModel safeModel6 = new SafeModel();
        safeModel6.setTitle("不计免赔特约险");
        SafeModel safeModel7 = new SafeModel();
        safeModel7.setTitle("无过责任险");
        SafeModel safeModel8 = new SafeModel();
        safeModel8.setTitle("车上人员责任险");
        SafeModel safeModel9 = new SafeModel();
        safeModel9.setTitle("车身划痕险");
        safeModels.add(safeModel1);
        safeModels.add(safeModel2);
        safeModels.add(safeModel3);
        safeModels.add(safeModel4);
        safeModels.add(safeModel5);
        safeModels.add(safeModel6);
        safeModels.add(safeModel7);
        safeModels.add(safeModel8);
        safeModels.add(safeModel9);
        return safeModels;
    }

    /**
     * These five entries are the table that compPos indexes in getFee. Prices rise with each
     * coverage amount, from 516 at index 0 to 1630 at index 4.
     */
    public static List<BasicFreeModel> getCompensation() {
        List<BasicFreeModel> data = new ArrayList<>();
        BasicFreeModel basicFreeModel1 = new BasicFreeModel();
        basicFreeModel1.setTitle("5万");
        basicFreeModel1.setValue("516");
        BasicFreeModel basicFreeModel2 = new BasicFreeModel();
        basicFreeModel2.setTitle("10万");
        basicFreeModel2.setValue("746");
        BasicFreeModel basicFreeModel3 = new BasicFreeModel();
        basicFreeModel3.setTitle("20万");
        basicFreeModel3.setValue("924");
        BasicFreeModel basicFreeModel4 = new BasicFreeModel();
        basicFreeModel4.setTitle("50万");
        basicFreeModel4.setValue("1252");
        BasicFreeModel basicFreeModel5 = new BasicFreeModel();
        basicFreeModel5.setTitle("100万");
        basicFreeModel5.setValue("1630");
        data.add(basicFreeModel1);
        data.add(basicFreeModel2);
        data.add(basicFreeModel3);
        data.add(basicFreeModel4);
        data.add(basicFreeModel5);
        return data;
    }

    /**
     * The values are rate factors that getFee multiplies by shili for "boli": 0.0025 at index 0
     * and 0.0015 at index 1.
     */
    public static List<BasicFreeModel> getSelect() {
        List<BasicFreeModel> data = new ArrayList<>();
        BasicFreeModel basicFreeModel1 = new BasicFreeModel();
        basicFreeModel1.setTitle("进口");
        basicFreeModel1.setValue("0.0025");
        BasicFreeModel basicFreeModel2 = new BasicFreeModel();
        basicFreeModel2.setTitle("国产");
        basicFreeModel2.setValue("0.0015");
        data.add(basicFreeModel1);
        data.add(basicFreeModel2);
        return data;
    }

    /**
     * Seven entries for one to seven people. The value at index k is 50 × (k + 1), and getFee
     * returns it for "cheshang".
     */
    public static List<BasicFreeModel> getPersons() {
        List<BasicFreeModel> data = new ArrayList<>();
        BasicFreeModel basicFreeModel1 = new BasicFreeModel();
        basicFreeModel1.setTitle("1人");
        basicFreeModel1.setValue("50");
        BasicFreeModel basicFreeModel2 = new BasicFreeModel();
        basicFreeModel2.setTitle("2人");
        basicFreeModel2.setValue("100");
        BasicFreeModel basicFreeModel3 = new BasicFreeModel();
        basicFreeModel3.setTitle("3人");
        basicFreeModel3.setValue("150");
        BasicFreeModel basicFreeModel4 = new BasicFreeModel();
        basicFreeModel4.setTitle("4人");
        basicFreeModel4.setValue("200");
        BasicFreeModel basicFreeModel5 = new BasicFreeModel();
        basicFreeModel5.setTitle("5人");
        basicFreeModel5.setValue("250");
        BasicFreeModel basicFreeModel6 = new BasicFreeModel();
        basicFreeModel6.setTitle("6人");
        basicFreeModel6.setValue("300");
        BasicFreeModel basicFreeModel7 = new BasicFreeModel();
        basicFreeModel7.setTitle("7人");
        basicFreeModel7.setValue("350");
        data.add(basicFreeModel1);
        data.add(basicFreeModel2);
        data.add(basicFreeModel3);
        data.add(basicFreeModel4);
        data.add(basicFreeModel5);
        data.add(basicFreeModel6);
        data.add(basicFreeModel7);
        return data;
    }

    /**
     * The values are fractions stored as strings, from 0.3 to 0.6 in steps of 0.1.
     */
    public static List<BasicFreeModel> getDownPayment() {
        List<BasicFreeModel> data = new ArrayList<>();
        BasicFreeModel basicFreeModel1 = new BasicFreeModel();
        basicFreeModel1.setTitle("30%");
        basicFreeModel1.setValue("0.3");
        BasicFreeModel basicFreeModel2 = new BasicFreeModel();
        basicFreeModel2.setTitle("40%");
        basicFreeModel2.setValue("0.4");
        BasicFreeModel basicFreeModel3 = new BasicFreeModel();
        basicFreeModel3.setTitle("50%");
        basicFreeModel3.setValue("0.5");
        BasicFreeModel basicFreeModel4 = new BasicFreeModel();
        basicFreeModel4.setTitle("60%");
        basicFreeModel4.setValue("0.6");
        data.add(basicFreeModel1);
        data.add(basicFreeModel2);
        data.add(basicFreeModel3);
        data.add(basicFreeModel4);
        return data;
    }

    /**
     * The values are year counts from 1 to 5 stored as strings, in the form getC's y parameter
     * takes after parsing.
     */
    public static List<BasicFreeModel> getYear() {
        List<BasicFreeModel> data = new ArrayList<>();
        BasicFreeModel basicFreeModel1 = new BasicFreeModel();
        basicFreeModel1.setTitle("1年");
        basicFreeModel1.setValue("1");
        BasicFreeModel basicFreeModel2 = new BasicFreeModel();
        basicFreeModel2.setTitle("2年");
        basicFreeModel2.setValue("2");
        BasicFreeModel basicFreeModel3 = new BasicFreeModel();
        basicFreeModel3.setTitle("3年");
        basicFreeModel3.setValue("3");
        BasicFreeModel basicFreeModel4 = new BasicFreeModel();
        basicFreeModel4.setTitle("4年");
        basicFreeModel4.setValue("4");
        BasicFreeModel basicFreeModel5 = new BasicFreeModel();
        basicFreeModel5.setTitle("5年");
        basicFreeModel5.setValue("5");
        data.add(basicFreeModel1);
        data.add(basicFreeModel2);
        data.add(basicFreeModel3);
        data.add(basicFreeModel4);
        data.add(basicFreeModel5);
        return data;
    }

    /**
     * Each of the four entries has three prices in its bounce list, one per shili band chosen in
     * getFee. No value is set, so a caller reading getValue on these entries gets whatever
     * BasicFreeModel returns by default.
     */
    public static List<BasicFreeModel> getInjured() {
        List<BasicFreeModel> data = new ArrayList<>();
        BasicFreeModel basicFreeModel1 = new BasicFreeModel();
        basicFreeModel1.setTitle("2千");
        List<String> boundces1 = new ArrayList<>();
        boundces1.add("400");
        boundces1.add("585");
        boundces1.add("850");
        basicFreeModel1.setBounce(boundces1);
        BasicFreeModel basicFreeModel2 = new BasicFreeModel();
        basicFreeModel2.setTitle("5千");
        List<String> boundces2 = new ArrayList<>();
        boundces2.add("570");
        boundces2.add("900");
        boundces2.add("1100");
        basicFreeModel2.setBounce(boundces2);
        BasicFreeModel basicFreeModel3 = new BasicFreeModel();
        basicFreeModel3.setTitle("1万");
        List<String> boundces3 = new ArrayList<>();
        boundces3.add("760");
        boundces3.add("1170");
        boundces3.add("1500");
        basicFreeModel3.setBounce(boundces3);
        BasicFreeModel basicFreeModel4 = new BasicFreeModel();
        basicFreeModel4.setTitle("2万");
        List<String> boundces4 = new ArrayList<>();
        boundces4.add("1140");
        boundces4.add("1780");
        boundces4.add("2250");
        basicFreeModel4.setBounce(boundces4);
        data.add(basicFreeModel1);
        data.add(basicFreeModel2);
        data.add(basicFreeModel3);
        data.add(basicFreeModel4);
        return data;
    }

    /**
     * This is the fixed-payment amortization formula: monthly rate i = r / 12 and n = y × 12
     * payments. Example: m = 120000, y = 1, r = 0.12 gives i = 0.01 and 1.01^12 ≈ 1.126825, so
     * 1200 / (1 − 0.887449) ≈ 10661.85. An r of 0 gives 0 / 0, which is NaN, and a y of 0 with a
     * positive r divides by zero and gives Infinity.
     */
    public static double getC(double m, int y, double r) {
        double i = r / 12.0;
        return (m * i) / (1 - 1 / Math.pow((1 + i), y * 12));
    }
}
