/*
 * Holds a Context and builds JSON response handlers that log each finished request and pass its
 * outcome to an HttpCallback. A caller gets a handler from getResponseHandler and may record the
 * method, URL and body through setRequestInfo, which only feeds the log lines. It then hands the
 * handler to the async HTTP client. Only a JSON object body counts as success, and it is wrapped
 * in HttpResponseUtil. Array or plain-string bodies, and every failure form, end in the
 * JSON-object onFailure, which logs and passes a message built by HttpClientHelper to the
 * callback.
 */
package com.melvovo.wcjs.view.base.model;

import android.content.Context;
import android.text.TextUtils;

import com.melvovo.wcjs.net.HttpClientHelper;
import com.melvovo.wcjs.net.HttpResponseUtil;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.orhanobut.logger.Logger;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.HttpEntity;
import cz.msebera.android.httpclient.util.EntityUtils;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BaseModelImpl {
    protected  Context mContext;

    public BaseModelImpl(Context context) {
        mContext = context;
    }

    public BaseJsonHttpResponseHandler getResponseHandler(HttpCallback callback) {
        return new BaseJsonHttpResponseHandler(callback);
    }

    /**
     * Inner, non-static class, so each handler keeps a reference to the BaseModelImpl that created
     * it. Its request fields describe a single request.
     */
    public class BaseJsonHttpResponseHandler extends JsonHttpResponseHandler {
        HttpCallback mCallback;
        private String requestMethod;
        private String requestURL;
        private RequestParams requestParams;
        private HttpEntity requestEntity;

        public BaseJsonHttpResponseHandler(HttpCallback callback) {
            this.mCallback = callback;
        }

        /**
         * This form leaves any params or entity stored by an earlier setRequestInfo call in place,
         * so they would still show in the log.
         */
        public void setRequestInfo(String requestMethod, String url) {
            this.requestURL = url;
            this.requestMethod = requestMethod;
        }

        public void setRequestInfo(String requestMethod, String url, RequestParams
                requestParams) {
            this.requestURL = url;
            this.requestMethod = requestMethod;
            this.requestParams = requestParams;
        }

        public void setRequestInfo(String requestMethod, String url, HttpEntity requestEntity) {
            this.requestURL = url;
            this.requestMethod = requestMethod;
            this.requestEntity = requestEntity;
        }


        @Override
        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
            //HTTP Over Debug
            String paramsStr = getRequestParamsString();
            // With no params text the log reads like "<-- 200 [GET] url", a blank line, then the
            // body. Otherwise the params line sits between the URL and the body.
            if (TextUtils.isEmpty(paramsStr)) {
                Logger.i("<-- %d [%s] %s\n\n%s", statusCode, requestMethod,
                        requestURL, response);
            } else {
                Logger.i("<-- %d [%s] %s\n%s\n\n%s", statusCode, requestMethod,
                        requestURL, paramsStr, response);
            }
            HttpResponseUtil httpResponseUtil = new HttpResponseUtil(response);
            mCallback.onSuccess(httpResponseUtil);
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, Throwable e, JSONObject response) {
            //HTTP Over Debug
            String paramsStr = getRequestParamsString();
            if (TextUtils.isEmpty(paramsStr)) {
                Logger.e("<-- %d [%s] %s\n\n%s", statusCode, requestMethod, requestURL,
                        e.toString());
            } else {
                Logger.e("<-- %d [%s] %s\n%s\n\n%s", statusCode, requestMethod, requestURL,
                        paramsStr, e.toString());
            }
            // The status code and exception are turned into a readable message, so callers never
            // see the raw Throwable.
            String errorMsg = HttpClientHelper.getFailureResponse(statusCode, e);
            mCallback.onFailure(errorMsg);
        }

        /**
         * A 2xx reply whose body parsed to an array is reported to the callback as a failure,
         * since success is only defined for a JSON object.
         */
        @Override
        public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
            onFailure(statusCode, headers, new JSONException("Unexpected response type"),
                    (JSONObject) null);
        }

        /**
         * A 2xx body that is plain text and not JSON is also reported as a failure.
         */
        @Override
        public void onSuccess(int statusCode, Header[] headers, String responseString) {
            onFailure(statusCode, headers, new JSONException("Unexpected response type"),
                    (JSONObject) null);
        }

        /**
         * The array and string failure forms drop their body and reuse the object form, so logging
         * and the error message are built in one place.
         */
        @Override
        public void onFailure(int statusCode, Header[] headers, Throwable e, JSONArray response) {
            onFailure(statusCode, headers, e, (JSONObject) null);
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, String responseString,
                              Throwable e) {
            onFailure(statusCode, headers, e, (JSONObject) null);
        }

        /**
         * Returns null when neither params nor entity is set, or when the params print empty. If
         * both are set, the entity text replaces the params text because it is assigned second. On
         * IOException the stack trace is printed and the earlier value, params text or null, is
         * returned.
         */
        private String getRequestParamsString() {
            String resultStr = null;
            if (requestParams != null) {
                String paramsStr = requestParams.toString();
                if (!TextUtils.isEmpty(paramsStr)) {
                    resultStr = String.format("RequestParams:%s", paramsStr);
                }
            }
            if (requestEntity != null) {
                try {
                    resultStr = String.format("%s:%s", requestEntity.getClass()
                            .getSimpleName(), EntityUtils.toString(requestEntity));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return resultStr;
        }
    }
}
