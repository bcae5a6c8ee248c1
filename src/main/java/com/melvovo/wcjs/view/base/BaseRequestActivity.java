/*
 * Base activity for screens that call the API. RequestResponseHandler, built with a RequestType,
 * closes the progress dialog on every reply. On success it hands the wrapped JSON body to the
 * subclass's handleResponse, and on failure it hands an error text to onRequestError, so one
 * handler class serves every request type.
 */
package com.melvovo.wcjs.view.base;

import android.text.TextUtils;

import com.melvovo.wcjs.net.ApiHelper;
import com.melvovo.wcjs.net.ApiResponse;
import com.melvovo.wcjs.net.RequestType;
import com.melvovo.common.libs.utils.LogUtil;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

/**
 * 发起网络请求的 BaseActivity
 */
public abstract class BaseRequestActivity extends BaseActivity {
    /**
     * 处理响应
     *
     * @param apiResponse api 的响应数据
     * @param apiType api 的请求类型
     */
    protected abstract void handleResponse(ApiResponse apiResponse, RequestType apiType);
    
    /**
     * 请求出错回调(可选)，默认不做处理
     *
     * @param errorMessage 提示信息
     * @param requestType api 的请求类型
     */
    protected void onRequestError(String errorMessage, RequestType requestType) {
    }
    
    
    /**
     * A null body means no JSON came back, so the text comes from the status code and exception.
     * Otherwise the server's own message is used, with "加载失败" when that message is empty.
     */
    private String getErrorMessage(int statusCode, Throwable throwable, JSONObject response) {
        String errorMessage;
        if (response == null) {
            // 加载失败
            errorMessage = ApiHelper.getErrorMessage(statusCode, throwable);
        }
        else{
            ApiResponse apiResponse = new ApiResponse(response);
            errorMessage = apiResponse.getMessage();
            // 服务器返回失败信息为空
            if (TextUtils.isEmpty(errorMessage))
                errorMessage = "加载失败";
        }
        return errorMessage;
    }
    
    
    /**
     * Non-static, so its callbacks run against the owning activity's dialog and abstract methods.
     */
    public class RequestResponseHandler extends JsonHttpResponseHandler {
        private RequestType apiType;
    
        public RequestResponseHandler(RequestType type) {
            apiType = type;
        }
    
        @Override
        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
            LogUtil.log("成功返回", "response == " + response);
            dismissProgressDialog();
            ApiResponse apiResponse = new ApiResponse(response);
            handleResponse(apiResponse, apiType);
        }
    
        @Override
        public void onFailure(int statusCode, Header[] headers, Throwable throwable,
                JSONObject response) {
            LogUtil.log("失败返回", "response == " + response);
            dismissProgressDialog();
            String errorMessage = getErrorMessage(statusCode, throwable, response);
            onRequestError(errorMessage, apiType);
        }
    
        @Override
        public void onFailure(int statusCode, Header[] headers, String responseString,
                Throwable throwable) {
            // Non-JSON bodies are sent down the JSON failure path with a null object, so
            // getErrorMessage takes its status-code branch.
            onFailure(statusCode, headers, throwable, (JSONObject) null);
        }
    }
}
