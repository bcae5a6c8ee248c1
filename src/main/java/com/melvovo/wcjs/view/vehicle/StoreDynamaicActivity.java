/*
 * Screen that gives BaseActivity the activity_store_dynamic layout and does no view setup of its
 * own in setupView.
 */
package com.melvovo.wcjs.view.vehicle;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.melvovo.wcjs.view.vehicle.adapter.StoreDynamicRecycleAdapter;

public class StoreDynamaicActivity extends BaseActivity {
    private StoreDynamicRecycleAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_dynamic;
    }

    @Override
    public void setupView() {

    }
}
