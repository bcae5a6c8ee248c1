/*
 * About screen built on the activity_force_update layout. setupView puts the contact title on the
 * screen and the transparent title bar, writes a fixed version string and a fixed info line, and
 * removes the market button.
 */
package com.melvovo.wcjs.view.me;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.melvovo.wcjs.widget.TitleBar;

public class AboutWcjsActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    @BindView(R.id.tv_info)
    TextView tv_info;

    @BindView(R.id.btn_app_market)
    Button btn_app_market;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_force_update;
    }

    @Override
    public void setupView() {
        setTitle(R.string.text_btn_about_contact);
        titleBar.setTitle(getString(R.string.text_btn_about_contact));
        titleBar.setBackgroundColor(Color.TRANSPARENT);
        // INVISIBLE hides the back area but keeps its space, so the title does not shift.
        titleBar.getBackLayout().setVisibility(View.INVISIBLE);


        tvVersion.setText("2.3.27");
        tv_info.setText("专业的汽车消费资讯平台");

        // GONE takes the button out of the layout entirely, unlike the back area above.
        btn_app_market.setVisibility(View.GONE);
    }

    @Override
    protected boolean hasActionBar() {
        return false;
    }
}
