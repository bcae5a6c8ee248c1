/*
 * Holds two ints and a boolean flag, all set by the constructor. The two setChechuan overloads
 * differ only by argument type: an int updates the chechuan field, a boolean the isChechuan flag.
 */
package com.melvovo.wcjs.model;

public class NeedFee {

    private int chechuan;
    private boolean isChechuan;
    private int jiaoTong;

    public NeedFee(int chechuan, boolean isChechuan, int jiaoTong) {
        this.chechuan = chechuan;
        this.isChechuan = isChechuan;
        this.jiaoTong = jiaoTong;
    }

    public int getChechuan() {
        return chechuan;
    }

    public void setChechuan(int chechuan) {
        this.chechuan = chechuan;
    }

    public boolean isChechuan() {
        return isChechuan;
    }

    /**
     * setChechuan(5) resolves to the int overload above, and setChechuan(true) lands here.
     */
    public void setChechuan(boolean chechuan) {
        isChechuan = chechuan;
    }

    public int getJiaoTong() {
        return jiaoTong;
    }

    public void setJiaoTong(int jiaoTong) {
        this.jiaoTong = jiaoTong;
    }
}
