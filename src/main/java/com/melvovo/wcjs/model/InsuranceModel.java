/*
 * Keeps nine int values, each behind a plain getter and setter; none is derived from another and
 * no method here computes with them.
 */
package com.melvovo.wcjs.model;

public class InsuranceModel {

    /**
     * The fields are package-private, so code in the same package can read or set them without the
     * accessors, and each starts at 0, which can't be told apart from a set 0.
     */
    int disanzhe;
    int cheshang;
    int cheshen;
    int wuguo;
    int buji;
    int ziran;
    int boli;
    int quanche;
    int cheliang;

    /**
     * The accessors store and return values exactly as given, with no range or sign check, so
     * negative values pass through.
     */
    public int getDisanzhe() {
        return disanzhe;
    }

    public void setDisanzhe(int disanzhe) {
        this.disanzhe = disanzhe;
    }

    public int getCheshang() {
        return cheshang;
    }

    public void setCheshang(int cheshang) {
        this.cheshang = cheshang;
    }

    public int getCheshen() {
        return cheshen;
    }

    public void setCheshen(int cheshen) {
        this.cheshen = cheshen;
    }

    public int getWuguo() {
        return wuguo;
    }

    public void setWuguo(int wuguo) {
        this.wuguo = wuguo;
    }

    public int getBuji() {
        return buji;
    }

    public void setBuji(int buji) {
        this.buji = buji;
    }

    public int getZiran() {
        return ziran;
    }

    public void setZiran(int ziran) {
        this.ziran = ziran;
    }

    public int getBoli() {
        return boli;
    }

    public void setBoli(int boli) {
        this.boli = boli;
    }

    public int getQuanche() {
        return quanche;
    }

    public void setQuanche(int quanche) {
        this.quanche = quanche;
    }

    public int getCheliang() {
        return cheliang;
    }

    public void setCheliang(int cheliang) {
        this.cheliang = cheliang;
    }
}
