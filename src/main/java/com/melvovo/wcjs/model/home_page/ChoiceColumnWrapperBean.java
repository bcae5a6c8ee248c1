/*
 * Bundles a list of ChoiceColumnBean entries into one multi-item entry with the fixed view type 5,
 * so the whole list counts as a single adapter item.
 */
package com.melvovo.wcjs.model.home_page;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class ChoiceColumnWrapperBean implements MultiItemEntity {

    public List<ChoiceColumnBean> beanList;

    public ChoiceColumnWrapperBean(List<ChoiceColumnBean> beanList){
        this.beanList=beanList;
    }

    @Override
    public int getItemType() {
        return 5;
    }
}
