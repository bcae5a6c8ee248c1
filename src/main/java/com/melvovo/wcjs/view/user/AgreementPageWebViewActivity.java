/*
 * Shows an agreement page in the base web screen. setupView binds the "param" extra through
 * AutoBundle, then creates and attaches an AgreementPagePresenter, and loadHtmlData asks that
 * presenter for the page using param. Page content arrives at getPageData and goes to mWebHelper.
 * Links outside http and https are handed to other apps, and back presses step through the
 * WebView's history before leaving the screen.
 */
package com.melvovo.wcjs.view.user;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.DetailModel;
import com.melvovo.wcjs.view.base.BaseWebActivity;
import com.melvovo.wcjs.view.base.presenter.BaseWebPresenter;
import com.melvovo.wcjs.view.promotion.presenter.PromotionPresenter;
import com.melvovo.wcjs.view.user.contract.AgreementPageContract;
import com.melvovo.wcjs.view.user.presenter.AgreementPagePresenter;
import com.orhanobut.logger.Logger;
import com.zalnevex.autobundle.AutoBundle;

/**
 * 协议类页面
 *
 */
public class AgreementPageWebViewActivity extends BaseWebActivity implements AgreementPageContract.View {

    @BindView(R.id.pb_activity)
    ProgressBar pbActivity;

    /**
     * Filled by AgreementPageWebViewActivityAutoBundle from the "param" extra, which it requires
     * to be present.
     */
    String param;

    /**
     * Created along with the activity, but it holds no model or view until onCreate and attachView
     * run in setupView.
     */
    private AgreementPagePresenter mPresenter = new AgreementPagePresenter(this);
    @Override
    protected int getLayoutId() {
        return R.layout.activity_ui_url_web;
    }

    @Override
    public void setupView() {
        super.setupView();
        // Must run before loadHtmlData, which sends param to the presenter.
        AutoBundle.bind(this);
        mPresenter.onCreate();
        mPresenter.attachView(this);
    }

    @Override
    protected void loadHtmlData() {
        // Shows both the loading state and the progress bar until onWebPageLoadComplete hides the
        // bar.
        setLoadingStatus(true, null);
        pbActivity.setVisibility(View.VISIBLE);
        mPresenter.getPageData(param);
    }

    @Override
    public void refreshRequestData() {
        // A refresh reruns the base class's setupData instead of calling the presenter directly.
        setupData();
    }

    @Override
    public String getCacheKey() {
        return null;
    }

    @Override
    public BaseWebPresenter getPresenter() {
        return new PromotionPresenter(this, this);
    }

    @Override
    public void detailDataLoaded(DetailModel data) {

    }

    @Override
    public void dataLoadError(String msg) {

    }

    @Override
    public void cacheDataLoaded(DetailModel data) {

    }

    @Override
    public boolean overrideUrlRedirect(String url) {
        // Any scheme other than http and https, such as an app link, goes to another app as an
        // ACTION_VIEW intent and returns true; http and https URLs return false.
        if (!URLUtil.isHttpUrl(url) && !URLUtil.isHttpsUrl(url)) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // A request code of -1 means no result is expected back. When no app handles the
            // scheme the call throws, which counts as not started.
            boolean isOpen;
            try {
                isOpen = startActivityIfNeeded(intent, -1);
            } catch (ActivityNotFoundException e) {
                isOpen = false;
            }
            Logger.d("if call SplashWebViewActivity.overrideUrlRedirect url:%s,  isOpen:%s", url, isOpen);
            if (!isOpen) {
                // Shows a toast when no activity was started, whether the call threw or returned
                // false.
                showToastShort("应用未安装");
            }
            return true;
        } else {
            Logger.d("else call SplashWebViewActivity.overrideUrlRedirect(url = [" + url + "])");
            return false;
        }
    }

    @Override
    public void onWebPageLoadProgress(int progress) {
        super.onWebPageLoadProgress(progress);
        pbActivity.setProgress(progress);
        pbActivity.setVisibility(View.VISIBLE);
    }

    @Override
    public void onWebPageLoadComplete() {
        super.onWebPageLoadComplete();
        pbActivity.setVisibility(View.GONE);
        // Uses the loaded page's own title as the screen title.
        setTitle(mWebView.getTitle());
    }

    @Override
    public void onBackPressed() {
        // Back first moves through the WebView's history and closes the screen only when no
        // earlier page exists.
        boolean canGoBack = mWebView.canGoBack();
        Logger.d("mWebView.getUrl():%s,  canGoBack:%s", mWebView.getUrl(), canGoBack);
        if (canGoBack) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void getPageData(String data) {
        // Passes the received data to mWebHelper to load into the WebView.
        mWebHelper.loadDataWithURL(data);
    }
}
