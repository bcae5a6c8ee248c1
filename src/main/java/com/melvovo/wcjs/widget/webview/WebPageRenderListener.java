package com.melvovo.wcjs.widget.webview;

/**
 * WebView 网页渲染监听器接口
 * <p/>
 */

public interface WebPageRenderListener {

    /**
     * WebView 加载网页完成
     */
    void onWebPageLoadComplete();

    /**
     * WebView加载进度回调
     *
     * @param progress 加载进度
     */
    void onWebPageLoadProgress(int progress);

    /**
     * WebView 加载失败
     */
    void onWebPageLoadError();

    /**
     * WebView重定向相应处理
     *
     * @param url 跳转链接
     * @return true = 处理
     */
    boolean overrideUrlRedirect(String url);

    /**
     * 加载网页图片
     *
     * @param url 图片链接
     */
    void loadWebImage(String url);

    /**
     * WebView 页面加载结束
     */
    void onWebPageLoadFinished();

}
