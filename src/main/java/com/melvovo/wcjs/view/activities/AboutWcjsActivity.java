/*
 * Loads a contact page into the base web-view activity and shows its progress on a bar. loadData
 * checks the network first: with no connection it only shows an error state, and otherwise it
 * shows the bar and loads the page with headers. Progress callbacks update the bar, and the
 * load-complete callback hides it again.
 */
package com.melvovo.wcjs.view.activities;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Bind;

import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.util.ActivityNavigator;
import com.melvovo.wcjs.view.base.BaseWebViewActivity;

import java.io.Serializable;

public class AboutWcjsActivity extends BaseWebViewActivity<Serializable> {

    @Bind(R.id.pb_activity)
    ProgressBar pbActivity;

    @Override
    protected void initViews() {
        super.initViews();
        setBackgroundRes(AppContext.isNightMode() ? R.color.night_colorPrimary : R.color.day_colorPrimary);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ui_about;
    }

    @Override
    public void loadData() {
        if (ActivityNavigator.isNetworkAvailable(getContext())) {
            showNetworkState(true, null);
            pbActivity.setVisibility(View.VISIBLE);
            loadUrlWithHeaders("http://m.autoinfo.example/portal/index/contact");
        } else {
            showNetworkState(false, "网络异常，请检查网络或稍后重试");
        }
    }

    @Override
    public void refresh() {
        // Every refresh repeats the network check and load in loadData.
        super.refresh();
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected String getCacheKey() {
        return "activity_1";
    }

    @Override
    protected void onProgress(int progress) {
        super.onProgress(progress);
        pbActivity.setProgress(progress);
    }

    @Override
    protected void onLoadComplete() {
        super.onLoadComplete();
        pbActivity.setVisibility(View.GONE);
    }
}
