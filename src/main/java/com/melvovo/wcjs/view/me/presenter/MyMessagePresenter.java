/*
 * Loads one page of the user's messages for a list screen. sendRequestData sends the stored token
 * and the view's current page index to the message model, then passes a successful response to the
 * inherited executeSucceedResult and a failure text to the view's dataLoadError.
 */
package com.melvovo.wcjs.view.me.presenter;

import android.content.Context;

import com.melvovo.wcjs.model.MessageModel;
import com.melvovo.wcjs.net.HttpResponseUtil;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.base.presenter.BaseListPresenter;
import com.melvovo.wcjs.view.me.model.IMyMessageModel;
import com.melvovo.wcjs.view.me.model.Impl.MyMessageImpl;
import com.melvovo.wcjs.view.me.view.IMyMessageView;

public class MyMessagePresenter extends BaseListPresenter<MessageModel> {

    private IMyMessageModel mModel;

    /**
     * The same object given to the superclass as its list view, kept here under the narrower
     * IMyMessageView type.
     */
    private IMyMessageView mView;

    public MyMessagePresenter(Context context, IMyMessageView baseListView) {
        super(context, baseListView);
        mView = baseListView;
        mModel = new MyMessageImpl(context);
    }

    @Override
    public void sendRequestData() {
        mModel.getMyMessage(mShareSetting.getToken(), mView.getCurrentPageIndex(), new HttpCallback() {
            @Override
            public void onSuccess(HttpResponseUtil responseObject) {
                executeSucceedResult(responseObject);
            }

            @Override
            public void onFailure(String msg) {
                mView.dataLoadError(msg);
            }
        });
    }

}
