package com.melvovo.wcjs.model;

/**
 * One city of the province/city XML that XmlParserHandler reads.
 */
public class CityModel {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
