package com.melvovo.wcjs.net;

import com.melvovo.wcjs.utils.Constants;

/**
 * Hosts and path prefixes. getAbsoluteUrl joins a base host, one SUFFIX_URL_ prefix and an API
 * name.
 */
public class HttpConstants {

    /**
     * Used only when Constants.isInternalDebug is set. Otherwise BASE_REAL_URL is used (see
     * getBaseUrl).
     */
    public static final String BASE_INTERNAL_URL = "http://t3.test.carapp.example";
    public static final String BASE_EXTERNAL_URL = "https://api.carapp.example";
    public static final String BASE_REAL_URL = "https://api.carapp.example";
    public static final String BASE_SHORT_URL = "http://api.t.sina.com.cn/short_url/shorten.json";
    public static final String BASE_REVIEW_URL = "https://api.carreview.example";

    /**
     * The one setting that points the app at another backend: the Java system property
     * "wcjs.api.url" (scheme, host and port, no trailing slash, e.g. the local stand-in's
     * loopback address). When it is set it replaces both API hosts, BASE_REAL_URL and
     * BASE_REVIEW_URL, and the help pages' hosts; unset, the hosts the code names are used. Both network stacks read it here.
     */
    public static final String API_URL_PROPERTY = "wcjs.api.url";

    /** The base of the loopj and Retrofit requests: the internal host while isInternalDebug. */
    public static String getBaseUrl() {
        return Constants.isInternalDebug ? BASE_INTERNAL_URL : getHostUrl(BASE_REAL_URL);
    }

    /** The host of the car review requests that name their URL in full. */
    public static String getReviewBaseUrl() {
        return getHostUrl(BASE_REVIEW_URL);
    }

    /** The host of a URL the code names in full (the review requests, the help pages). */
    public static String getHostUrl(String host) {
        return System.getProperty(API_URL_PROPERTY, host);
    }

    public static final String SUFFIX_URL_OTHER = "/api/";
    public static final String SUFFIX_URL_USER = "/user/api/";
    public static final String SUFFIX_URL_TRADE = "/trade/api/";
    public static final String SUFFIX_URL_TRADE_WAP = "/trade/trade/";
    public static final String SUFFIX_URL_ACTIVITY = "/trade/activity/promotion/";
    /**
     * SUFFIX_URL_NEW_NEWS and SUFFIX_URL_NEWS hold the same value, so either one produces the same
     * URL.
     */
    public static final String SUFFIX_URL_NEW_NEWS = "/portal/api/";
    public static final String SUFFIX_URL_NEWS = "/portal/api/";
    public static final String SUFFIX_URL_MINA = "/mina/car/";
    public static final String SUFFIX_URL_TOPIC = "/Mina/api/";
    public static final String SUFFIX_URL_WCJS = "/Wcjs/Api/";
    public static final String SUFFIX_URL_WCJS_CAR_RELATION = "/Wcjs/CarRelation/";
    public static final String SUFFIX_URL_FORUM = "/forum/api/";
    /**
     * The %1$s and %1$d placeholders need String.format. CIRCLE takes its fid as any value, while
     * THREAD needs an integer id, because %d rejects strings with
     * IllegalFormatConversionException.
     */
    public static final String SUFFIX_URL_CIRCLE = "/forum/forum/forum/fid/%1$s/p/";
    public static final String SUFFIX_URL_THREAD = "/forum/forum/thread/id/%1$d";
    public static final String SUFFIX_URL_FORUM_TEMP = "/forum/forum/index/p/";
    public static final String SUFFIX_URL_GLOBAL = "/api/global/";
    public static final String SUFFIX_URL_AVATAR = "/asset/";
    public static final String SUFFIX_URL_PAY = "/pay/api/";
    public static final String SUFFIX_URL_HELP_PROGRESS = "/trade/trade/help_buy";
    public static final String SUFFIX_URL_HELP_FAQ = "/trade/trade/help_faq";
    public static final String SUFFIX_URL_HELP_ABOUT = "/trade/trade/help_about";

    //简讯
    public static final String TYPE_NEWS = "portal";
    //论坛
    public static final String TYPE_FORUM = "forum";
    //直播列表
    public static final String URL_LIVE = HttpConstants.BASE_EXTERNAL_URL
            + "/forum/forum/forum/forum/%1$d";

    //直播详情
    public static final String URL_LIVE_DETAIL = HttpConstants.BASE_EXTERNAL_URL
            + "/forum/forum/forum/forum/fid/%1$d";

    //接口请求通用返回
    public static final String response_msg = "message";
    /**
     * Keys of the common response envelope. HttpResponseUtil reads response_msg and response_data
     * from every response.
     */
    public static final String response_code = "code";
    public static final String response_data = "body_message";
    public static final String response_total = "total";
    public static final String response_current = "current";
    public static final String response_success = "success";


    //通用信息
    public static final String MSG_STR_NET_ERROR = "网络异常，请检查网络或稍后重试";
    /**
     * The connect and response timeout texts are identical, so getFailureResponse shows the same
     * message for both cases.
     */
    public static final String MSG_STR_CONNECT_TIMEOUT = "连接超时，请检查网络或稍后重试";
    public static final String MSG_STR_RESPONSE_TIMEOUT = "连接超时，请检查网络或稍后重试";
    public static final String MSG_STR_SERVER_ERROR = "连接服务器出错，请检查网络或稍后重试";
    public static final String MSG_NO_CONTENT = "暂无内容";
}
