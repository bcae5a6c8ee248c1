/*
 * Sends the account requests through HttpClientHelper: login, logout, registration, verification
 * codes, password changes, profile edits, avatar upload and messages. Each method fills
 * RequestParams and passes the caller's AsyncHttpResponseHandler. Most URLs join /user/api/ or
 * /api/ with a RequestApiEnum name. The avatar upload uses /asset/, and updateUserInformation
 * names its endpoint directly. The login, registration, password and binding calls turn a
 * LoginModel or RegisterModel into params with HttpClientHelper.getRequestParams instead of
 * listing fields. updateUserInformation and modifyUserNameRequest read the token from SpDataUtils;
 * the other methods that send a token take it as an argument.
 */
package com.melvovo.wcjs.net;

import android.content.Context;

import com.melvovo.wcjs.db.SpDataUtils;
import com.melvovo.wcjs.model.LoginModel;
import com.melvovo.wcjs.model.RegisterModel;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Map;

import java8.util.Maps;

/**
 * 用户相关网络获取类
 *
 */
public class UserApiService {

    private static String getUserUrl(RequestApiEnum requestApi) {
        // Prefix for the user-account endpoints.
        return HttpClientHelper.getAbsoluteUrl("/user/api/", requestApi.getRequestApi());
    }

    private static String getOtherUrl(RequestApiEnum requestApi) {
        // Prefix for oauth login and the verification-code endpoints.
        return HttpClientHelper.getAbsoluteUrl("/api/", requestApi.getRequestApi());
    }

    /** 手机号码登录 */
    public static void smsLogin(Context context, String userName, String code,
                                AsyncHttpResponseHandler responseHandler) {
        RequestParams params = new RequestParams();
        params.put("username", userName);
        params.put("checkcode", code);
        HttpClientHelper.post(context, getUserUrl(RequestApiEnum.LoginByCheckCode), params, responseHandler);
    }

    /** 获取token */
    public static void getTokenRequest(Context context, AsyncHttpResponseHandler responseHandler) {
        RequestParams params = new RequestParams();
        HttpClientHelper.get(context, getUserUrl(RequestApiEnum.GetToken), params, responseHandler);
    }

    /** 登录的请求 */
    public static void userLoginRequest(Context context, LoginModel loginModel,
                                        AsyncHttpResponseHandler responseHandler) {
        // The model's fields become the request params through getRequestParams.
        // userRegisterRequest, forgetPswdRequest, resetPswdRequest and bindInfoRequest do the same
        // with a RegisterModel.
        RequestParams params = HttpClientHelper.getRequestParams(loginModel);
        HttpClientHelper.post(context, getUserUrl(RequestApiEnum.UserLogin), params, responseHandler);
    }

    /** 登出 */
    public static void userLogoutRequest(Context context, String token,
                                         AsyncHttpResponseHandler responseHandler) {
        RequestParams params = new RequestParams();
        params.put("token", token);
        HttpClientHelper.post(context, getUserUrl(RequestApiEnum.UserLogout), params, responseHandler);
    }

    /**
     * 注册的请求
     * @see com.melvovo.wcjs.model.RegisterModel
     */
    public static void userRegisterRequest(Context context, RegisterModel registerModel,
                                           AsyncHttpResponseHandler responseHandler) {
        RequestParams params = HttpClientHelper.getRequestParams(registerModel);
        HttpClientHelper.post(context, getUserUrl(RequestApiEnum.UserRegister), params, responseHandler);
    }

    /** Login with Oauth */
    public static void oauthLoginRequest(Context context, LoginModel loginModel,
                                         AsyncHttpResponseHandler responseHandler) {
        RequestParams params = HttpClientHelper.getRequestParams(loginModel);
        // Same LoginModel conversion as userLoginRequest, but posted under the /api/ prefix
        // instead of /user/api/.
        HttpClientHelper.post(context, getOtherUrl(RequestApiEnum.OauthLogin), params, responseHandler);
    }

    /** 发送验证码，已过期，只作保留 */
    @Deprecated
    public static void smsCodeRequest(Context context, String mobile, AsyncHttpResponseHandler responseHandler) {
        RequestParams params = new RequestParams();
        params.put("mobile", mobile);
        // The older overload sends only mobile. Both smsCodeRequest overloads and smsRequest post
        // to the same VerifyCode endpoint.
        HttpClientHelper.post(context, getOtherUrl(RequestApiEnum.VerifyCode), params, responseHandler);
    }

    /** 发送验证码，参数有所调整*/
    public static void smsCodeRequest(Context context, String token
            , String mobile, String captcha, AsyncHttpResponseHandler responseHandler) {
        RequestParams params = new RequestParams();
        params.put("token", token);
        params.put("mobile", mobile);
        params.put("captcha", captcha);
        // Adds token and captcha to the mobile number, which pairs this call with the image code
        // fetched by imgCodeRequest.
        HttpClientHelper.post(context, getOtherUrl(RequestApiEnum.VerifyCode), params, responseHandler);
    }

    /**
     * Posts to the VerifyCode endpoint with token and mobile but no captcha. It adds a fixed
     * biz_code value that the other overloads do not send.
     */
    public static void smsRequest(Context context,String token, String mobile, AsyncHttpResponseHandler responseHandler){
        RequestParams params = new RequestParams();
        params.put("token", token);
        params.put("mobile", mobile);
        params.put("biz_code", "wcjs-quote");
        HttpClientHelper.post(context, getOtherUrl(RequestApiEnum.VerifyCode), params, responseHandler);
    }

    /** 获取验证码图片*/
    public static void imgCodeRequest(Context context, String token, AsyncHttpResponseHandler responseHandler) {
        RequestParams params = new RequestParams();
        params.put("token", token);
        // Fetches the captcha image for the token given; smsCodeRequest later sends that same
        // token with the typed captcha.
        HttpClientHelper.post(context, getOtherUrl(RequestApiEnum.VerifyImgCode), params, responseHandler);
    }

    /** 忘记密码 */
    public static void forgetPswdRequest(Context context, RegisterModel registerModel,
                                         AsyncHttpResponseHandler responseHandler) {
        RequestParams params = HttpClientHelper.getRequestParams(registerModel);
        HttpClientHelper.post(context, getUserUrl(RequestApiEnum.ForgetPswd), params, responseHandler);
    }

    /** 重置密码 */
    public static void resetPswdRequest(Context context, RegisterModel registerModel,
                                         AsyncHttpResponseHandler responseHandler) {
        RequestParams params = HttpClientHelper.getRequestParams(registerModel);
        HttpClientHelper.post(context, getUserUrl(RequestApiEnum.ResetPswd), params, responseHandler);
    }

    /** 上传头像*/
    public static void uploadAvatarRequest(Context context, File file,
                                           AsyncHttpResponseHandler responseHandler){
        RequestParams params = new RequestParams();
        try {
            // If the file is missing, the handler is sent a failure and nothing is posted.
            params.put("fileToUpload", file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // Reports status 0 with no headers and no body, passing the FileNotFoundException as
            // the cause.
            responseHandler.sendFailureMessage(0, null, null, e);
            // Sends finish as well, so any finish-time handling runs as it would after a real
            // request.
            responseHandler.sendFinishMessage();
            return;
        }
        // Uses the /asset/ prefix, unlike the other methods, and sends the file under the key
        // fileToUpload.
        HttpClientHelper.post(context,
                HttpClientHelper.getAbsoluteUrl("/asset/", RequestApiEnum.UploadAvatar.getRequestApi()),
                params, responseHandler);
    }

    /**
     * 更新 user 相关信息，传递 map 的 String 值即可，token 会自动附加
     *
     * @param context 当前 context
     * @param keyValue key-value 键值对
     * @param responseHandler 处理返回结果的 handler
     */
    public static void updateUserInformation(Context context, Map<String, String> keyValue,
                                             AsyncHttpResponseHandler responseHandler) {
        RequestParams params = new RequestParams();
        // Every map entry becomes a string parameter under its own key.
        Maps.forEach(keyValue, params::put);
        // The token is put after the map entries, so it replaces any token key the map carries.
        params.put("token", SpDataUtils.init().getToken());
        HttpClientHelper.post(context,
                HttpClientHelper.getAbsoluteUrl("/user/api/", "updateUserInformation"),
                params, responseHandler);
    }

    /** 修改用户名*/
    public static void modifyUserNameRequest(Context context, String username,
                                             AsyncHttpResponseHandler responseHandler) {
        RequestParams params = new RequestParams();
        // The stored token is used here, while user_nicename carries the new name.
        params.put("token", SpDataUtils.init().getToken());
        params.put("user_nicename", username);
        HttpClientHelper.post(context, getUserUrl(RequestApiEnum.ModifyUserName), params, responseHandler);
    }

    /** 获取我的消息（分页）*/
    public static void getUserMessageRequest(Context context, String token, int p,
                                             AsyncHttpResponseHandler responseHandler) {
        RequestParams params = new RequestParams();
        params.put("token", token);
        params.put("p", p);
        // Page size is fixed at 20; the caller chooses only p.
        params.put("page_size", 20);
        HttpClientHelper.get(context, getUserUrl(RequestApiEnum.GetMyMessage), params, responseHandler);
    }

    /**
     * 绑定手机号码或QQ等
     * @see com.melvovo.wcjs.model.RegisterModel
     */
    public static void bindInfoRequest(Context context, RegisterModel registerModel,
                                           AsyncHttpResponseHandler responseHandler) {
        RequestParams params = HttpClientHelper.getRequestParams(registerModel);
        HttpClientHelper.post(context, getUserUrl(RequestApiEnum.BindInfo), params, responseHandler);
    }

}
