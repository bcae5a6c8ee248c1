/*
 * Second-level row, reported as item type 1; subItemBeanList has no initializer, so unlike
 * Level1's list it is null until assigned.
 */
package com.melvovo.wcjs.model.vehicle_condition;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melvovo.wcjs.model.BaseModel;

import java.util.List;

public class Level2 extends BaseModel implements MultiItemEntity {
    public boolean collapse = false;

    public String name;
    public List<Level3> subItemBeanList;
    public String key;

    @Override
    public int getItemType() {
        return 1;
    }
}
