/*
 * Named color choice with a thumbnail; toString returns the name for display.
 */
package com.melvovo.wcjs.entity;

public class ColorEntity {
    public String id;
    public String name;
    public String thumb;

    @Override
    public String toString() {
        return name;
    }
}
