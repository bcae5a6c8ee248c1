/*
 * Carries a clicked Level3 item with its position, a key, the adapter and the view, all as public
 * fields.
 */
package com.melvovo.wcjs.model.event;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melvovo.wcjs.model.vehicle_condition.Level3;

/**
 * 点击子项Details Event
 */
public class CarConditionSubItemEvent {
    public Level3 item;
    public int position;
    public String key;
    public BaseQuickAdapter adapter;
    public View view;
}
