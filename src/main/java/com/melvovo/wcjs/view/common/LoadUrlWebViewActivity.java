/*
 * A generic web page screen. pageUrl is filled from the intent and loaded through the inherited
 * web helper, a progress bar tracks loading, and the page title becomes the screen title. http and
 * https links stay in the WebView, and other schemes go to an external app through ACTION_VIEW,
 * with a toast when none opens. Back walks the WebView history before leaving, and activity
 * results are passed on to the web helper. The cache and detail callbacks required by the base
 * class are left empty.
 */
package com.melvovo.wcjs.view.common;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.DetailModel;
import com.melvovo.wcjs.view.base.BaseWebActivity;
import com.melvovo.wcjs.view.base.presenter.BaseWebPresenter;
import com.melvovo.wcjs.view.promotion.presenter.PromotionPresenter;
import com.orhanobut.logger.Logger;
import com.zalnevex.autobundle.AutoBundle;

/**
 * 通用网页加载View
 */
public class LoadUrlWebViewActivity extends BaseWebActivity {

    /**
     * This field is package-private because the same-package binder writes it directly.
     */
    String pageUrl;

    @BindView(R.id.pb_activity)
    ProgressBar pbActivity;

    @Override
    public void setupView() {
        super.setupView();
        // pageUrl is read only after this bind call.
        AutoBundle.bind(this);
        Logger.d("pageUrl:%s", pageUrl);
        // A null or empty URL shows a toast and loads nothing.
        if (TextUtils.isEmpty(pageUrl)) {
            showToastShort("网页链接为空");
        } else {
            mWebHelper.loadUrl(pageUrl);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ui_url_web;
    }

    @Override
    protected void loadHtmlData() {
        setLoadingStatus(true, null);
        // The bar is shown as soon as loading starts and is hidden on completion.
        pbActivity.setVisibility(View.VISIBLE);
    }

    @Override
    public void refreshRequestData() {
        // A refresh simply runs setupData again.
        setupData();
    }

    @Override
    public BaseWebPresenter getPresenter() {
        // Each call builds a new presenter.
        return new PromotionPresenter(this, this);
    }

    @Override
    public boolean overrideUrlRedirect(String url) {
        // Returning false lets the WebView load the web URL itself.
        if (URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url)) {
            Logger.d("else call SplashWebViewActivity.overrideUrlRedirect(url = [" + url + "])");
            return false;
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // NEW_TASK runs the external handler in its own task, and SINGLE_TOP reuses an
            // instance already on top.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // Request code -1 asks for no result. False means no activity was started; when no app
            // handles the scheme the call throws, which is treated the same way.
            boolean isOpen;
            try {
                isOpen = startActivityIfNeeded(intent, -1);
            } catch (ActivityNotFoundException e) {
                isOpen = false;
            }
            Logger.d("if call SplashWebViewActivity.overrideUrlRedirect url:%s,  isOpen:%s", url, isOpen);
            if (!isOpen) {
                showToastShort("应用未安装");
            }
            // True is returned even when nothing opened, so the WebView never tries to load a
            // non-web scheme.
            return true;
        }
    }

    @Override
    public void cacheDataLoaded(DetailModel detailModel) {

    }


    @Override
    public void onWebPageLoadProgress(int newProgress) {
        super.onWebPageLoadProgress(newProgress);
        pbActivity.setProgress(newProgress);
        // The bar is kept visible while progress arrives.
        pbActivity.setVisibility(View.VISIBLE);
    }

    @Override
    public void onWebPageLoadComplete() {
        super.onWebPageLoadComplete();
        pbActivity.setVisibility(View.GONE);
        // The title comes from the loaded page, so it changes with each navigation.
        setTitle(mWebView.getTitle());
    }

    @Override
    public void onBackPressed() {
        boolean canGoBack = mWebView.canGoBack();
        Logger.d("mWebView.getUrl():%s,  canGoBack:%s", mWebView.getUrl(), canGoBack);
        // Back steps through the page history first and leaves the screen only when there is
        // nothing to go back to.
        if (canGoBack) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After the base handling, every result is also passed to the web helper.
        mWebHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void detailDataLoaded(DetailModel detailModel) {

    }

    @Override
    public void dataLoadError(String msg) {

    }

    @Override
    public String getCacheKey() {
        // A null key signals that this screen has no cache.
        return null;
    }
}
