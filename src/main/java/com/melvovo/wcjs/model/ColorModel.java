/*
 * One colour option; its string form is just name.
 */
package com.melvovo.wcjs.model;

public class ColorModel {

    public String id;
    public String thumb;
    public String name;

    @Override
    public String toString() {
        return name;
    }
}
