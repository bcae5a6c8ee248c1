/*
 * Loads a web page from the KEY_LOAD_URL intent extra into the base activity's WebView, sending it
 * with headers through the web helper. A progress bar follows page progress and hides on
 * completion, when the page title becomes the screen title. Links with non-http(s) schemes go to
 * other apps instead of the WebView, and Back walks the WebView history before closing the screen.
 */
package com.melvovo.wcjs.view.common;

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
import com.orhanobut.logger.Logger;

public class SplashWebViewActivity extends BaseWebActivity
{
    /**
     * Intent extra key under which callers pass the address to load.
     */
    public final static String KEY_LOAD_URL = "KEY_LOAD_URL";
    String loadUrl;

    @BindView(R.id.pb_activity)
    ProgressBar pbActivity;

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_ui_url_web;
    }

    @Override
    public void setupView()
    {
        super.setupView();
        // Read from the starting intent; a missing extra leaves loadUrl null.
        loadUrl = getIntent().getStringExtra(KEY_LOAD_URL);
    }

    @Override
    protected void loadHtmlData()
    {
        // The loading state and progress bar are shown before the request starts.
        setLoadingStatus(true, null);
        pbActivity.setVisibility(View.VISIBLE);
        mWebHelper.loadUrlWithHeader(loadUrl);
    }

    @Override
    public void refreshRequestData()
    {
        setupData();
    }

    @Override
    public BaseWebPresenter getPresenter()
    {
        return new PromotionPresenter(this, this);
    }

    @Override
    public void detailDataLoaded(DetailModel detailModel)
    {

    }

    @Override
    public void cacheDataLoaded(DetailModel detail)
    {

    }

    @Override
    public void dataLoadError(String msg)
    {

    }

    @Override
    public String getCacheKey()
    {
        return null;
    }

    @Override
    public boolean overrideUrlRedirect(String url)
    {
        // Returning false lets the WebView load http and https links itself.
        if (URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url))
        {
            Logger.d("else call SplashWebViewActivity.overrideUrlRedirect(url = [" + url + "])");
            return false;
        }
        else
        {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // NEW_TASK with SINGLE_TOP opens the handling app in its own task and reuses an
            // instance already on top instead of stacking a duplicate.
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            boolean isOpen;
            try
            {
                // startActivityIfNeeded returns false when this activity would itself be the
                // chosen handler, and a scheme with no handler throws, which is caught and counted
                // as not opened.
                isOpen = startActivityIfNeeded(intent, -1);
            }
            catch (ActivityNotFoundException e)
            {
                isOpen = false;
            }
            Logger.d("if call SplashWebViewActivity.overrideUrlRedirect url:%s,  isOpen:%s", url, isOpen);

            if (!isOpen)
            {
                showToastShort("应用未安装");
            }
            // True is returned even when nothing opened, so the WebView never tries to load a
            // non-http scheme.
            return true;
        }
    }

    @Override
    public void onWebPageLoadProgress(int progress)
    {
        super.onWebPageLoadProgress(progress);
        pbActivity.setProgress(progress);
        pbActivity.setVisibility(View.VISIBLE);
    }

    @Override
    public void onWebPageLoadComplete()
    {
        super.onWebPageLoadComplete();
        pbActivity.setVisibility(View.GONE);
        setTitle(mWebView.getTitle());
    }

    @Override
    public void onBackPressed()
    {
        boolean canGoBack = mWebView.canGoBack();
        Logger.d("mWebView.getUrl():%s,  canGoBack:%s", mWebView.getUrl(), canGoBack);
        if (canGoBack)
            mWebView.goBack();
        else
            super.onBackPressed();
    }
}
