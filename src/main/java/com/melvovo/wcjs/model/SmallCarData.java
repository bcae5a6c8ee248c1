package com.melvovo.wcjs.model;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

/**
 * One row of an A-Z index list (brands or provinces); letter is the index letter it is grouped under.
 */
public class SmallCarData extends BaseIndexPinyinBean {
    public String id;
    public String name;
    public String letter;
    public String thumb;

    public String getName() {
        return name;
    }

    /**
     * The index bar sorts and groups by this text.
     */
    public String getTarget() {
        return letter;
    }
}
