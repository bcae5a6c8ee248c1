/*
 * Turns a price into an integer monthly figure using option lists read from BasicFreePresenter.
 * The amount left after the first down-payment ratio is passed to getC together with the third
 * year option and a rate that depends on that year count. seat must parse as an int, or
 * NumberFormatException is thrown.
 */
package com.melvovo.wcjs.view.vehicle.util;

import com.melvovo.wcjs.view.vehicle.presenter.BasicFreePresenter;

public class CarCalculator {
    public static int getMonthFee(String ordinaryPrice,int taxFeePrice,String seat){
        if (Integer.parseInt(seat)<6)
            Integer.parseInt(BasicFreePresenter.getSeat().get(0).getValue());
        else
            Integer.parseInt(BasicFreePresenter.getSeat().get(1).getValue());
        BasicFreePresenter.getChechuan(Double.parseDouble(ordinaryPrice)).getPrice();
        Math.round(taxFeePrice/1.17 * 0.1d);
        BasicFreePresenter.getFee("disanzhe",taxFeePrice,1,0,0,0);
        BasicFreePresenter.getFee("cheliang",taxFeePrice,1,0,0,0);
        BasicFreePresenter.getFee("quanche",taxFeePrice,1,0,0,0);
        BasicFreePresenter.getFee("boli",taxFeePrice,0,1,0,0);
        BasicFreePresenter.getFee("ziran",taxFeePrice,0,1,0,0);
        BasicFreePresenter.getFee("buji",taxFeePrice,1,0,0,0);
        BasicFreePresenter.getFee("wuguo",taxFeePrice,1,0,0,0);
        BasicFreePresenter.getFee("cheshang",taxFeePrice,0,0,0,0);
        BasicFreePresenter.getFee("cheshen",taxFeePrice,0,0,0,1);

        Float.parseFloat(BasicFreePresenter.getDownPayment().get(0).getValue());
        // The amount is taxFeePrice times (1 minus the ratio), parsed as float; for example,
        // 100000 with a ratio of 0.3 gives 70000.
        double nDowmpayment = taxFeePrice*(1-Float.parseFloat(BasicFreePresenter.getDownPayment().get(0).getValue()));
        int nYear = Integer.parseInt(BasicFreePresenter.getYear().get(2).getValue());

        // The rate is 0.0485 only when the year option is 1, and 0.0525 otherwise; the int cast
        // truncates getC's result toward zero.
        return (int)BasicFreePresenter.getC(nDowmpayment,nYear,(nYear == 1)?0.0485d:0.0525d);
    }
}
