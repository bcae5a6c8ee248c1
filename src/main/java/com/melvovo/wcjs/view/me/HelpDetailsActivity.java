/*
 * Displays a help article in a web view, taking the article model and the title from the launching
 * intent. Content arrives either from cache through cacheDataLoaded, or as raw HTML that
 * onHtmlDataLoading parses according to the help type. Both paths wrap the body in the help CSS
 * and a day/night body before handing it to the base class, then attach the model's images. After
 * the page loads, an image-click script and a font-size script are injected. Buy-service links
 * open a new instance of this activity instead of loading in place.
 */
package com.melvovo.wcjs.view.me;

import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.net.HttpConstants;
import com.melvovo.wcjs.model.DetailModel;
import com.melvovo.wcjs.model.NewsDetailModel;
import com.melvovo.wcjs.utils.CommonUtil;
import com.melvovo.wcjs.utils.HTMLUtil;
import com.melvovo.wcjs.utils.HtmlParseUtil;
import com.melvovo.wcjs.view.base.BaseWebActivity;
import com.melvovo.wcjs.view.base.presenter.BaseWebPresenter;
import com.melvovo.wcjs.view.me.presenter.HelpDetailPresenter;
import com.melvovo.wcjs.view.me.view.IHelpDetailView;

public class HelpDetailsActivity extends BaseWebActivity implements IHelpDetailView {

    /**
     * Read from the intent in setupView; getCacheKey, getAboutType and onHtmlLoadFinished all
     * dereference it, so the Key_NewsEntity extra must be present.
     */
    private NewsDetailModel mNewsModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ui_help_web;
    }

    @Override
    public void setupView() {
        super.setupView();
        mNewsModel = (NewsDetailModel) getIntent().getSerializableExtra("Key_NewsEntity");
        String title = getIntent().getStringExtra("Key_help_title");
        setTitle(title);
    }

    @Override
    public BaseWebPresenter getPresenter() {
        return new HelpDetailPresenter(this, this);
    }

    @Override
    public String getCacheKey() {
        // Keyed only by post title, so two articles with the same title share one cache entry.
        return "wcjs_help_" + mNewsModel.post_title;
    }

    @Override
    public NewsDetailModel getDetailModel() {
        return mNewsModel;
    }

    @Override
    public void dataLoadError(String msg) {
        setLoadingStatus(false, msg);
    }

    @Override
    public void cacheDataLoaded(DetailModel model) {
        // The cached post_content is wrapped directly, and images come from the cached model
        // rather than from mNewsModel.
        NewsDetailModel detailModel = (NewsDetailModel) model;
        String body = addAboutInfoBody(detailModel.post_content);
        super.onHtmlDataLoadFinished(body);
        setWebImages(detailModel.pic_list);
    }

    @Override
    public void detailDataLoaded(DetailModel model) {}

    @Override
    public String onHtmlDataLoading(String... data) {
        // 解析帮助页面的Html内容
        return HtmlParseUtil.parseAboutWcjs(data[0], getAboutType(), mNewsModel);
    }

    @Override
    public void onHtmlLoadFinished(String html) {
        String body = addAboutInfoBody(html);
        super.onHtmlDataLoadFinished(body);
        setWebImages(mNewsModel.pic_list);
    }

    @Override
    public void onWebPageLoadComplete() {
        super.onWebPageLoadComplete();
        // 注入图片点击监听
        String clickJs = "javascript:addImageClickListener()";
        injectJsFunction(clickJs);
        // The stored font-size index is turned into a script by getFontSize and injected in the
        // same way.
        String fontS = getFontSize(getSharePreference().getFontSizeIndex());
        injectJsFunction(fontS);
    }

    @Override
    public boolean overrideUrlRedirect(String url) {
        // A buy-service link starts a new help screen built from a fresh model: news_type 1, the
        // help-progress URL and post title buy_service, which getAboutType maps to 1. Returning
        // true reports the URL as handled here.
        if (url.contains("/trade/trade/buy_service")) {
            NewsDetailModel buy = new NewsDetailModel();
            buy.news_type = 1;
            buy.sourceUrl = HttpConstants.getHostUrl("https://api.carshop.example") + HttpConstants.SUFFIX_URL_HELP_PROGRESS;
            buy.post_title = "buy_service";
            String title = getResources().getString(R.string.title_service_process);
            CommonUtil.startNewActivity(this, HelpDetailsActivity.class,
                    "Key_help_title", title,
                    "Key_NewsEntity", buy
            );
            return true;
        }
        return super.overrideUrlRedirect(url);
    }

    /**
     * 将页面主体内容添加外层标签
     * @param orgHtml  页面原始内容
     * @return  完整的html
     */
    private String addAboutInfoBody(String orgHtml) {
        // Order matters: the CSS comes first, then the opening body markup chosen by theme and
        // type, then the content.
        StringBuffer body = new StringBuffer();
        body.append(HTMLUtil.helpCss);
        boolean isNight = AppContext.isNightThemeMode();
        HTMLUtil.getHelpBodyString(body, isNight, getAboutType());
        body.append(orgHtml);
        return body.toString();
    }

    /**
     * 获取帮助选项类型标识码
     * @return 标识码
     */
    private int getAboutType() {
        // buy_service gives 1, faq gives 2 and any other title gives 0; for example, the model
        // built in overrideUrlRedirect yields 1.
        return mNewsModel.post_title.equals("buy_service") ? 1 :
                mNewsModel.post_title.equals("faq") ? 2 : 0;
    }
}
