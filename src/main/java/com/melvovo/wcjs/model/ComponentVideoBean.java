/*
 * Carries one video's URL, cover, time, width and height as strings, which Gson maps from JSON,
 * accepting a second key name for two of the fields.
 */
package com.melvovo.wcjs.model;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class ComponentVideoBean {

    /**
     * Reads either video_url or small_url; if both keys appear in one object, the value read later
     * overwrites the earlier one.
     */
    @SerializedName(alternate = "small_url", value = "video_url")
    public String videoURL;

    @SerializedName("cover")
    public String cover;

    @SerializedName("time")
    public String time;

    /**
     * Also accepts the key "with", so either spelling fills width.
     */
    @SerializedName(alternate = "with", value = "width")
    public String width;

    @SerializedName("height")
    public String height;

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
