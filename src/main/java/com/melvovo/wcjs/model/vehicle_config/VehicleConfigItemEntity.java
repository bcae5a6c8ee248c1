/*
 * Common contract that lets a dialog show any configuration item's title, styles and selection
 * state.
 */
package com.melvovo.wcjs.model.vehicle_config;

public interface VehicleConfigItemEntity {
    int getStyleTotal();
    StyleItem[] getStyleItemArray();
    boolean isSelect();
    void setSelect(boolean select);
    String getDialogTitle();
}
