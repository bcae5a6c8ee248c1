/*
 * Shows a fixed clause page in a WebView, with a top progress bar fed by the page load callbacks.
 * A redirect back to the start URL reloads the page, and other network URLs go to
 * UrlRedirectChecker and then to the base class. The DetailModel, error and cache hooks do
 * nothing.
 */
package com.melvovo.wcjs.view.promotion;

import android.view.View;
import android.webkit.URLUtil;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.DetailModel;
import com.melvovo.wcjs.utils.UrlRedirectChecker;
import com.melvovo.wcjs.view.base.BaseWebActivity;
import com.melvovo.wcjs.view.base.presenter.BaseWebPresenter;
import com.melvovo.wcjs.view.promotion.presenter.PromotionPresenter;

public class CarPriceClauseActivity extends BaseWebActivity {

    @BindView(R.id.pb_activity)
    ProgressBar pbActivity;

    private String mLoadUrl;
    @Override
    public void setupView() {
        setTitle(R.string.title_car_price_clause);
        super.setupView();
    }

    @Override
    protected void loadHtmlData() {
        setLoadingStatus(true, null);
        pbActivity.setVisibility(View.VISIBLE);
        // Stored so that overrideUrlRedirect can compare later requests against it.
        mLoadUrl = getCarPriceClauseUrl();
        mWebHelper.loadUrlWithHeader(mLoadUrl);
    }

    @Override
    public void cacheDataLoaded(DetailModel model) {

    }

    @Override
    public void detailDataLoaded(DetailModel model) {

    }

    @Override
    public void refreshRequestData() {
        // A refresh just runs the base class's setupData again.
        setupData();
    }

    @Override
    public BaseWebPresenter getPresenter() {
        return new PromotionPresenter(this, this);
    }

    @Override
    public void dataLoadError(String message) {

    }

    @Override
    public String getCacheKey() {
        return null;
    }

    @Override
    public boolean overrideUrlRedirect(String url) {
        // isNetworkUrl accepts only http and https, so this matches the scheme test of the ask
        // detail screen.
        if (!URLUtil.isNetworkUrl(url)) {
            return true;
        }

        // 重定向一层的处理
        if (mLoadUrl.equals(url)) {
            // A redirect back to the page being loaded reloads it in place and restarts the
            // progress bar from 0.
            mWebView.reload();
            pbActivity.setVisibility(View.VISIBLE);
            pbActivity.setProgress(0);
            return true;
        }

        return UrlRedirectChecker.doWebRedirectUrlSwitch(this, url, "")
                || super.overrideUrlRedirect(url);
    }

    @Override
    public void onWebPageLoadProgress(int progress) {
        super.onWebPageLoadProgress(progress);
        pbActivity.setProgress(progress);
    }

    @Override
    public void onWebPageLoadComplete() {
        super.onWebPageLoadComplete();
        pbActivity.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // The screen closes only when the WebView has no page left to go back to.
        if(!mWebView.canGoBack()){
            finish();
        }
    }

    /**
     * The address is fixed, and no token or order data is added to it.
     */
    private String getCarPriceClauseUrl() {
        return "https://assets.example/activity/agreement/index.html";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ui_url_web;
    }
}
