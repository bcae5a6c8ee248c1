/*
 * A highlight configuration entry: Gson maps the parent, son and icon keys onto these fields, and
 * the dialog title is the son value.
 */
package com.melvovo.wcjs.model.vehicle_config;

import com.google.gson.annotations.SerializedName;

public class HighLight implements VehicleConfigItemEntity {
    @SerializedName("parent")
    public String parentName;
    @SerializedName("son")
    public String name;
    @SerializedName("icon")
    public String iconFont;

    public Style styleBean;
    public boolean select = false;

    @Override
    public String getDialogTitle() {
        return name;
    }

    @Override
    public int getStyleTotal() {
        return styleBean.total;
    }

    @Override
    public StyleItem[] getStyleItemArray() {
        return styleBean.list;
    }

    @Override
    public boolean isSelect() {
        return select;
    }

    @Override
    public void setSelect(boolean select) {
        this.select = select;
    }
}
