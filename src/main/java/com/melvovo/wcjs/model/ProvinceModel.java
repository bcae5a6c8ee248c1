/*
 * Builds a province step by step through setters while the XML is read, then hands out its name
 * and city list.
 */
package com.melvovo.wcjs.model;

import java.util.List;

/**
 * One province of the province/city XML that XmlParserHandler reads.
 */
public class ProvinceModel {
    /**
     * id can be set but has no getter.
     */
    private int id;
    private String name;
    private List<CityModel> cityList;

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityModel> getCityList() {
        return cityList;
    }

    public void setCityList(List<CityModel> cityList) {
        this.cityList = cityList;
    }
}
