/*
 * Bridge that page JavaScript calls through WebView: each @JavascriptInterface method logs its
 * argument (except shareTo) and hands the call unchanged to the WebViewHelper given at
 * construction, which does the real work.
 */
package com.melvovo.wcjs.widget.webview;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.melvovo.common.libs.utils.LogUtil;

/**
 * Webview与js交互类
 * <p/>
 */
public class MyJavaScriptInterface {
    private static final String TAG = "MyJavaScriptInterface";

    private Context mContext;
    private WebViewHelper mHelper;

    /**
     * The helper must not be null, because every bridge method dereferences it without a check.
     */
    public MyJavaScriptInterface(Context context, WebViewHelper helper) {
        mContext = context;
        mHelper = helper;
    }

    /**
     * 替换页面中的图片
     *
     * @param url 图片url
     */
    @JavascriptInterface
    public void replaceImage(String url) {
        LogUtil.e(TAG, "url = " + url);
        mHelper.replaceImage(url);
    }

    /**
     * 打开图片查看器
     *
     * @param index 图片index
     * @param size  图片个数
     */
    @JavascriptInterface
    public void openImage(int index, int size) {
        LogUtil.d(TAG, "size = " + size);
        mHelper.openImage(index, size);
    }

    /**
     * 打开视频
     * @param source 视频源
     */
    @JavascriptInterface
    public void openVideo(String source) {
        LogUtil.d(TAG, "source = " + source);
        mHelper.openVideo(source);
    }

    /**
     * The share type goes to the helper unlogged and unchecked.
     */
    @JavascriptInterface
    public void shareTo(int type){
        mHelper.shareTo(type);
    }



}
