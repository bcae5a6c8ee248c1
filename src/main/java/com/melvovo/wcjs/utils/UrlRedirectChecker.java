/*
 * Maps URLs to the app's own screens by regex. doWebRedirectUrlSwitch tries the article, promotion
 * and user-profile patterns in that order and opens the first match through
 * CommonUtil.startNewActivity. doSlideSwitch routes ad slots and falls back to the web activity
 * page. Every pattern uses find, so it can match anywhere in the URL, including the query.
 */
package com.melvovo.wcjs.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.melvovo.wcjs.model.AdsModel;
import com.melvovo.wcjs.model.NewsDetailModel;
import com.melvovo.wcjs.view.news.NewsDetailActivity;
import com.melvovo.wcjs.view.promotion.PromotionActivity;
import com.melvovo.wcjs.view.user.UserCenterActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 网页链接与广告位的跳转：能用 App 自己页面打开的链接（文章、促销活动、用户主页）直接打开对应页面
 */
public class UrlRedirectChecker {

    /** 文章：.../article/123 或 ...article_id=123 */
    private static final Pattern ARTICLE = Pattern.compile("(?:/article/|[?&]article_id=)(\\d+)");
    /** 促销活动：.../trade/activity/promotion/id/12 */
    private static final Pattern PROMOTION = Pattern.compile("/trade/activity/promotion/id/(\\d+)");
    /** 用户主页：.../forum/forum/information/id/1001 */
    private static final Pattern USER_INFO = Pattern.compile("/forum/forum/information/id/(\\d+)");

    /**
     * 网页中点击的链接能由 App 页面打开时打开它并返回 true，否则返回 false（由调用方自行处理）
     *
     * @param from 链接来源，作为打开的活动页标题
     */
    public static boolean doWebRedirectUrlSwitch(Activity activity, String url, String from) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        // The article pattern is tried first, so a URL with both an article id and a promotion
        // path opens the article; for example "/news/article/123?a=1" gives group(1) "123" and id
        // 123.
        Matcher matcher = ARTICLE.matcher(url);
        if (matcher.find()) {
            openArticle(activity, Integer.valueOf(matcher.group(1)));
            return true;
        }
        // A promotion is passed as an AdsModel holding the full URL, so that page loads the link
        // itself rather than an id.
        if (PROMOTION.matcher(url).find()) {
            AdsModel entity = new AdsModel();
            entity.slide_url = url;
            entity.slide_name = from == null ? "" : from;
            CommonUtil.startNewActivity(activity, PromotionActivity.class, "Key_AdsEntity", entity);
            return true;
        }
        matcher = USER_INFO.matcher(url);
        if (matcher.find()) {
            // The profile id is passed as the digit string, for example "1001", without being
            // parsed.
            CommonUtil.startNewActivity(activity, UserCenterActivity.class,
                    "Key_UserInfoEntity", matcher.group(1));
            return true;
        }
        return false;
    }

    /**
     * 广告位点击：文章类型打开文章，其他类型按链接跳转，App 打不开的网页链接在活动页（网页）中打开
     */
    public static void doSlideSwitch(Activity activity, AdsModel model) {
        // Non-article slots act only on http or https links; any other slot does nothing. A link
        // that an app screen claims opens there; otherwise the whole model goes to
        // PromotionActivity.
        if ("article".equals(model.url_type)) {
            openArticle(activity, model.posts_id);
        } else if (URLUtil.isNetworkUrl(model.slide_url)
                && !doWebRedirectUrlSwitch(activity, model.slide_url, model.slide_name)) {
            CommonUtil.startNewActivity(activity, PromotionActivity.class, "Key_AdsEntity", model);
        }
    }

    private static void openArticle(Activity activity, Integer id) {
        NewsDetailModel detailModel = new NewsDetailModel();
        detailModel.id = id;
        detailModel.news_type = NewsDetailModel.NEWSTYPE_NEWS;
        CommonUtil.startNewActivity(activity, NewsDetailActivity.class, "Key_NewsEntity", detailModel);
    }
}
