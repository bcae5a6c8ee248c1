package com.melvovo.wcjs.model;

/**
 * One row of the left (name) column of a configuration table: type 0 is a group header, type 1 a
 * parameter name.
 */
public class LeftModel {
    private int type;
    private String name;

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public LeftModel(int type, String name) {
        this.type = type;
        this.name = name;
    }
}
