/*
 * Shows the service agreement screen: a fixed title over the activity_service layout.
 */
package com.melvovo.wcjs.view.me;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.view.base.BaseActivity;

public class ServiceActivity extends BaseActivity {
    @Override
    public void setupView() {
        setTitle("服务协议");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service;
    }
}
