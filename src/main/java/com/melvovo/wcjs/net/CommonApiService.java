/*
 * Builds the query parameters for three calls (turning a long link into a short one, checking for
 * a new version, and fetching a version update) and passes them to HttpClientHelper, which sends
 * them on its shared client.
 */
package com.melvovo.wcjs.net;

import android.content.Context;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

public class CommonApiService {

    /**
     * @param content 长链接
     * @param asyncHttpResponseHandler 回调
     */
    public static void getShortUrlRequest(String content,
            AsyncHttpResponseHandler asyncHttpResponseHandler) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("post_author", "YOUR_SINA_APP_KEY");
        requestParams.put("url_long", content);
        // Goes to the fixed short-URL endpoint, not getBaseUrl, without the default headers or
        // request tagging that the Context-based get adds.
        HttpClientHelper.shortUrlGet(requestParams, asyncHttpResponseHandler);
    }

    /**
     * 版本检测
     */
    public static void versionCheckRequest(Context cx,
            AsyncHttpResponseHandler asyncHttpResponseHandler) {
        RequestParams paramsMap = new RequestParams();
        // Sends no parameters; the URL is the base URL, then /api/, then the VersionCheck name.
        HttpClientHelper.get(cx, HttpClientHelper
                .getAbsoluteUrl(HttpConstants.SUFFIX_URL_OTHER, RequestApiEnum.VersionCheck
                        .getRequestApi()), paramsMap, asyncHttpResponseHandler);
    }

    /**
     * 版本更新
     */
    public static void versionUpdateRequest(Context cx, String version,
            AsyncHttpResponseHandler asyncHttpResponseHandler) {
        RequestParams paramsMap = new RequestParams();
        paramsMap.put("version", version);
        // The version travels as a query parameter under the /Wcjs/Api/ prefix.
        HttpClientHelper.get(cx, HttpClientHelper
                .getAbsoluteUrl(HttpConstants.SUFFIX_URL_WCJS, RequestApiEnum.VersionUpdate
                        .getRequestApi()), paramsMap, asyncHttpResponseHandler);
    }

}
