/*
 * Wraps one shared loopj AsyncHttpClient for the app's requests. Callers such as CommonApiService
 * build RequestParams, JSON bodies or entities. The get and post helpers log the URL and give
 * BaseJsonHttpResponseHandler callbacks the method, URL and payload, then send asynchronously to
 * the handler. The Context-based get and post calls add two fixed client headers; the URL-only
 * get, the range download and the short-URL calls do not. Other helpers build URLs from
 * HttpConstants, turn beans into params or JSON, cancel a Context's requests and turn a failure
 * into a display message.
 */
package com.melvovo.wcjs.net;

import android.content.Context;

import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.view.base.model.BaseModelImpl;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpRequest;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.ResponseHandlerInterface;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.HttpEntity;
import cz.msebera.android.httpclient.client.methods.HttpUriRequest;
import cz.msebera.android.httpclient.conn.ConnectTimeoutException;
import cz.msebera.android.httpclient.conn.HttpHostConnectException;
import cz.msebera.android.httpclient.entity.StringEntity;
import cz.msebera.android.httpclient.impl.client.DefaultHttpClient;
import cz.msebera.android.httpclient.message.BasicHeader;
import cz.msebera.android.httpclient.protocol.BasicHttpContext;
import cz.msebera.android.httpclient.protocol.HttpContext;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.SocketTimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpClientHelper {

    private final static String TAG = HttpClientHelper.class.getSimpleName();
    /**
     * Created once in the static block and used by every method here; closeClient cancels by
     * Context, so requests sent without one, such as the URL-only get, are out of its reach.
     */
    private static AsyncHttpClient client;
    private static final String REQUEST_METHOD_GET = "GET";
    private static final String REQUEST_METHOD_POST = "POST";

    static {
        // Each request gets its own context, a child of the client's: requests that run side by
        // side would otherwise share one, and the first to finish releases the other's connection.
        client = new AsyncHttpClient() {
            @Override
            protected AsyncHttpRequest newAsyncHttpRequest(DefaultHttpClient client,
                    HttpContext httpContext, HttpUriRequest uriRequest, String contentType,
                    ResponseHandlerInterface responseHandler, Context context) {
                // A BasicHttpContext with a parent falls back to the parent for attributes it
                // lacks, so the client's shared settings still apply while each request writes
                // only to its own context.
                return super.newAsyncHttpRequest(client, new BasicHttpContext(httpContext),
                        uriRequest, contentType, responseHandler, context);
            }
        };
    }

    public static void get(String url, AsyncHttpResponseHandler responseHandler) {
        LogUtil.i(TAG, "get url = " + url);
        // Only BaseJsonHttpResponseHandler callbacks receive the request details; any other
        // handler is passed on unchanged.
        if (responseHandler instanceof BaseModelImpl.BaseJsonHttpResponseHandler) {
            ((BaseModelImpl.BaseJsonHttpResponseHandler) responseHandler).setRequestInfo(REQUEST_METHOD_GET, url);
        }
        client.get(url, responseHandler);
    }

    public static void downloadFile(Context context, String url, int start, int end,
            AsyncHttpResponseHandler responseHandler) {
        LogUtil.i(TAG, "downloadFile = " + url);
        // Both bounds zero means the whole file, fetched through the plain get. Any other pair
        // becomes an inclusive byte range; for example, start 1024 and end 2047 asks for 1024
        // bytes. A range of byte 0 alone therefore also goes out as a full download.
        if (start == 0 && end == 0) {
            get(url, responseHandler);
        } else {
            BasicHeader header = new BasicHeader("Range", "bytes=" + start + "-" + end);
            client.get(context, url, new Header[] { header }, null, responseHandler);
        }
    }

    /**
     * The short-URL calls skip request tagging and default headers and always use the fixed
     * short-URL endpoint.
     */
    public static void shortUrlPost(RequestParams requestParams,
            AsyncHttpResponseHandler responseHandler) {
        client.post(HttpConstants.BASE_SHORT_URL, requestParams, responseHandler);
    }

    public static void shortUrlGet(RequestParams requestParams,
            AsyncHttpResponseHandler responseHandler) {
        client.get(HttpConstants.BASE_SHORT_URL + "?", requestParams, responseHandler);
    }

    public static void get(Context context, String url, RequestParams params,
            AsyncHttpResponseHandler responseHandler) {
        LogUtil.i(TAG, "get url = " + url);
        LogUtil.i(TAG, "params = " + params.toString());
        if (responseHandler instanceof BaseModelImpl.BaseJsonHttpResponseHandler) {
            ((BaseModelImpl.BaseJsonHttpResponseHandler) responseHandler).setRequestInfo(REQUEST_METHOD_GET, url,
                    params);
        }
        // getDefaultHeader builds a fresh header array on each call; the params go in the query
        // string.
        client.get(context, url, getDefaultHeader(), params, responseHandler);
    }

    public static void post(Context context, String url, RequestParams params,
            AsyncHttpResponseHandler responseHandler) {
        LogUtil.i(TAG, "post url = " + url);
        LogUtil.i(TAG, "params = " + params.toString());
        if (responseHandler instanceof BaseModelImpl.BaseJsonHttpResponseHandler) {
            ((BaseModelImpl.BaseJsonHttpResponseHandler) responseHandler).setRequestInfo(REQUEST_METHOD_POST, url,
                    params);
        }
        // Here the params form the request body rather than the URL.
        client.post(context, url, getDefaultHeader(), params, null, responseHandler);

    }

    public static void post(Context context, String url, HttpEntity entity,
            AsyncHttpResponseHandler responseHandler) {
        LogUtil.i("post请求接口", "url = " + url);
        if (responseHandler instanceof BaseModelImpl.BaseJsonHttpResponseHandler) {
            ((BaseModelImpl.BaseJsonHttpResponseHandler) responseHandler).setRequestInfo(REQUEST_METHOD_POST,
                    url, entity);
        }
        client.post(context, url, entity, null, responseHandler);
    }

    /**
     * @description 发送带有josn数据的post请求
     * 
     * @param context 上下文
     * @param url 地址
     * @param obj josn数据对象
     * @param responseHandler 结果回调接口
     * 
     * @throws UnsupportedEncodingException
     */
    public static void post(Context context, String url, JSONObject obj,
            AsyncHttpResponseHandler responseHandler) throws UnsupportedEncodingException {
        LogUtil.i(TAG, "post url = " + url);
        LogUtil.i(TAG, "params = " + obj.toString());
        // The JSON text is encoded as UTF-8 and marked application/json, then sent through the
        // entity overload, which does the request tagging.
        StringEntity entity = new StringEntity(obj.toString(), "UTF-8");
        entity.setContentType("application/json");
        post(context, url, entity, responseHandler);
    }

    public static String getAbsoluteUrl(String prefix, String apiName) {
        // Plain concatenation of base URL, prefix and API name, so the prefix supplies the slashes
        // on both sides, as in SUFFIX_URL_OTHER "/api/".
        return HttpConstants.getBaseUrl() + prefix + apiName;
    }

    /**
     * @description 将obj类型的bean 转化为RequestParams对象
     * 
     * @param bean
     * @return
     */
    public static RequestParams getRequestParams(Object bean) {
        RequestParams params = new RequestParams();
        // getDeclaredFields covers only the bean's own class, static fields included and inherited
        // ones left out; each field's name becomes the param key.
        Field[] fields = bean.getClass().getDeclaredFields();
        try {
            for (Field field : fields) {
                field.setAccessible(true);
                params.put(field.getName(), field.get(bean));
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return params;
    }

    /***
     * @description 将object对象转化为JsonObject对象
     * 
     * @param obj object对象
     * @return JsonObject对象
     */
    public static JSONObject beanToJsonObj(Object obj) {
        Gson gson = new Gson();
        JSONObject jsonObject = null;
        try {
            // Gson writes the bean to JSON text, which org.json parses again. If that text is not
            // a JSON object, the exception is printed and null is returned.
            jsonObject = new JSONObject(gson.toJson(obj));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    public static void addTokenParams(RequestParams params, String token) {
        params.put("token", token);
    }

    public static void closeClient(Context context) {
        // The true flag allows requests that are already running to be interrupted, not only those
        // still queued.
        client.cancelRequests(context, true);
    }

    public static String getFailureResponse(int statusCode, Throwable error) {
        String strResponse;
        // Status 0 means no HTTP response arrived, so the message depends on the error type. The
        // specific exceptions are tested before IOException because they are IOExceptions too. Any
        // other error falls back to the connect-timeout message.
        if (statusCode == 0) {
            if (error instanceof ConnectTimeoutException) {
                strResponse = HttpConstants.MSG_STR_CONNECT_TIMEOUT;
            } else if (error instanceof SocketTimeoutException) {
                strResponse = HttpConstants.MSG_STR_RESPONSE_TIMEOUT;
            } else if (error instanceof HttpHostConnectException) {
                strResponse = HttpConstants.MSG_STR_CONNECT_TIMEOUT;
            } else if (error instanceof IOException) {
                strResponse = HttpConstants.MSG_STR_NET_ERROR;
            } else {
                strResponse = HttpConstants.MSG_STR_CONNECT_TIMEOUT;
            }
        } else {
            // A real status is shown by its code; for example, 404 yields the message ending in
            // （404）.
            strResponse = "连接服务器失败，错误代码（" + statusCode + "）";
        }
        return strResponse;
    }

    private static Header[] getDefaultHeader() {
        // These identify the client on every Context-based get and post.
        return new Header[] {
                new BasicHeader("wx", "android-wcjs"),
                new BasicHeader("version", "1.0.2")
        };
    }
}
