package com.melvovo.wcjs.model;

/**
 * One purchase purpose of the owner-review form, and whether it is ticked.
 */
public class ShopGoalModel {
    private String name;
    private boolean select;

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public ShopGoalModel(String name, boolean select) {
        this.name = name;
        this.select = select;
    }
}
