package com.melvovo.wcjs.model;

import java.util.List;

/**
 * One option of a fixed fee table of the car cost calculator (BasicFreePresenter): a label, its
 * value and, for displacement bands, the lower and upper bound.
 */
public class BasicFreeModel {
    private String title;
    private String value;
    private List<String> bounce;
    private boolean select;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public List<String> getBounce() {
        return bounce;
    }

    public void setBounce(List<String> bounce) {
        this.bounce = bounce;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
