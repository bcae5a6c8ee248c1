package com.melvovo.wcjs.model;

/**
 * /portal/api/article_ad for an article. The same response as VideoAdBean (ad_list of ad_url,
 * ad_web_url, ad_thumb, ad_appid, ad_tag), under the name the article screen uses.
 */
public class ArticleAdBean extends VideoAdBean {
}
