package com.melvovo.wcjs.model;

import com.google.gson.annotations.SerializedName;

public class LightConfigBean extends BaseModel{

    /**
     * a : esp
     * b : 前后桥电子差速锁（EDS）
     * icon : B.png
     */

    @SerializedName("a")
    public String key;
    @SerializedName("b")
    public String text;
    public String parent;
    public String son;

    @SerializedName("icon")
    public String icon;
    public boolean select;

    public LightConfigBean() {
        // Every item starts unselected; select has no key in the sample, so parsing leaves it
        // false.
        this.select = false;
    }
    /*
{
		"a": "rct",
		"b": "后驻车雷达[0个]",
		"icon": "rct.png"
	}
* */

}
