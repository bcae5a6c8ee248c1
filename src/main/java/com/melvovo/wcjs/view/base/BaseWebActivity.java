/*
 * Base activity that shows an HTML page in a CommonWebView and reports loading state through the
 * inherited loading UI. setupView creates the WebViewHelper, registers this activity for its
 * render callbacks and installs a JavaScript interface named by getJsName; setupData then checks
 * the network and asks the subclass presenter for cached data. HTML handed to
 * onHtmlDataLoadFinished is loaded by the helper, and render callbacks switch the loading status.
 * Images requested by the page are downloaded and their cached paths are passed back through
 * JavaScript. setupView must run before setupData, because mPresenter and mWebHelper are only
 * assigned there.
 */
package com.melvovo.wcjs.view.base;

import android.content.Intent;
import android.view.ViewGroup;

import butterknife.BindView;

import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.ShareModel;
import com.melvovo.wcjs.utils.CommonUtil;
import com.melvovo.wcjs.utils.FileUtil;
import com.melvovo.wcjs.utils.HtmlParseUtil;
import com.melvovo.wcjs.utils.NetworkUtil;
import com.melvovo.wcjs.utils.UMSocialUtil;
import com.melvovo.wcjs.view.base.presenter.BaseWebPresenter;
import com.melvovo.wcjs.view.base.view.IBaseWebView;
import com.melvovo.wcjs.widget.dialog.ShareDialog;
import com.melvovo.wcjs.widget.webview.CommonWebView;
import com.melvovo.wcjs.widget.webview.WebPageRenderListener;
import com.melvovo.wcjs.widget.webview.WebViewHelper;
import com.facebook.datasource.BaseDataSubscriber;
import com.facebook.datasource.DataSource;

import java.util.List;

/**
 * Web界面基类
 */

public abstract class BaseWebActivity extends BaseLoadingActivity
        implements IBaseWebView, WebPageRenderListener {

    /**
     * Filled in by BaseWebActivity_ViewBinding and set back to null on unbind.
     */
    @BindView(R.id.wv_content)
    protected CommonWebView mWebView;
    @BindView(R.id.layout_web_view)
    protected ViewGroup mLayoutWeb;

    /**
     * Created in setupView; every web call in this class goes through it.
     */
    protected WebViewHelper mWebHelper;
    /**
     * Taken from the subclass's getPresenter in setupView.
     */
    protected BaseWebPresenter mPresenter;

    private static final String TAG = "WebViewActivity";

    @Override
    public void setupView() {
        mPresenter = getPresenter();
        mWebHelper = new WebViewHelper();
        mWebHelper.setupWebView(this, mWebView);
        mWebHelper.setRenderListener(this);
        // The night setting is read once here, so a theme change after setup does not reach the
        // page.
        mWebHelper.setWebViewNightMode(AppContext.isNightThemeMode());
        String jsName = getJsName();
        // 添加JavaScript接口
        mWebHelper.addJavascriptInterface(jsName);
    }

    @Override
    public void setupData() {
        super.setupData();
        requestData();
    }

    protected void requestData() {
        // With no connection the presenter is not called at all, and only the error status is
        // shown.
        if (NetworkUtil.isNetWorkConnected(getApplicationContext())) {
            loadHtmlData();
        } else {
            setLoadingStatus(false, "网络异常，请检查网络或稍后重试");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtil.d(TAG, "onDestroy()");
        // mWebHelper is only set in setupView, so teardown is skipped when setup never ran.
        if (mWebHelper != null) {
            if (mLayoutWeb != null) {
                // The web view is detached from its parent before the helper destroys it.
                mLayoutWeb.removeView(mWebView);
            }
            mWebHelper.destroyWebView();
        }
    }

    /**
     * 加载HTML数据
     */
    protected void loadHtmlData() {
        mPresenter.getCacheData();
    }

    /**
     * HTML数据读取结束
     *
     * @param html 获取的HTML数据
     */
    protected void onHtmlDataLoadFinished(String html) {
        LogUtil.d(TAG, "body ==> "+ html);
        mWebHelper.loadDataWithURL(html);
    }

    @Override
    public void refreshRequestData() {
        super.refreshRequestData();
        // A refresh asks the presenter for fresh data, whereas the first load asks it for cached
        // data.
        mPresenter.sendRequestData();
    }

    public void setWebImages(List<String> imageUrlList) {
        mWebHelper.setWebImages(imageUrlList);
    }

    /**
     * 在UI线程注入JS函数
     *
     * @param func js函数
     */
    public void injectJsFunction(final String func) {
        // Posted to the UI thread so it can be called from download or JavaScript callbacks.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mWebHelper.injectJs(func);
            }
        });
    }

    @Override
    public void onWebPageLoadComplete() {
        LogUtil.w(TAG, "onWebPageLoadComplete");
        // Hides the loading view after 200 ms, and only if the helper does not report a not-found
        // page.
        mWebView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!mWebHelper.isPageNotFound()) {
                    setLoadingStatus(true, null);
                }
            }
        }, 200);
        // Network images are unblocked only once the page has loaded.
        mWebHelper.blockNetworkImage(false);
    }

    @Override
    public void onWebPageLoadFinished() {
        LogUtil.w(TAG, "onWebPageLoadFinished");
    }

    @Override
    public void onWebPageLoadProgress(int progress) {
        LogUtil.w(TAG, "进度 = " + progress);
    }

    @Override
    public void onWebPageLoadError() {
        setLoadingStatus(false, "页面加载失败，点击重试", R.drawable.ic_no_message, null);
    }

    @Override
    public boolean overrideUrlRedirect(String url) {
        // Every redirected URL is opened through CommonUtil.invokeBrowser, and true is returned
        // for all of them.
        CommonUtil.invokeBrowser(this, url);
        return true;
    }

    @Override
    public void loadWebImage(final String url) {
        LogUtil.d(TAG, "loadWebImage");
        FileUtil.downloadImageAndCheckCache(this, url, new BaseDataSubscriber<Void>() {
            @Override
            protected void onNewResultImpl(DataSource<Void> dataSource) {
                // mWebView is null once the bindings are cleared, so a late result is dropped.
                if (mWebView == null) {
                    return;
                }
                // Intermediate results are skipped, and the script is injected only for the
                // finished download.
                if (!dataSource.isFinished()) {
                    return;
                }
                injectImageJs(url);
            }

            @Override
            protected void onFailureImpl(DataSource<Void> dataSource) {
            }
        });
    }

    /**
     * 传递图片地址给WebView
     *
     * @param url 图片原始地址
     */
    private void injectImageJs(final String url) {
        mWebView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // A null path means no cached copy was found, and then no script is sent.
                String imagePath = HtmlParseUtil.getCacheDir(url);
                if (imagePath == null) {
                    return;
                }
                imagePath = "file://" + imagePath;
                // Calls the page function loadNewsImg with the original URL and the local file
                // URL, both escaped for a double-quoted literal.
                injectJsFunction("javascript:loadNewsImg(\"" + escapeJsString(url) + "\",\""
                        + escapeJsString(imagePath) + "\")");
            }
        }, 800);
    }

    /**
     * 转义JS字符串字面量中的特殊字符
     *
     * @param value 原始字符串
     * @return 转义后的字符串
     */
    private static String escapeJsString(String value) {
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c < 0x20 || c == '"' || c == '\'' || c == '\\' || c == '<' || c == '>'
                    || c == '%' || c == '\u2028' || c == '\u2029') {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * 显示全部分享
     */
    public void showAllShareDialog() {
        ShareModel model = getShareContent();
        // getShareContent returns null here, so no dialog appears unless a subclass overrides it.
        if (model == null) {
            return;
        }
        ShareDialog dialog = new ShareDialog(this, model);
        dialog.show();
    }

    /**
     * 获取分享内容
     *
     * @return 分享的数据实体
     */
    public ShareModel getShareContent() {
        return null;
    }

    /**
     * 授权回调
     *
     * @param requestCode 请求码
     * @param resultCode 返回码
     * @param data 数据
     */
    public void shareSsoCallback(int requestCode, int resultCode, Intent data) {
        UMSocialUtil util = new UMSocialUtil(this, 18);
        util.authorizeCallBack(requestCode, resultCode, data);
    }

    /**
     * 获取设定的字体大小JS
     *
     * @param fontInteger 字体大小
     * @return JS
     */
    public String getFontSize(int fontInteger) {
        // 0 selects big, 1 selects mid, and any other value, negative ones included, selects
        // small.
        switch (fontInteger) {
            case 0:
                return "javascript:showBigSize()";
            case 1:
                return "javascript:showMidSize()";
            default:
                return "javascript:showSmallSize()";
        }
    }

    public String getJsName() {
        // Subclasses may override this; the name is used in setupView when the JavaScript
        // interface is added.
        return "newspage";
    }

    public abstract BaseWebPresenter getPresenter();
}
