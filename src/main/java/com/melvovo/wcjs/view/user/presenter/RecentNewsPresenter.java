/*
 * Loads one page of a user's threads for a list view, using the view's uid and current page index.
 * Successful responses go to the base list presenter's executeSucceedResult, and failures go to
 * the view's dataLoadError. No token is passed to the model.
 */
package com.melvovo.wcjs.view.user.presenter;

import android.content.Context;

import com.melvovo.wcjs.model.ForumModel;
import com.melvovo.wcjs.net.HttpResponseUtil;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.base.presenter.BaseListPresenter;
import com.melvovo.wcjs.view.user.model.IRecentModel;
import com.melvovo.wcjs.view.user.model.Impl.RecentModelImpl;
import com.melvovo.wcjs.view.user.view.IRecentView;

public class RecentNewsPresenter  extends BaseListPresenter<ForumModel> {

    private IRecentView mView;
    private IRecentModel mModel;

    public RecentNewsPresenter(Context context, IRecentView view) {
        super(context, view);
        mView = view;
        mModel = new RecentModelImpl(context);
    }

    @Override public void sendRequestData() {
        mModel.userThreadRequest(mView.getUid(), mView.getCurrentPageIndex(), new HttpCallback() {
            @Override public void onSuccess(HttpResponseUtil responseUtil) {
                executeSucceedResult(responseUtil);
            }

            @Override public void onFailure(String s) {
                mView.dataLoadError(s);
            }
        });
    }
}
