/*
 * Holds three image URL strings that Gson fills from the JSON keys big_url, new_url and small_url.
 */
package com.melvovo.wcjs.model;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class ComponentImageBean {
    @SerializedName("big_url")
    public String bigURL;
    @SerializedName("new_url")
    public String newURL;
    @SerializedName("small_url")
    public String smallURL;

    @Override
    public String toString() {
        // reflectionToString lists every field by name with its value and prints <null> for any
        // field left unset.
        return ToStringBuilder.reflectionToString(this);
    }
}
