/*
 * Configuration item with a name, an ordered itemMap and a styleBean; VehicleConfigBean uses this
 * one type for both its engine and gearbox arrays.
 */
package com.melvovo.wcjs.model.vehicle_config;

import java.util.LinkedHashMap;
import java.util.Map;

public class Power implements VehicleConfigItemEntity {
    public String name;

    public Style styleBean;
    public Map<String, String> itemMap = new LinkedHashMap<>();

    public boolean select = false;

    @Override
    public String getDialogTitle() {
        return name;
    }

    /**
     * Throws NullPointerException if styleBean was never set.
     */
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
