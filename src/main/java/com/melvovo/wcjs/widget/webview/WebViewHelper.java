/*
 * Configures a WebView for its hosting BaseActivity and relays its load events, JavaScript bridge
 * calls and file-upload requests. setupWebView must run first: it stores the activity and view,
 * applies settings and installs the inner chrome and view clients, and most other methods skip
 * their work while mWebView is null. Progress, finish, redirect and error events flow from the
 * inner clients to the optional WebPageRenderListener, and mIsPagerNotFound records an error until
 * the next load call clears it. For file uploads, the page's callback is kept in a field and a
 * chooser activity is started with a request code. The activity must forward onActivityResult here
 * so that callback is answered and cleared.
 */
package com.melvovo.wcjs.widget.webview;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.ShareModel;
import com.melvovo.wcjs.utils.CommonUtil;
import com.melvovo.wcjs.utils.UMSocialUtil;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.melvovo.wcjs.view.base.BaseWebActivity;
import com.melvovo.wcjs.view.common.ImageShowActivity;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * WebView相关辅助类,用于处理WebView,如通过WebView的图片,获得分享内容
 * <p/>
 *
 */
public class WebViewHelper {

    private static final String TAG = "WebViewHelper";
    /**
     * Request code for the Uri[] chooser started from onShowFileChooser; onActivityResult routes
     * on it.
     */
    public static final int REQUEST_CODE_LOLLIPOP = 1;
    /**
     * Request code for the single-Uri openFileChooser path; it must differ from
     * REQUEST_CODE_LOLLIPOP or results would reach the wrong callback.
     */
    private static final int RESULT_CODE_ICE_CREAM = 2;

    private BaseActivity mContext;
    private WebView mWebView;
    /**
     * openImage casts this to ArrayList, so callers of setWebImages must pass an ArrayList or
     * null.
     */
    private List<String> mWebImages;           // webView中所有存在的图片url

    private WebPageRenderListener mRenderListener;

    /**
     * Read only in setupWebView, so setImageBlockFirst has an effect only when called before it;
     * onProgressChanged lifts the block at 100%.
     */
    private boolean mIsImageBlockFirst;         // 是否先阻止加载网络图片
    /**
     * Set by onReceivedError and cleared by each load method.
     */
    private boolean mIsPagerNotFound;      // 是否加载web内容Error

    private ValueCallback<Uri> mUploadMessage;
    /**
     * Answered and cleared in onActivityResult.
     */
    private ValueCallback<Uri[]> mFilePathCallback;
    /**
     * The "file:" URI of the temp photo made by the last onShowFileChooser, used when the camera
     * returns no data.
     */
    private String mCameraPhotoPath;

    /**
     * WebView基础设置
     */
    public void setupWebView(BaseActivity activity, WebView webView) {
        this.mContext = activity;
        this.mWebView = webView;

        // 基础设置
        WebSettings setting = webView.getSettings();

        // 开启js
        setting.setJavaScriptEnabled(true);
        // 是否先阻止加载网络图片
        setting.setBlockNetworkImage(mIsImageBlockFirst);
        setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // 不允许缩放
        setting.setSupportZoom(false);
        setting.setBuiltInZoomControls(false);
        setting.setTextSize(WebSettings.TextSize.NORMAL);


        // Only BaseWebActivity hosts get 110% text zoom on API 14 and above; older versions keep
        // NORMAL text size.
        if(mContext instanceof BaseWebActivity){
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                setting.setTextZoom(110);
            } else {
                setting.setTextSize(WebSettings.TextSize.NORMAL);
            }

        }

        // Events reach the render listener only after these clients are installed here.
        mWebView.setWebChromeClient(new MyWebChromeClient());
        mWebView.setWebViewClient(new MyWebViewClient());
    }


    /**
     * 设置是否先阻止加载网络图片
     *
     * @param isImageBlockFirst true = 先阻止
     */
    public void setImageBlockFirst(boolean isImageBlockFirst) {
        this.mIsImageBlockFirst = isImageBlockFirst;
    }

    /**
     * 网页是否加载错误
     */
    public boolean isPageNotFound() {
        return mIsPagerNotFound;
    }

    /**
     * 是否阻止Webview加载网络图片
     */
    public void blockNetworkImage(boolean isBlockNetworkImage) {
        if (mWebView != null) mWebView.getSettings().setBlockNetworkImage(isBlockNetworkImage);
    }

    /**
     * 添加WebView交互 addJavascriptInterface
     *
     * @param interfaceName js中的接口名
     */
    public void addJavascriptInterface(String interfaceName) {
        if (mWebView != null) {
            // Each call registers a new bridge under the given name, and the bridge calls back
            // into this helper.
            mWebView.addJavascriptInterface(new MyJavaScriptInterface(mContext, this), interfaceName);
        }
    }


    public void loadUrl(String url) {
        mIsPagerNotFound = false;
        if (mWebView != null) mWebView.loadUrl(url);
    }

    public void loadDataWithURL(String url) {
        mIsPagerNotFound = false;
        // The argument is loaded as HTML content with a null base URL, not fetched as a URL.
        if (mWebView != null) mWebView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
    }

    /**
     * 增加请求头
     *
     * @param url url
     */
    public void loadUrlWithHeader(String url) {
        if (mWebView != null) {
            mIsPagerNotFound = false;
            Map<String, String> extraHeaders = new HashMap<>();
            // The header value is built as text; for app version 2.1 it reads "Android,app,2.1".
            extraHeaders.put("Device", "Android,app," + AppContext.getAppVersion());
            mWebView.loadUrl(url, extraHeaders);
        }
    }

    public void injectJs(String js) {
        if (mWebView == null) return;
        // The string is loaded as a URL, so script runs only with the javascript: scheme; this
        // also clears the not-found flag.
        loadUrl(js);
    }

    /**
     * 是否开启夜间模式
     *
     * @param isNightMode true = 开启
     */
    public void setWebViewNightMode(boolean isNightMode) {
        // No null check here: setupWebView must have run.
        if (isNightMode) {
            // 夜间模式颜色
            setWebViewBackgroundRes(R.color.night_colorPrimary);
        } else {
            setWebViewBackgroundRes(R.color.day_colorPrimary);
        }
    }

    private void setWebViewBackgroundRes(int resId) {
        mWebView.setBackgroundColor(Color.TRANSPARENT);
        // The transparent colour is set first, then the colour resource replaces the background.
        mWebView.setBackgroundResource(resId);
    }

    public List<String> getWebImages() {
        return mWebImages;
    }

    public void setWebImages(List<String> webImages) {
        mWebImages = webImages;
    }

    /**
     * 创建拍照保存的图片文件
     *
     * @return File file
     * @throws IOException e
     */
    private File createImageFile() throws IOException {
        // createTempFile adds random digits after the prefix, giving a name like
        // JPEG_<yyyyMMdd_HHmmss>_<digits>.jpg.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        // createTempFile throws IOException if this public Pictures directory cannot be written.
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        return File.createTempFile(imageFileName /* prefix */, ".jpg" /* suffix */, storageDir     /* directory */);
    }


    public void setRenderListener(WebPageRenderListener renderListener) {
        this.mRenderListener = renderListener;
    }

    public void destroyWebView() {
        if (mWebView != null) {
            // Child views are removed before destroy.
            mWebView.removeAllViews();
            mWebView.destroy();
        }
    }

    /**
     * Reached from the bridge; the listener decides how the image is loaded.
     */
    public void replaceImage(String url) {
        // 设置默认图片
        if (mRenderListener != null) mRenderListener.loadWebImage(url);
    }

    public void openVideo(String source){

    }

    public void openImage(int index, int size) {
        // 设置查看大图
        CommonUtil.startNewActivity(mContext, ImageShowActivity.class, "infos",
                (ArrayList<String>) mWebImages, "imageIndex", index);
    }

    public void shareTo(final int type) {
        // Bridge calls arrive off the UI thread, so sharing is posted to it. The host must be a
        // BaseWebActivity or the cast throws, and null share content ends the call silently.
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ShareModel shareModel=((BaseWebActivity)mContext).getShareContent();
                if(shareModel==null) return;
                new UMSocialUtil(mContext,17).singleShareInWeb(type,shareModel);
            }
        });
    }

    /**
     * 处理文件选择器返回的结果
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "onActivityResult requestCode:" + requestCode);
        Log.d(TAG, "requestCode == RESULT_CODE_ICE_CREAM: " + (requestCode == RESULT_CODE_ICE_CREAM));
        Log.d(TAG, "requestCode == REQUEST_CODE_LOLLIPOP: " + (requestCode == REQUEST_CODE_LOLLIPOP));
        // results stays null on cancel, so the page's callback receives null.
        if (requestCode == REQUEST_CODE_LOLLIPOP) {
            Uri[] results = null;
            if (resultCode == Activity.RESULT_OK) {
                // When the camera was given EXTRA_OUTPUT, it may return no data or no data URI, so
                // the path stored in onShowFileChooser is used.
                if (data == null) {
                    // 拍照返回时没有data，使用拍照保存的路径
                    if (mCameraPhotoPath != null) {
                        Log.d("AppChooserFragment", mCameraPhotoPath);
                        results = new Uri[]{Uri.parse(mCameraPhotoPath)};
                    }
                } else {
                    // A gallery pick returns a data string; if it is missing, the camera path is
                    // used.
                    String dataString = data.getDataString();
                    if (dataString != null) {
                        results = new Uri[]{Uri.parse(dataString)};
                    } else if (mCameraPhotoPath != null) {
                        results = new Uri[]{Uri.parse(mCameraPhotoPath)};
                    }
                }
            }
            // mFilePathCallback is non-null only after onShowFileChooser; clearing it stops a
            // later request answering a stale callback.
            mFilePathCallback.onReceiveValue(results);
            mFilePathCallback = null;
        } else if (requestCode == RESULT_CODE_ICE_CREAM) {
            // On cancel data is null, so null is passed back.
            Uri result = data == null ? null : data.getData();
            mUploadMessage.onReceiveValue(result);
            mUploadMessage = null;
        }
    }


    private class MyWebChromeClient extends WebChromeClient {
        /**
         * Only logs; no custom view is shown.
         */
        public void onShowCustomView(View view, CustomViewCallback callback) {
            LogUtil.d(TAG, "onShowCustomView");

        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (newProgress == 100) {
                // At 100% the listener is told the load is complete and the image block is lifted
                // so deferred images load.
                if (mRenderListener != null) mRenderListener.onWebPageLoadComplete();
                mWebView.getSettings().setBlockNetworkImage(false);
            } else {
                if (mRenderListener != null) mRenderListener.onWebPageLoadProgress(newProgress);
            }
        }

        // 打开系统文件选择器
        private void openFileChooser(String acceptType) {
            // GET_CONTENT with CATEGORY_OPENABLE; the result returns under RESULT_CODE_ICE_CREAM.
            Intent filePicker = new Intent(Intent.ACTION_GET_CONTENT);
            filePicker.addCategory(Intent.CATEGORY_OPENABLE);
            filePicker.setType(acceptType);
            mContext.startActivityForResult(Intent.createChooser(filePicker, mContext.getString(R.string.file_chooser)), RESULT_CODE_ICE_CREAM);
        }

        private void onShowFileChooser(Intent intent) {
            // The gallery pick is the chooser's main intent, and the camera intent, if any, is
            // added as an extra initial option.
            Intent pickIntent = new Intent(Intent.ACTION_PICK, null);
            pickIntent.setType("image/*");

            Intent[] cameraIntent;
            if (intent != null) {
                cameraIntent = new Intent[]{intent};
            } else {
                cameraIntent = new Intent[]{};
            }

            Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
            chooserIntent.putExtra(Intent.EXTRA_TITLE, mContext.getString(R.string.file_chooser));
            chooserIntent.putExtra(Intent.EXTRA_INTENT, pickIntent);
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, cameraIntent);
            mContext.startActivityForResult(chooserIntent, REQUEST_CODE_LOLLIPOP);
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            mUploadMessage = uploadMsg;

            openFileChooser("image/*");
        }

        /**
         * acceptType is ignored here and any type is allowed; the other overloads allow only
         * images.
         */
        public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
            mUploadMessage = uploadMsg;

            openFileChooser("*/*");
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            mUploadMessage = uploadMsg;

            openFileChooser("image/*");
        }

        @Override
        public boolean onShowFileChooser(
                WebView webView, ValueCallback<Uri[]> filePathCallback,
                FileChooserParams fileChooserParams) {

            // Any pending callback is answered with null first, so the page does not wait on an
            // earlier request.
            if (mFilePathCallback != null) {
                mFilePathCallback.onReceiveValue(null);
            }

            mFilePathCallback = filePathCallback;

            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The camera option is prepared only if some activity can take a picture.
            if (takePictureIntent.resolveActivity(mContext.getPackageManager()) != null) {
                File photoFile = null;
                try {
                    photoFile = createImageFile();
                    takePictureIntent.putExtra("PhotoPath", mCameraPhotoPath);
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                // Continue only if the File was successfully created
                if (photoFile != null) {
                    // The "file:" prefix makes Uri.parse in onActivityResult yield a file URI.
                    mCameraPhotoPath = "file:" + photoFile.getAbsolutePath();
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
                } else {
                    // If the file could not be made, the camera option is dropped and only the
                    // gallery pick is offered.
                    takePictureIntent = null;
                }
            }

            onShowFileChooser(takePictureIntent);

            // Returning true tells WebView this callback will be invoked later.
            return true;
        }


    }

    private class MyWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LogUtil.d(TAG, "shouldOverrideUrlLoading url = " + url);
            // With a listener, its answer decides whether the WebView loads the URL itself;
            // without one, the default applies.
            return mRenderListener != null ? mRenderListener.overrideUrlRedirect(url)
                    : super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            LogUtil.d(TAG, "onPageFinished");

            if (mRenderListener != null) mRenderListener.onWebPageLoadFinished();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            LogUtil.d(TAG, "pageLoadStarted url = " + url);
        }

        @Override
        public void onReceivedError(WebView webView, int errCode, String description, String failingUrl) {
            LogUtil.e(TAG, "onReceivedError");
            // The flag stays true until the next load method clears it.
            mIsPagerNotFound = true;
            if (mRenderListener != null) mRenderListener.onWebPageLoadError();
        }

    }
}
