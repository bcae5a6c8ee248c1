/*
 * Plain holder of the display values that rating sections return from their getters; every field
 * starts null.
 */
package com.melvovo.wcjs.model.prof100;

public class Ui {
    public String name;
    public String[] descArr;
    public String[] subScoreArr;
    public String[] subMaxScoreArr;
}
