/*
 * Shows a promotion page from an ad entry in a web view with a progress bar. setupData reads the
 * ad and sets the title. loadHtmlData records the ad's URL as the start page and loads it.
 * Redirects back to that page reload it in place, and other links go to the redirect checker or
 * the base class. Progress callbacks move the bar, which hides when loading completes.
 */
package com.melvovo.wcjs.view.promotion;

import android.view.View;
import android.webkit.URLUtil;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.AdsModel;
import com.melvovo.wcjs.model.DetailModel;
import com.melvovo.wcjs.utils.UrlRedirectChecker;
import com.melvovo.wcjs.view.base.BaseWebActivity;
import com.melvovo.wcjs.view.base.presenter.BaseWebPresenter;
import com.melvovo.wcjs.view.promotion.presenter.PromotionPresenter;

public class PromotionActivity extends BaseWebActivity {

    @BindView(R.id.pb_activity)
    ProgressBar pbActivity;

    private String mPromotionUrl;
    private AdsModel mAdsEntity;

    @Override
    public void setupData() {
        // The ad must be in the intent under "Key_AdsEntity"; a missing extra leaves mAdsEntity
        // null and the next line throws.
        mAdsEntity = (AdsModel) getIntent().getSerializableExtra("Key_AdsEntity");
        // Forum-topic links get an empty title; any other link shows the trimmed slide name.
        setTitle(mAdsEntity.slide_url.contains("forum_topic") ? "" : mAdsEntity.slide_name.trim());
        super.setupData();
    }

    @Override
    protected void loadHtmlData() {
        setLoadingStatus(true, null);
        pbActivity.setVisibility(View.VISIBLE);
        pbActivity.setProgress(0);
        // mPromotionUrl is set only here, and overrideUrlRedirect compares against it, so this
        // must run before any redirect is checked.
        mPromotionUrl = mAdsEntity.slide_url;
        mWebHelper.loadUrlWithHeader(mPromotionUrl);
    }

    @Override
    public void refreshRequestData() {
        // A refresh re-reads the ad from the intent and runs setup again instead of only reloading
        // the web view.
        setupData();
    }

    @Override
    public BaseWebPresenter getPresenter() {
        return new PromotionPresenter(this, this);
    }

    @Override
    public boolean overrideUrlRedirect(String url) {
        // A URL without an http or https scheme returns true and is handled here, so the web view
        // does not load it.
        if (!URLUtil.isHttpUrl(url) && !URLUtil.isHttpsUrl(url)) {
            return true;
        }
        // 首页地址直接重新加载
        if(mPromotionUrl.equals(url)) {
            mWebView.reload();
            pbActivity.setVisibility(View.VISIBLE);
            pbActivity.setProgress(0);
            return true;
        }

        // Any other URL counts as handled when the redirect checker or the base class takes it;
        // false only when both decline, which lets the web view load it.
        if (!UrlRedirectChecker.doWebRedirectUrlSwitch(this, url, "")
                && !super.overrideUrlRedirect(url)) {
            return false;
        }

        return true;
    }

    @Override
    public void onWebPageLoadProgress(int newProgress) {
        super.onWebPageLoadProgress(newProgress);
        pbActivity.setProgress(newProgress);
    }

    @Override
    public void onWebPageLoadComplete() {
        super.onWebPageLoadComplete();
        pbActivity.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // With no web history the screen finishes; otherwise it steps back one page.
        if (!mWebView.canGoBack()) {
            finish();
        } else {
            mWebView.goBack();
        }
    }

    @Override
    public void detailDataLoaded(DetailModel detailModel) {

    }

    @Override
    public void cacheDataLoaded(DetailModel detailModel) {

    }

    @Override
    public void dataLoadError(String msg) {

    }

    @Override
    public String getCacheKey() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ui_url_web;
    }
}
