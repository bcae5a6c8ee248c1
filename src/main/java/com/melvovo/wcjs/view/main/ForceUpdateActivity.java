/*
 * Shows a forced-update page with no action bar, a hidden back control and a fixed version label,
 * and calls storeMarketUpdateDialog during setup. The market button is wired by
 * ForceUpdateActivity_ViewBinding to gotoAppMarket, which opens the app's store listing.
 */
package com.melvovo.wcjs.view.main;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.utils.CommonUtil;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.melvovo.wcjs.widget.TitleBar;

public class ForceUpdateActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    @Override
    public void setupView() {
        titleBar.setTitle("更新应用");
        titleBar.setBackgroundColor(Color.TRANSPARENT);
        // The back control is set to INVISIBLE rather than GONE, so the title bar keeps its layout
        // while offering no way back.
        titleBar.getBackLayout().setVisibility(View.INVISIBLE);
        tvVersion.setText("2.3.27");
        storeMarketUpdateDialog(this, true);

    }

    @OnClick(R.id.btn_app_market)
    void gotoAppMarket() {
        CommonUtil.openAppInMarket(this);
    }

    @Override
    protected boolean hasActionBar() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_force_update;
    }
}
