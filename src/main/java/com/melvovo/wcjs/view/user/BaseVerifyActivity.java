/*
 * Runs a phone verification screen where the user types a phone number, solves an image captcha,
 * asks for an SMS code and then submits. setupView builds the captcha URL from the stored token
 * and loads the image through Fresco, showing a progress bar until it arrives or fails.
 * onBtnClicked sends each of the three clickable views to submit, to the SMS request path (local
 * checks, then the abstract getSMSCode) or to a captcha reload. A countdown started after an SMS
 * is sent decides what back navigation does: while it runs the user must confirm leaving,
 * otherwise an optional exit message is shown. Server replies come back through the inner handler,
 * which calls executeSucceedStatus or executeErrorStatus with the request's flag; subclasses
 * override these.
 */
package com.melvovo.wcjs.view.user;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.Animatable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvovo.common.libs.utils.DialogUtil;
import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.net.HttpClientHelper;
import com.melvovo.wcjs.net.JsonResponseUtil;
import com.melvovo.wcjs.net.RequestApiEnum;
import com.melvovo.wcjs.utils.FileUtil;
import com.melvovo.wcjs.utils.TimeCounter;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

public abstract class BaseVerifyActivity extends BaseActivity {

    @BindView(R.id.et_verify_phone)
    protected EditText etPhone;
    @BindView(R.id.et_verify_code)
    protected EditText etVerifyCode;
    @BindView(R.id.btn_verify_code)
    protected Button btnVerifyCode;
    @BindView(R.id.et_verify_img_code)
    protected EditText etVerifyImgCode;
    @BindView(R.id.iv_verify_img_code)
    protected SimpleDraweeView btnVerifyImgCode;
    @BindView(R.id.btn_submit)
    protected Button btnSubmit;
    @BindView(R.id.pb_code_load)
    ProgressBar pbCodeLoad;
    @BindView(R.id.layout_verify_img_code)
    View mLayoutVerify;

    private TimeCounter timer;
    private String mCaptchaUrl;
    protected Dialog mDialog;


    @Override
    public void setupView() {
        // Built with the token held at this moment, and must be set before getVerifyImgCode
        // reads it. A token saved later is picked up when the captcha is next loaded.
        mCaptchaUrl = getCaptchaUrl();

        setSubmitTitle(getSubmitTitle());
        getVerifyImgCode();
    }

    private String getCaptchaUrl() {
        String uri = HttpClientHelper.getAbsoluteUrl("/api/", RequestApiEnum.VerifyImgCode.getRequestApi());
        uri += "?token=" + getSharePreference().getToken();
        return uri;
    }

    /**
     * Returns an empty title by default, so setSubmitTitle keeps the button text from the layout
     * unless a subclass supplies one.
     */
    protected String getSubmitTitle() {
        return "";
    }
    protected void setSubmitTitle(String title) {
        if (!TextUtils.isEmpty(title)) btnSubmit.setText(title);
    }

    protected void setProgressBarVisible(boolean visible) {
        pbCodeLoad.setVisibility(visible ?
                View.VISIBLE : View.GONE);
    }

    protected abstract void submit(String username, String checkcode);



    /**
     * The phone must match the pattern. On a mismatch getCorrectAttrs has already shown a toast
     * and returns null, so nothing more happens. The captcha text must then be exactly 4
     * characters: "ab1" is rejected with a toast, while "ab12" goes on to getSMSCode.
     */
    protected void getVerifyCode() {
        String error = "请输入正确的手机号码";
        // Eleven digits in total: a 1, then one of 3, 4, 5, 7 or 8, then nine more digits.
        // "13812345678" passes; "12812345678" fails on the second digit.
        String pattern = "^[1][34578][0-9]{9}$";
        String username = getCorrectAttrs(etPhone.getText().toString(), pattern, error);

        if (username != null) {
            String code = etVerifyImgCode.getText().toString();
            if (code.length() != 4) {
                DialogUtil.showShortToast(this, "请输入图形验证码");
                return;
            }
            getSMSCode(username, code);
        }
    }

    /**
     * Does nothing in this class. getVerifyImgCode calls it and stops when no token is stored, so
     * the captcha stays empty unless a subclass fetches a token here.
     */
    protected void getToken() {

    }

    protected void getVerifyImgCode() {
        // Drops the cached image for the previous URL first, so it is cleared even when the load
        // stops for lack of a token.
        FileUtil.clearImageCache(mCaptchaUrl);
        if (TextUtils.isEmpty(getSharePreference().getToken())) {
            getToken();
            return;
        }
        // Rebuilt so that a token saved since setupView goes into the URL. The cache for this URL
        // is cleared so Fresco fetches a new image instead of serving the old one.
        mCaptchaUrl = getCaptchaUrl();
        FileUtil.clearImageCache(mCaptchaUrl);

        // While the bar is visible, taps on the captcha image are ignored (see onBtnClicked), so
        // only one load runs at a time.
        setProgressBarVisible(true);
        showImageCode(mCaptchaUrl);
    }

    protected abstract void getSMSCode(String username, String code);

    @OnClick({R.id.btn_submit, R.id.btn_verify_code, R.id.iv_verify_img_code})
    public void onBtnClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                String username = etPhone.getText().toString();
                String code = etVerifyCode.getText().toString();
                submit(username, code);
                break;
            case R.id.btn_verify_code:
                getVerifyCode();
                break;
            case R.id.iv_verify_img_code:
                // The bar is hidden by the Fresco listener on both success and failure, so the
                // image becomes tappable again either way.
                if (pbCodeLoad.getVisibility() == View.GONE) {
                    getVerifyImgCode();
                }
                break;
            default:
                break;
        }
    }

    protected void showImageCode(String url) {
        // the query string carries the session token, keep it out of the log
        int query = url == null ? -1 : url.indexOf('?');
        LogUtil.i("图形验证码", "url = " + (query < 0 ? url : url.substring(0, query)));
        // Both callbacks hide the progress bar. Without that, a failed load would leave the
        // captcha image unclickable.
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setControllerListener(new BaseControllerListener<ImageInfo>() {
                    @Override
                    public void onFinalImageSet(String id,
                                                ImageInfo imageInfo, Animatable anim) {
                        setProgressBarVisible(false);
                    }

                    @Override
                    public void onFailure(String id, Throwable throwable) {
                        //失败处理
                        setProgressBarVisible(false);
                    }
                }).setUri(url)
                .build();
        btnVerifyImgCode.setController(controller);
    }

    protected String getPhone() {
        return etPhone.getText().toString();
    }

    /**
     * String.matches must match the whole string, not a part of it. On a mismatch this shows the
     * warning and returns null; callers test for null.
     */
    protected String getCorrectAttrs(String attr, String pattern, String warning) {
        if (!attr.matches(pattern)) {
            DialogUtil.showShortToast(this, warning);
            return null;
        }
        return attr;
    }

    /**
     * Returns "" rather than null on empty input, so callers must check for emptiness, not null.
     */
    protected String getNoEmptyAttrs(String attr, String warning) {
        if (TextUtils.isEmpty(attr)) {
            DialogUtil.showShortToast(this, warning);
            return "";
        }
        return attr;
    }

    /**
     * A 60 000 ms countdown ticking every 1 000 ms, given the SMS button. While it runs, exit()
     * asks for confirmation before leaving.
     */
    public void startTimer() {
        timer = new TimeCounter(60000, 1000, btnVerifyCode);
        timer.start();
    }

    /**
     * Safe to call with no timer. Clearing the field makes exit() treat the countdown as absent.
     */
    public void cancelTimer() {
        if (timer != null) timer.cancel();
        timer = null;
    }


    /**
     * Used while a countdown is still running. The dialog cannot be dismissed by back or outside
     * taps. Only the positive button finishes the activity; the negative button has no listener
     * and just closes the dialog.
     */
    private void cancelDialog() {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle(R.string.msg_dialog_title_prompt)
                .setMessage(getCancelMsg())
                .setPositiveButton(R.string.text_leave, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int i) {
                        finish();
                    }
                })
                .setNegativeButton(R.string.text_wait, null)
                .create();
        dialog.show();
    }
    public String getCancelMsg() { return ""; }

    /**
     * An empty exit message finishes the activity at once with no prompt. Otherwise the user must
     * confirm with the positive button.
     */
    private void exitDialog() {
        if (TextUtils.isEmpty(getExitMsg())) {
            finish();
            return;
        }

        AlertDialog dialog = new AlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle(R.string.msg_dialog_title_prompt)
                .setMessage(getExitMsg())
                .setPositiveButton(R.string.text_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .setNegativeButton(R.string.text_cancel, null)
                .create();
        dialog.show();
    }
    public String getExitMsg() { return ""; }


    /**
     * The back key and the toolbar back action both go through exit(), so they behave the same
     * way.
     */
    @Override
    public void onBackPressed() {
        exit();
    }

    @Override
    protected void backFinish() {
        exit();
    }

    /**
     * Timer running: show the leave-confirmation dialog and keep the timer. Timer finished or
     * never started: cancel and clear it, then use the exit path. For example, 20 s after an SMS
     * was sent the user gets cancelDialog; after 60 s they get exitDialog.
     */
    private void exit() {
        if (timer != null) {
            if (timer.isFinished()) {
                cancelTimer();
                exitDialog();
            } else {
                cancelDialog();
            }
        } else {
            cancelTimer();
            exitDialog();
        }
    }


    /**
     * Only closes the request dialog. Subclasses call super first and then branch on the request
     * flag.
     */
    protected void executeSucceedStatus(JsonResponseUtil resultUtil, RequestApiEnum flagUtil) {
        closeRequestDialog();
    }

    /**
     * Only a GetToken failure hides the captcha progress bar. For other requests the bar is left
     * to the Fresco listener.
     */
    protected void executeErrorStatus(String msg, RequestApiEnum flagUtil) {
        closeRequestDialog();
        DialogUtil.showToast(this, msg);
        if (flagUtil == RequestApiEnum.GetToken) {
            setProgressBarVisible(false);
        }
    }

    /**
     * Dismisses only a dialog that is showing, and clears the field only in that case.
     */
    @Override
    public void closeRequestDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
            mDialog = null;
        }
    }
    /**
     * Remembers which request it answers and passes that flag on, so one subclass method can
     * branch on every reply.
     */
    protected class MyJsonHttpResponseHandler extends JsonHttpResponseHandler {
        private RequestApiEnum _api;

        public MyJsonHttpResponseHandler(RequestApiEnum flag) {
            _api = flag;
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
            LogUtil.i("成功返回", "response == " + response);
            JsonResponseUtil util = new JsonResponseUtil(response);
            executeSucceedStatus(util, _api);
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
            LogUtil.i("失败", "Throwable" + throwable.toString());
            String msg = HttpClientHelper.getFailureResponse(statusCode, throwable);
            executeErrorStatus(msg, _api);
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, String responseString,
                Throwable throwable) {
            // A non-JSON failure is forwarded with a null body, so both failure kinds build their
            // message the same way.
            onFailure(statusCode, headers, throwable, (JSONObject) null);
        }
    }
}
