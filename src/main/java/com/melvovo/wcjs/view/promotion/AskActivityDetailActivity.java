/*
 * Shows the ask detail of one order as a web page: setupView reads the order from the intent,
 * loadHtmlData builds a URL carrying the order id and token and loads it, and the WebView progress
 * callbacks drive a top progress bar. A redirect back to the start URL reloads the page instead of
 * navigating, and the DetailModel, error and cache hooks do nothing.
 */
package com.melvovo.wcjs.view.promotion;

import android.view.View;
import android.webkit.URLUtil;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.DetailModel;
import com.melvovo.wcjs.model.OrderModel;
import com.melvovo.wcjs.net.HttpClientHelper;
import com.melvovo.wcjs.net.RequestApiEnum;
import com.melvovo.wcjs.utils.UrlRedirectChecker;
import com.melvovo.wcjs.view.base.BaseWebActivity;
import com.melvovo.wcjs.view.base.presenter.BaseWebPresenter;
import com.melvovo.wcjs.view.promotion.presenter.PromotionPresenter;

public class AskActivityDetailActivity extends BaseWebActivity {

    @BindView(R.id.pb_activity)
    ProgressBar pbActivity;

    private String mLoadUrl;
    private OrderModel mOrder;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ui_url_web;
    }

    @Override
    public void setupView() {
        setTitle(R.string.title_ask_detail);
        // The order must be in the intent under this key before super.setupView() runs, because
        // getAskDetailUrl reads its id.
        mOrder = (OrderModel) getIntent().getSerializableExtra("Key_OrderEntity");
        super.setupView();
    }

    @Override
    protected void loadHtmlData() {
        setLoadingStatus(true, null);
        pbActivity.setVisibility(View.VISIBLE);
        // Kept in a field so that overrideUrlRedirect can spot a redirect back to this same URL.
        mLoadUrl = getAskDetailUrl();
        mWebHelper.loadUrlWithHeader(mLoadUrl);
    }

    private String getAskDetailUrl() {
        String url = HttpClientHelper.getAbsoluteUrl("/trade/trade/", RequestApiEnum.GetAskDetail.getRequestApi());
        // For example, order id 42 yields the API's absolute URL followed by /id/42?token= and
        // then the stored token.
        return url+"/id/"+ mOrder.id  +  "?token="+getSharePreference().getToken();
    }

    @Override
    public void cacheDataLoaded(DetailModel model) {
    }

    @Override
    public void detailDataLoaded(DetailModel model) {
    }

    @Override
    public void refreshRequestData() {
        setupData();
    }

    @Override
    public BaseWebPresenter getPresenter() {
        return new PromotionPresenter(this, this);
    }

    @Override
    public void dataLoadError(String message) {

    }

    @Override
    public String getCacheKey() {
        return null;
    }

    @Override
    public boolean overrideUrlRedirect(String url) {
        // Any URL that is not http or https returns true at once, so it never reaches the redirect
        // checker or the base class.
        if (!URLUtil.isHttpUrl(url) && !URLUtil.isHttpsUrl(url)) {
            return true;
        }
        // 重定向一层的处理
        if (mLoadUrl.equals(url)) {
            mWebView.reload();
            pbActivity.setVisibility(View.VISIBLE);
            pbActivity.setProgress(0);
            return true;
        }

        // The base class is asked only when UrlRedirectChecker returns false.
        return UrlRedirectChecker.doWebRedirectUrlSwitch(this, url, "")
                || super.overrideUrlRedirect(url);
    }

    @Override
    public void onWebPageLoadProgress(int progress) {
        super.onWebPageLoadProgress(progress);
        pbActivity.setProgress(progress);
    }

    @Override
    public void onWebPageLoadComplete() {
        super.onWebPageLoadComplete();
        pbActivity.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // The base handling runs first, and the screen then closes once the WebView has no history
        // left to go back to.
        if(!mWebView.canGoBack()){
            finish();
        }
    }

}
