/*
 * Base screen that shows content in a web view and chooses between a fresh load and a cached
 * object. initActivity inflates the layout, binds the views, configures the web view and then
 * calls loadContent(false). loadContent calls the subclass's loadData when there is no cache key,
 * no cache entry or a launch load. Otherwise a background task reads the cached object and passes
 * it to onDataReady, or falls back to loadData when the read yields null. Text fetched through
 * startPageTask either shows an error status or is rendered as HTML, and the chrome and view
 * clients pass progress, completion and errors to overridable hooks.
 */
package com.melvovo.wcjs.view.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.MimeTypeMap;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.cache.CacheManager;
import com.melvovo.wcjs.entity.ShareEntity;
import com.melvovo.wcjs.util.ActivityNavigator;
import com.melvovo.wcjs.util.ActivityResultHelper;
import com.melvovo.wcjs.util.ImageLoader;
import com.melvovo.wcjs.util.Logger;
import com.melvovo.wcjs.view.activities.ImageShowActivity;
import com.melvovo.wcjs.view.misc.ShareDialog;
import com.melvovo.wcjs.widget.webview.CommonWebView;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * T is the serializable type that saveToCache writes and LoadCacheTask reads back under the key
 * from getCacheKey.
 */
public abstract class BaseWebViewActivity<T extends Serializable> extends BaseActivity {
    @Bind(R.id.wv_content)
    protected CommonWebView mWebView;
    @Bind(R.id.layout_web_view)
    public ViewGroup mLayoutWebDetail;
    /**
     * Holds only the newest task from startPageTask, so onDestroy can cancel only that one.
     */
    private PageLoadTask pageTask;
    /**
     * loadFromCache cancels any earlier read before replacing this, so at most one read tracked
     * here is pending.
     */
    private LoadCacheTask loadTask;
    /**
     * Read once, in setupWebView, so setBlockImages only has an effect if it is called before
     * initActivity.
     */
    private boolean blockImages = true;
    /**
     * Not created in this class: setImageUrls must supply it before replaceImage, openImage or
     * downloadAllImages use it.
     */
    private List<String> imageUrls;

    ActivityResultHelper activityResultHelper;

    protected abstract void loadData();

    protected abstract String getCacheKey();

    protected abstract int getLayoutId();

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setContentLayout(getLayoutId(), true);
        // The order matters: views must be bound before setupWebView reads mWebView, and the view
        // must be configured before loadContent can load anything into it.
        ButterKnife.bind(this);
        initViews();
        setupWebView();
        loadContent(false);
    }

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    private void setupWebView() {
        WebSettings settings = mWebView.getSettings();
        // JavaScript must be on for the javascript: URLs built by getSizeScript to run in the
        // page.
        settings.setJavaScriptEnabled(true);
        // When blocking is on, network images are held back during loading, and onLoadComplete
        // lifts the block once progress reaches 100.
        settings.setBlockNetworkImage(blockImages);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);

        // setTextZoom (a percentage, here 110) needs API 14, so older devices fall back to the
        // named text size.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            settings.setTextZoom(110);
        } else {
            settings.setTextSize(WebSettings.TextSize.NORMAL);
        }
        mWebView.setWebChromeClient(new ChromeClient());
        mWebView.setWebViewClient(new ViewClient());

        // Runs after both clients are attached, so subclasses get a fully configured view to
        // extend.
        onWebViewReady(mWebView);
    }

    @Override
    public void refresh() {
        super.refresh();
        // A refresh always calls loadData directly, which skips the cache check in loadContent.
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The view is detached from its container before it is destroyed, and the field is then
        // set to null; the load helpers check for null.
        if (mLayoutWebDetail != null) {
            mLayoutWebDetail.removeView(mWebView);
        }
        mWebView.removeAllViews();
        mWebView.destroy();
        mWebView = null;

        // cancel load page task
        if (pageTask != null && !pageTask.isCancelled()) {
            pageTask.cancel(true);
        }
        // Cancelling the cache read keeps its onPostExecute from calling onDataReady or loadData
        // after the activity is gone.
        cancelCacheTask();
    }

    /** 加载Activity数据 */
    protected void loadContent(boolean launch) {
        // Example: with the key cached and launch false, the cached object is read; the same key
        // with launch true, or with no cache entry, goes to loadData.
        String key = getCacheKey();
        if (key == null) {
            loadData();
        } else if (!CacheManager.hasCache(this, key)) {
            // no cache file exist, let's load data
            loadData();
        } else if (launch) {
            loadData();
        } else {
            loadFromCache(key);
        }
    }

    protected void initViews() {
    }

    /**
     * 异步抓取数据并处理
     * */
    protected void startPageTask(String... arg0) {
        // The error flag is reset for the new fetch; the previous pageTask reference is
        // overwritten rather than cancelled.
        loadFailed = false;
        pageTask = new PageLoadTask();
        pageTask.execute(arg0);
    }

    protected class PageLoadTask extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... params) {
            // Runs on a worker thread; fetchContent returns "" unless a subclass overrides it.
            return loadContent(params);
        }

        protected String loadContent(String... params) {
            String result = fetchContent(params);
            // If the task was cancelled during the fetch, the result is discarded and "" is
            // returned instead.
            if (isCancelled()) {
                return "";
            }
            return result;
        }

        @Override
        protected void onPostExecute(String string) {
            handleResult(string);
        }

        protected void handleResult(String result) {
            // Any result containing "Exception", such as "java.net.SocketTimeoutException", shows
            // the network error; only an exact match with the parse-failure marker shows the empty
            // message; anything else goes to onDataLoaded.
            if (result.contains("Exception")) {
                showStatus(false, "网络异常，请检查网络或稍后重试");
            } else if (result.equals("解析失败")) {
                showStatus(false, "暂无内容");
            } else {
                onDataLoaded(result);
            }
        }
    }

    boolean loadFailed;

    protected void loadUrl(String url) {
        loadFailed = false;
        if (mWebView != null) {
            mWebView.loadUrl(url);
        }
    }

    protected void loadUrlWithHeaders(String url) {
        if (mWebView != null) {
            loadFailed = false;
            Map<String, String> headers = new HashMap<String, String>();
            // The header value is the fixed prefix followed by the app's version name.
            headers.put("Device", "Android,app," + AppContext.getVersionName());
            mWebView.loadUrl(url, headers);
        }
    }

    protected void loadHtmlData(String htmlData) {
        loadFailed = false;
        if (mWebView != null) {
            // The HTML is loaded as UTF-8 with no base URL and no history URL.
            mWebView.loadDataWithBaseURL(null, htmlData, "text/html", "utf-8", null);
        }
    }

    protected void setBackgroundRes(int resId) {
        // Colour 0 is fully transparent, so the resource drawable shows through behind the page.
        mWebView.setBackgroundColor(0);
        mWebView.setBackgroundResource(resId);
    }

    protected void onWebViewReady(WebView view) {
    }

    protected String fetchContent(String... params) {
        return "";
    }

    protected void onDataReady(T result) {
    }

    protected void onDataLoaded(String result) {
        Logger.info("Webview 处理", "data = " + result);
        loadHtmlData(result);
    }

    protected void onLoadComplete() {
        // onPageLoaded runs 200 ms after progress reaches 100, through the view's message queue;
        // onPageFinished also calls it, so it can run twice for one load.
        mWebView.postDelayed(new Runnable() {

            @Override
            public void run() {
                onPageLoaded();
            }
        }, 200);
        Logger.debug("MyWebChromeClient", "加载完成");

        // images were blocked while loading, show them now
        mWebView.getSettings().setBlockNetworkImage(false);
    }

    protected void onPageLoaded() {
    }


    private class ChromeClient extends WebChromeClient {

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            Logger.warn("WebViewActivity", "onShowCustomView");
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // A value of 100 triggers completion; every lower value goes to onProgress.
            if (newProgress == 100) {
                // load complete
                onLoadComplete();
            } else {
                // in progress
                onProgress(newProgress);
            }
        }
    }

    protected void onProgress(int newProgress) {
        Logger.debug("MyWebChromeClient", "加载进度 = " + newProgress);
    }

    private class ViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Logger.info("WebViewActivity", "shouldOverrideUrlLoading url = " + url);
            // The default override returns true, so the web view never navigates by itself and
            // each link goes to ActivityNavigator instead.
            return handleUrlOverride(url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            Logger.info("WebViewActivity", "onPageFinished");
            onPageLoaded();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            onPageStart(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            Logger.warn("WebViewActivity", "onReceivedError");
            // Shows a retry status with an icon and sets loadFailed so that callers can tell the
            // last load failed.
            showStatus(false, "页面加载失败，点击重试", R.drawable.ic_no_message, null);
            loadFailed = true;
        }
    }

    protected boolean handleUrlOverride(String url) {
        // Every clicked URL is handed to ActivityNavigator and reported as handled.
        ActivityNavigator.openUrl(this, url);
        return true;
    }

    protected void onPageStart(WebView view, String url, Bitmap favicon) {
        Logger.debug("WebViewActivity", "pageLoadStarted url = " + url);
    }

    public void loadPage(String url) {
        loadUrl(url);
    }

    /**
     * Only setupWebView reads this flag, when initActivity runs.
     */
    public void setBlockImages(boolean blockImages) {
        this.blockImages = blockImages;
    }

    @SuppressLint("SetJavaScriptEnabled")
    public class JsBridge {

        private Context context;

        public JsBridge(Context mContext) {
            this.context = mContext;
        }

        @JavascriptInterface
        public void replaceImage(final String url) {
            Logger.warn("图片URL", "url = " + url);
            // JavaScript interface calls arrive off the UI thread, so the list update and the
            // download are posted to it.
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    imageUrls.add(url);
                    // Starts loading the image into the image loader with a listener that ignores
                    // the outcome.
                    downloadImage(url);
                }
            });
        }

        @JavascriptInterface
        public void openImage(int index, int size) {
            Logger.info("图片URL", "size = " + size);
            Bundle bundle = new Bundle();
            // The cast only succeeds if setImageUrls was given an ArrayList; index picks the first
            // image shown, and size is only logged.
            bundle.putStringArrayList("infos", (ArrayList<String>) imageUrls);
            bundle.putInt("imageIndex", index);
            Intent i = new Intent();
            i.setClass(context, ImageShowActivity.class);
            i.putExtras(bundle);
            // NEW_TASK lets startActivity work even when context is not an activity.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
        }

        @JavascriptInterface
        public void openVideo(String url) {
            Logger.info("视频URL>>>>>>>>>>>>>>>>>>>>>>>", url);

            // For example, a URL ending in ".mp4" gives the extension "mp4" and the MIME type
            // "video/mp4"; an unknown extension leaves mimeType null.
            String extension = MimeTypeMap.getFileExtensionFromUrl(url);    // get file type
            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            Intent showVideoIt = new Intent(Intent.ACTION_VIEW);
            showVideoIt.setDataAndType(Uri.parse(url), mimeType);
            startActivity(showVideoIt);
        }

        @JavascriptInterface
        public void shareTo(int shareType) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                }
            });
        }
    }

    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    /**
     * 加载缓存内容
     * */
    private class LoadCacheTask extends AsyncTask<String, Void, T> {
        /**
         * The context is held weakly so a pending read does not keep it alive; loadFromCache
         * passes the application context.
         */
        private final WeakReference<Context> contextRef;

        private LoadCacheTask(Context context) {
            this.contextRef = new WeakReference(context);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        protected T loadFromStorage(String... params) {
            // A lost context returns null, which onLoaded treats like a missing cache and answers
            // with loadData.
            if (contextRef.get() == null) {
                return null;
            }
            Context context = (Context) contextRef.get();
            T cache = (T) CacheManager.readObject(context, params[0]);
            if (cache == null) {
                return null;
            }
            return cache;
        }

        protected void onLoaded(T result) {
            // A non-null cached object goes to onDataReady; null means nothing usable was stored,
            // so fresh data is requested.
            if (result != null) {
                onDataReady(result);
            } else {
                // if cache not exist, refresh data
                loadData();
            }
        }

        protected T doInBackground(String... params) {
            return loadFromStorage(params);
        }

        protected void onPostExecute(T obj) {
            onLoaded(obj);
        }
    }

    public void downloadAllImages() {
        // Queues a download for each collected URL, in list order.
        for (String url : imageUrls) {
            downloadImage(url);
        }
    }

    public void downloadImage(String picUrl) {
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().loadImage(picUrl,
                ImageLoader.getOptions(false), new SimpleImageLoadingListener());
    }

    private void loadFromCache(String key) {
        // Any earlier read is cancelled first, so a stale result cannot reach onDataReady after a
        // newer request.
        cancelCacheTask();
        loadTask = new LoadCacheTask(AppContext.getInstance());
        loadTask.execute(key);
    }

    private void cancelCacheTask() {
        if (loadTask != null) {
            loadTask.cancel(true);
            loadTask = null;
        }
    }

    /**
     * 保存数据到缓存
     * */
    private class SaveCacheTask extends AsyncTask<Void, Void, Void> {
        /**
         * The activity is held weakly so a save that is still pending does not keep it alive.
         */
        private final WeakReference<Context> contextRef;
        private final Serializable data;
        private final String key;

        private SaveCacheTask(Context context, Serializable data, String key) {
            contextRef = new WeakReference(context);
            this.data = data;
            this.key = key;
        }

        protected Void doSave(Void... params) {
            // A null key, as for screens with no cache, skips writing, matching loadContent's
            // treatment of a null key as no cache.
            if (key != null) {
                CacheManager.saveObject(contextRef.get(), data, key);
            }
            return null;
        }

        protected Void doInBackground(Void... params) {
            return doSave(params);
        }

    }

    protected void saveToCache(T data) {
        // The key is taken from getCacheKey when this is called; the object is written in the
        // background and read back by a later loadContent(false).
        new SaveCacheTask(this, data, getCacheKey()).execute(new Void[0]);
    }

    /**
     * 设置图片大小
     * */
    public String getSizeScript(int imgTextSize) {
        String size;

        // Maps 0 to the big size and 1 to the mid size; every other value, negatives included,
        // gives the small size, as a javascript: URL that calls the page's own function.
        switch (imgTextSize) {
            case 0:
                size = "javascript:showBigSize()";
                break;
            case 1:
                size = "javascript:showMidSize()";
                break;
            default:
                size = "javascript:showSmallSize()";
                break;
        }
        return size;
    }

    public ShareEntity getShareEntity() {
        // Returning null means showShareDialog does nothing until a subclass supplies an entity.
        return null;
    }

    public void showShareDialog() {
        ShareEntity entity = getShareEntity();
        if (entity != null) {
            ShareDialog dialog = new ShareDialog(this, entity);
            dialog.show();
        }
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // The helper is created on the first result, with request code 0x12, and reused for later
        // ones.
        if (activityResultHelper == null) {
            activityResultHelper = new ActivityResultHelper(this, 0x12);
        }
        activityResultHelper.onActivityResult(requestCode, resultCode, data);
    }
}
