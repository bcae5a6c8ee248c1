/*
 * Top-level row of an expandable condition list: getItemType returns 0 so a multi-type adapter can
 * tell it apart from Level2 (1), and childBeanList, initially empty rather than null, holds its
 * children.
 */
package com.melvovo.wcjs.model.vehicle_condition;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melvovo.wcjs.model.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class Level1 extends BaseModel implements MultiItemEntity {
    public boolean active = false;

    public String name;
    public String key;
    public String icon;

    public List<Level2> childBeanList = new ArrayList<>();

    @Override
    public int getItemType() {
        return 0;
    }
}
