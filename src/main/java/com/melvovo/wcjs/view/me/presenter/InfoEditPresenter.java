/*
 * Submits a new nickname. It trims the view's input, rejects an empty result with a toast, and
 * otherwise shows a waiting dialog while the model sends the request. Both callbacks hide the
 * dialog first. A success passes the trimmed name back to the view.
 */
package com.melvovo.wcjs.view.me.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.melvovo.common.libs.utils.DialogUtil;
import com.melvovo.wcjs.net.HttpResponseUtil;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.base.presenter.BasePresenter;
import com.melvovo.wcjs.view.me.model.IInfoEditModel;
import com.melvovo.wcjs.view.me.model.Impl.InfoEditModelImpl;
import com.melvovo.wcjs.view.me.view.IInfoEditView;

public class InfoEditPresenter extends BasePresenter {
    private IInfoEditView mView;
    private IInfoEditModel mModel;

    public InfoEditPresenter(Context context, IInfoEditView view) {
        super(context);
        mView = view;
        mModel = new InfoEditModelImpl(context);
    }

    public void infoSubmit() {
        // getNickName must not return null. Trimming sends "  Tom " as "Tom" and makes an input of
        // only spaces count as empty.
        final String name = mView.getNickName().trim();
        if (TextUtils.isEmpty(name)) {
            DialogUtil.showShortToast(mAppContext, "请填写您的昵称");
        } else {
            mView.showWaitingDialog("正在提交");
            mModel.submitInfoRequest(name, new HttpCallback() {
                @Override
                public void onSuccess(HttpResponseUtil response) {
                    mView.hideWaitingDialog();
                    // A response that arrives with a status that is not ok still fails, with a
                    // fixed message. A transport failure instead shows the text from the callback.
                    if (response.isStatusOk()) {
                        mView.infoSubmitFinished(name);
                    } else {
                        DialogUtil.showShortToast(mAppContext, "修改昵称失败");
                    }
                }

                @Override
                public void onFailure(String info) {
                    mView.hideWaitingDialog();
                    DialogUtil.showShortToast(mAppContext, info);
                }
            });
        }
    }
}
