/*
 * Edits the user's profile in two steps that share mUrl. uploadAvatarFile sends an image and, on
 * success, keeps the address cut from the reply. A later updateUserInformation call puts that
 * address into the form as the avatar before saving. After a good save, the pending avatar and
 * nickname are written into the stored user record, which is saved and then posted on the default
 * EventBus so that subscribers can refresh.
 */
package com.melvovo.wcjs.view.me.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.melvovo.common.libs.utils.DialogUtil;
import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.model.UsrModel;
import com.melvovo.wcjs.net.HttpClientHelper;
import com.melvovo.wcjs.net.HttpResponseUtil;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.base.presenter.BasePresenter;
import com.melvovo.wcjs.view.me.model.IPersonalModel;
import com.melvovo.wcjs.view.me.model.Impl.PersonalModelImpl;
import com.melvovo.wcjs.view.me.view.IPersonalView;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PersonalPresenter extends BasePresenter {

    private IPersonalModel mModel;

    private IPersonalView mView;

    /**
     * Avatar address from the last successful upload. It is null until an upload succeeds and is
     * never reset here, so every later save sends it again.
     */
    private String mUrl;

    public PersonalPresenter(Context context, IPersonalView personalView) {
        super(context);
        mView = personalView;
        mModel = new PersonalModelImpl(context);
    }

    public void uploadAvatarFile(File file) {
        mView.showWaitingDialog("正在上传头像");
        mModel.upAvatarRequest(file, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                mView.hideWaitingDialog();
                LogUtil.e(getTag(), "Throwable = " + throwable.toString());
                DialogUtil.showShortToast(mAppContext,
                        HttpClientHelper.getFailureResponse(statusCode, throwable));
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                // The reply is plain text, and everything from the first "http" onward is taken as
                // the address. For a 12-character reply with "http" at index 3, characters 3 to 11
                // are kept. A reply with no "http" counts as a failed upload.
                int start = responseString.indexOf("http");
                if (start < 0) {
                    mView.hideWaitingDialog();
                    DialogUtil.showShortToast(mAppContext, "头像上传失败");
                    return;
                }
                mUrl = responseString.substring(start);
                LogUtil.d(getTag(), "response == " + mUrl);
                mView.avatarUploadFinished(mUrl);
                mView.hideWaitingDialog();
                DialogUtil.showShortToast(mAppContext, "头像上传成功");
            }
        });
    }

    public void updateUserInformation(final Map<String, String> paramsMap) {
        mView.showWaitingDialog("正在保存修改");
        if (!TextUtils.isEmpty(mUrl)) {
            // 如果上传的有新头像，则使用新的地址
            paramsMap.put("avatar", mUrl);
        }

        mModel.updateUserInformation(paramsMap, new HttpCallback() {
            @Override
            public void onSuccess(HttpResponseUtil responseObject) {
                mView.hideWaitingDialog();
                if (responseObject.isStatusOk()) {
                    UsrModel usrModel = mShareSetting.getUserInfo();
                    // Both values are read back from the map and stored in the pending-review
                    // fields. A key the caller left out, such as avatar when nothing was uploaded,
                    // stores null.
                    usrModel.examineDataAvatar = paramsMap.get("avatar");
                    usrModel.examineDataNickname = paramsMap.get("user_nicename");
                    mShareSetting.saveUserInfo(usrModel);
                    mView.updateUserInformationFinished();
                    // The updated record itself is the event, so UsrModel subscribers receive the
                    // new pending values.
                    EventBus.getDefault().post(usrModel);
                    DialogUtil.showShortToast(mAppContext, "修改成功，等待审核");
                } else {
                    DialogUtil.showShortToast(mAppContext, "上传失败");
                }
            }

            @Override
            public void onFailure(String msg) {
                mView.hideWaitingDialog();
                DialogUtil.showShortToast(mAppContext, msg);
            }
        });
    }

}
