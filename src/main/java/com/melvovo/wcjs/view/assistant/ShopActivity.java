package com.melvovo.wcjs.view.assistant;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.view.base.BaseActivity;

/**
 * A web page in the app (the shop, an activity page): the "webUrl" extra, under the title of the
 * "titleMsg" extra, with a bar that shows the loading progress.
 */
public class ShopActivity extends BaseActivity {

    WebView webView;
    ProgressBar progressBar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop;
    }

    @Override
    public void setupView() {
        setTitle(getIntent().getStringExtra("titleMsg"));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                progressBar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
            }
        });
        webView.loadUrl(getIntent().getStringExtra("webUrl"));
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
