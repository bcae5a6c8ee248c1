/*
 * Body and seat dimensions as strings, with the covered styles in style; the class fulfils the
 * VehicleConfigItemEntity contract like the other items.
 */
package com.melvovo.wcjs.model.vehicle_config;

public class Space implements VehicleConfigItemEntity {
    public String length;
    public String width;
    public String height;
    public String wheelbase;
    public String fore_leg;
    public String back_leg;
    public String rear_seat;
    public String rear_height;
    public String front_row;

    /**
     * Named style rather than styleBean as in the other items; both style getters need it
     * non-null.
     */
    public Style style;

    public boolean select = false;

    @Override
    public int getStyleTotal() {
        return style.total;
    }

    @Override
    public StyleItem[] getStyleItemArray() {
        return style.list;
    }

    @Override
    public boolean isSelect() {
        return select;
    }

    @Override
    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * The title is a fixed string, not taken from any field.
     */
    @Override
    public String getDialogTitle() {
        return "空间";
    }
}
