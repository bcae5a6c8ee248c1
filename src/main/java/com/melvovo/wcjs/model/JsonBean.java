package com.melvovo.wcjs.model;

import java.util.List;

/**
 * One province of the province/city/district list (province.json in the assets), as Gson reads it:
 * {"name":..., "city":[{"name":..., "area":[...]}]}.
 */
public class JsonBean {
    private String name;
    private List<CityBean> city;

    public List<CityBean> getCityList() {
        return city;
    }

    /**
     * The picker shows the province's name.
     */
    public String getPickerViewText() {
        return name;
    }

    public static class CityBean {
        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
