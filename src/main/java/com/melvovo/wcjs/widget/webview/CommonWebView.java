package com.melvovo.wcjs.widget.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The WebView of the article, review and web pages; WebViewHelper and the screens set it up.
 */
public class CommonWebView extends WebView {

    public CommonWebView(Context context) {
        super(context);
    }

    public CommonWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
