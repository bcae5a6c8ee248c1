/*
 * Loads one page of either a user's fans or the users they follow, chosen by the view's
 * isFansView, and passes the response to the base list presenter.
 */
package com.melvovo.wcjs.view.user.presenter;

import android.content.Context;

import com.melvovo.wcjs.model.UsrModel;
import com.melvovo.wcjs.net.HttpResponseUtil;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.base.presenter.BaseListPresenter;
import com.melvovo.wcjs.view.user.model.IFriendsModel;
import com.melvovo.wcjs.view.user.model.Impl.FriendsModelImpl;
import com.melvovo.wcjs.view.user.view.IFriendsView;

public class FriendsPresenter extends BaseListPresenter<UsrModel> {

    private IFriendsModel mModel;
    private IFriendsView mView;

    /**
     * One callback serves both list requests: results go to executeSucceedResult and failures go
     * to the view's dataLoadError.
     */
    private HttpCallback callback = new HttpCallback() {
        @Override public void onSuccess(HttpResponseUtil responseUtil) {
            executeSucceedResult(responseUtil);
        }

        @Override public void onFailure(String s) {
            mView.dataLoadError(s);
        }
    };

    public FriendsPresenter(Context context, IFriendsView view) {
        super(context, view);
        mView = view;
        mModel = new FriendsModelImpl(context);
    }

    @Override
    public void sendRequestData() {
        // Without a login the token stays null, so the request is sent without one.
        String token = null;
        if (mShareSetting.isLogin()) {
            token = mShareSetting.getToken();
        }
        if (mView.isFansView()) {
            getFans(token);
        } else {
            getFollows(token);
        }
    }

    /** 获取粉丝列表 */
    private void getFans(String token) {
        // Uses the view's uid and current page index, so the view drives paging.
        mModel.getFansRequest(mView.getUid(), token, mView.getCurrentPageIndex(), callback);
    }

    /** 获取关注列表 */
    private void getFollows(String token) {
        mModel.getFollowsRequest(mView.getUid(), token, mView.getCurrentPageIndex(), callback);
    }
}
