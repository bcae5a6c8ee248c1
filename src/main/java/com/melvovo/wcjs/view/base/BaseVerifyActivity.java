/*
 * Base screen for phone verification. On start it binds the views, builds the image-captcha URL
 * from the session token and loads that image, first requesting a token if none exists. The
 * SMS-code button checks the phone number and a four-character image code before calling the API,
 * while submit passes the raw phone and code to the subclass. A countdown started through
 * startCountDown decides what back and up do: while it runs, a leave dialog asks first; otherwise
 * an optional exit message is shown or the screen closes. VerifyResponseHandler routes API replies
 * to handleResponse and onRequestError.
 */
package com.melvovo.wcjs.view.base;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.net.AccountApi;
import com.melvovo.wcjs.net.ApiHelper;
import com.melvovo.wcjs.net.ApiResponse;
import com.melvovo.wcjs.net.RequestType;
import com.melvovo.wcjs.util.ImageUtil;
import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.util.SkipCountDownTimer;
import com.melvovo.wcjs.util.ToastUtil;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

/**
 * 需要获取手机验证码的 Activity
 */
public abstract class BaseVerifyActivity extends BaseActivity {
    @Bind(R.id.layout_verify_img_code) View mLayoutVerify;
    @Bind(R.id.et_verify_phone) EditText etPhone;
    @Bind(R.id.et_verify_code) EditText etVerifyCode;
    @Bind(R.id.btn_verify_code) Button btnVerifyCode;
    @Bind(R.id.et_verify_img_code) EditText etVerifyImgCode;
    @Bind(R.id.iv_verify_img_code) ImageView btnVerifyImgCode;
    @Bind(R.id.btn_submit) Button btnSubmit;
    @Bind(R.id.pb_code_load) ProgressBar pbCodeLoad;
    
    /**
     * Null when no countdown exists; handleBack tells null, finished and running timers apart to
     * pick its dialog.
     */
    private SkipCountDownTimer countDownTimer;
    /**
     * Built in initVerifyView from the session token; refreshVerifyImage clears its cache entry
     * and loads it again.
     */
    private String verifyUrl;
    
    /**
     * 表单提交回调
     *
     * @param phone 手机号
     * @param verifyCode 验证码
     */
    protected abstract void onSubmit(String phone, String verifyCode);
    
    /**
     * 由子类返回对应的布局 id
     * @return 布局 id
     */
    protected abstract int getLayoutId();
    
    /**
     * 由子类返回离开页面的提示语（用户在倒数过程中退出的提示）
     *
     * @return 页面离开提示语
     */
    public String getLeaveMessage() {
        return "";
    }
    
    /**
     * 由子类返回离开页面的提示语（用户在倒数结束或未开始倒数退出的提示），返回
     * "" 时不出现提示
     *
     * @return 页面退出提示语
     */
    public String getExitMessage() {
        return "";
    }
    
    @Override
    public void initContent(Bundle savedInstanceState) {
        setContentView(getLayoutId());
        // Binding must follow setContentView so the ids exist, and must precede initVerifyView,
        // which uses btnSubmit and pbCodeLoad.
        ButterKnife.bind(this);
        
        initVerifyView();
    }
    
    /**
     * 初始化图像验证码
     */
    protected void initVerifyView(){
        // The URL has to be set before refreshVerifyImage, which clears and loads it.
        verifyUrl = buildVerifyImageUrl();
        setSubmitText(getSubmitText());
        refreshVerifyImage();
    }
    
    /**
     * 拼接图像验证码请求 Url
     *
     * @return 验证码 Url
     */
    private String buildVerifyImageUrl() {
        String url = ApiHelper.buildUrl("/api/", RequestType.VerifyImgCode.getPath())
                + "?token=" + getSession().getToken();
        return url;
    }
    
    protected void setSubmitText(String text){
        // An empty or null text keeps the layout's own label, which is what the default
        // getSubmitText produces.
        if(!TextUtils.isEmpty(text)) {
            btnSubmit.setText(text);
        }
    }
    
    protected String getSubmitText() {
        return "";
    }
    
    protected void showImageLoading(boolean isLoading){
        pbCodeLoad.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }
        
    /**
     * The default only closes the dialog; an overriding method can act on apiType.
     */
    protected void handleResponse(ApiResponse apiResponse, RequestType apiType) {
        dismissProgressDialog();
    }
    
    protected void onRequestError(String errorMessage, RequestType requestType) {
        dismissProgressDialog();
        ToastUtil.show(this, errorMessage);
        // A failed token request means no image will load, so the spinner is hidden; this also
        // lets image taps through again, since they are ignored while the spinner shows.
        if (requestType == RequestType.GetToken) {
            showImageLoading(false);
        }
    }
    
    /**
     * 请求获取短信验证码
     */
    protected void requestSmsCode() {
        // 手机号码验证
        String phone = validateField(etPhone.getText().toString(),
                "^[1][34578][0-9]{9}$", "请输入正确的手机号码");
        // validateField returns null after its toast, so nothing more happens for a bad number.
        // The pattern needs exactly 11 digits: a 1, then one of 3, 4, 5, 7 or 8, then nine more.
        if (phone != null) {
            // 获取图形验证码
            String imgCode = etVerifyImgCode.getText().toString();
            // Only the length is checked: "abcd" goes on to the request, while "abc" only shows a
            // toast.
            if (imgCode.length() != 4) {
                ToastUtil.show(this, "请输入图形验证码");
            }
            else{
                showProgressDialog("获取短信验证码", true);
                AccountApi.getVerifyCode(this, getSession().getToken(), phone, imgCode,
                        new VerifyResponseHandler(RequestType.VerifyCode));
            }
        }
    }
    
    @OnClick({R.id.iv_verify_img_code, R.id.btn_verify_code, R.id.btn_submit})
    public void onBtnClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_verify_img_code:
                // 防止在请求过程中刷新图像
                if (pbCodeLoad.getVisibility() == View.GONE) {
                    refreshVerifyImage();
                }
                break;
            case R.id.btn_verify_code:
                requestSmsCode();
                break;
            case R.id.btn_submit:
                // Submit passes the raw text without the checks used for the SMS request, so any
                // validation is left to onSubmit.
                onSubmit(etPhone.getText().toString(), etVerifyCode.getText().toString());
                break;
            default:
                break;
        }
    }
    
    /**
     * 刷新图形验证码，没有 token 时先请求 token
     */
    protected void refreshVerifyImage(){
        // 防止显示缓存图像(因缓存文件名相同)
        ImageUtil.clearCache(verifyUrl);
        // With no token, only requestToken is sent and no image is loaded on this call.
        if (TextUtils.isEmpty(getSession().getToken())) {
            requestToken();
        } else {
            // The visible spinner makes onBtnClicked ignore image taps until
            // showImageLoading(false) runs.
            showImageLoading(true);
            showVerifyImage(verifyUrl);
        }
    }
    
    /**
     * 请求 token，用以获取图形验证码
     */
    protected void requestToken() {
        AccountApi.getToken(this, new VerifyResponseHandler(RequestType.GetToken));
    }
    
    /**
     * 显示验证码
     *
     * @param url 验证码 resource
     */
    protected void showVerifyImage(String url) {
        LogUtil.log("图形验证码", "url = " + url);
        ImageUtil.display(url, btnVerifyImgCode, 5,
                new VerifyImageCallback(this));
    }
    
    /**
     * 获取输入的手机号码
     *
     * @return 手机号码
     */
    protected String getPhone() {
        return etPhone.getText().toString();
    }
    
    /**
     * 验证字段
     *
     * @param field 待验证字段
     * @param pattern 正则表达式
     * @param errorMessage 验证失败时的提示
     * @return 验证通过时返回原字段，否则返回 null
     */
    protected String validateField(String field, String pattern, String errorMessage) {
        // String.matches needs the whole field to fit the pattern, not just a part of it.
        if (!field.matches(pattern)) {
            field = null;
            ToastUtil.show(this, errorMessage);
        }
        return field;
    }
    
    /**
     * 开始倒数任务
     */
    public void startCountDown() {
        // 1000 * 60 gives 60 000 with a step of 1 000, and the timer is handed btnVerifyCode.
        countDownTimer = new SkipCountDownTimer(1000 * 60, 1000, btnVerifyCode);
        countDownTimer.start();
    }
    
    /**
     * 停止倒数任务
     */
    public void stopCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Clearing the field makes handleBack treat the screen as having no countdown.
        countDownTimer = null;
    }
    
    /**
     * 显示倒数过程中离开页面的提示
     */
    private void showLeaveDialog() {
        // Not cancelable, so the user must choose; the wait button has no listener and only closes
        // the dialog.
        new AlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle(R.string.msg_dialog_title_prompt)
                .setMessage(getLeaveMessage())
                .setPositiveButton(R.string.text_leave, new LeaveConfirmListener(this))
                .setNegativeButton(R.string.text_wait, null)
                .create()
                .show();
    }
    
    /**
     * 显示关闭页面提示
     */
    private void showExitDialog() {
        if (TextUtils.isEmpty(getExitMessage())) {
            finish();
        }
        else {
            new AlertDialog.Builder(this)
                    .setCancelable(false)
                    .setTitle(R.string.msg_dialog_title_prompt)
                    .setMessage(getExitMessage())
                    .setPositiveButton(R.string.text_ok, new ExitConfirmListener(this))
                    .setNegativeButton(R.string.text_cancel, null)
                    .create()
                    .show();
        }
    }
    
    @Override
    public void onBackPressed() {
        // Back and up share one path, so both respect a running countdown.
        handleBack();
    }
    
    @Override
    public void onUpPressed() {
        handleBack();
    }
    
    @Override
    protected void onDestroy() {
        // Cancelling here stops the timer once the activity is being destroyed.
        stopCountDown();
        super.onDestroy();
    }
    
    /**
     * 处理页面退出操作
     */
    private void handleBack() {
        if (countDownTimer != null) {
            if (countDownTimer.isFinished()) {
                // 倒数已结束，清空计时器
                stopCountDown();
                showExitDialog();
            } else {
                // 倒数未结束，询问是否离开
                showLeaveDialog();
            }
        } else {
            // 无计时器，允许退出
            stopCountDown();
            showExitDialog();
        }
    }
    
    /**
     * Unlike RequestResponseHandler, this handler does not close the progress dialog itself;
     * handleResponse and onRequestError in this class do that.
     */
    public class VerifyResponseHandler extends JsonHttpResponseHandler {
        private RequestType apiType;
        
        public VerifyResponseHandler(RequestType type) {
            apiType = type;
        }
        
        @Override
        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
            LogUtil.log("成功返回", "response == " + response);
            ApiResponse apiResponse = new ApiResponse(response);
            handleResponse(apiResponse, apiType);
        }
    
        @Override
        public void onFailure(int statusCode, Header[] headers, Throwable throwable,
                JSONObject response) {
            LogUtil.log("失败", "Throwable" + throwable.toString());
            // The JSON body is not used on failure; the message always comes from ApiHelper, built
            // from the status code and exception.
            onRequestError(ApiHelper.getErrorMessage(statusCode, throwable), apiType);
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, String responseString,
                Throwable throwable) {
            // Non-JSON replies take the same failure path with a null body.
            onFailure(statusCode, headers, throwable, (JSONObject) null);
        }
    }
}
