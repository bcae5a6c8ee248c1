/*
 * Sets up the enquiry screen: it sets the title and reads style_id and model_id from the launching
 * intent into fields.
 */
package com.melvovo.wcjs.view.vehicle;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.view.base.BaseActivity;

public class MyEnquiryActivity extends BaseActivity {

    private String style_id;
    private String model_id;

    @Override
    public void setupView() {
        setTitle("我的询价");
        style_id = getIntent().getStringExtra("style_id");
        model_id = getIntent().getStringExtra("model_id");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_enquiry;
    }
}
