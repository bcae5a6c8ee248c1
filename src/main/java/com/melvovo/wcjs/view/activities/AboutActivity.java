/*
 * Shows an about page in the base web-view activity. loadData starts the page task with a fixed
 * address; fetchContent parses it through HtmlBuilder.parseNews into a fresh NewsEntity and
 * returns the body; onDataLoaded prefixes that body with the HTML header and day or night style,
 * shows it, hands over the entity's image list and caches the entity; onLoadComplete then
 * downloads all images.
 */
package com.melvovo.wcjs.view.activities;

import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.util.UrlBuilder;
import com.melvovo.wcjs.entity.NewsEntity;
import com.melvovo.wcjs.view.base.BaseWebViewActivity;

import java.io.Serializable;

public class AboutActivity extends BaseWebViewActivity<Serializable> {
    private NewsEntity newsEntity;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ui_about;
    }

    @Override
    protected void initViews() {
        super.initViews();
        setBackgroundRes(AppContext.isNightMode() ? R.color.night_colorPrimary
                : R.color.day_colorPrimary);
    }

    @Override
    public void loadData() {
        startPageTask(new String[]{"http://m.autoinfo.example/portal/page/index/id/3"});
    }

    @Override
    protected String getCacheKey() {
        return "about_" + getString(R.string.app_name_en);
    }

    @Override
    protected String fetchContent(String... args) {
        // newsEntity is created here and read in onDataLoaded, so fetchContent must run first.
        newsEntity = new NewsEntity();
        return com.melvovo.wcjs.util.HtmlBuilder.parseNews(args[0], 3, newsEntity);
    }

    @Override
    protected void onDataLoaded(String result) {
        super.onDataLoaded(loadFromCache(result));
        setImageUrls(newsEntity.pic_list);
        saveToCache(newsEntity);
    }

    @Override
    protected void onLoadComplete() {
        super.onLoadComplete();
        downloadAllImages();
    }

    /**
     * Prepends the HTML header and the style for the current night mode to the given text.
     */
    private String loadFromCache(String url) {
        StringBuffer sb = new StringBuffer();
        sb.append(UrlBuilder.HTML_HEADER);
        UrlBuilder.appendStyle(sb, AppContext.isNightMode(), 3);
        return sb.append(url).toString();
    }
}
