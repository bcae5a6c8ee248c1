/*
 * Loads one page of the user's replies. sendRequestData sends the stored token and the list view's
 * current page index to the reply model; the callback passes a success to the inherited
 * executeSucceedResult and a failure text to the list view's dataLoadError.
 */
package com.melvovo.wcjs.view.me.presenter;

import android.content.Context;

import com.melvovo.wcjs.model.MyReplyModel;
import com.melvovo.wcjs.net.HttpResponseUtil;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.base.presenter.BaseListPresenter;
import com.melvovo.wcjs.view.base.view.IBaseListView;
import com.melvovo.wcjs.view.me.model.IMyReplyModel;
import com.melvovo.wcjs.view.me.model.Impl.MyReplyModelImpl;

public class MyReplyPresenter extends BaseListPresenter<MyReplyModel> {

    private IMyReplyModel mModel;

    public MyReplyPresenter(Context context, IBaseListView<MyReplyModel> baseListView) {
        super(context, baseListView);
        mModel = new MyReplyModelImpl(context);
    }

    @Override
    public void sendRequestData() {
        // Uses the inherited mBaseListView directly, since this screen needs no narrower view
        // type.
        mModel.replyDataRequest(mShareSetting.getToken(), mBaseListView.getCurrentPageIndex(), new HttpCallback() {
            @Override
            public void onSuccess(HttpResponseUtil responseObject) {
                executeSucceedResult(responseObject);
            }

            @Override
            public void onFailure(String msg) {
                mBaseListView.dataLoadError(msg);
            }
        });
    }

}
