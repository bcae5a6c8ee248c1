/*
 * Loads another user's profile for the user-center view and toggles whether the logged-in user
 * follows them. getUserData fetches the profile, sending the token only when logged in, and caches
 * it in mUserInfo together with the follow flag mIsFollowed. doFollowRequest reads that flag to
 * choose follow or cancel, and followRequestFinished flips it after a successful reply. Until
 * getUserData succeeds the flag stays false, so a tap before that sends a follow.
 */
package com.melvovo.wcjs.view.user.presenter;

import android.content.Context;

import com.melvovo.common.libs.utils.DialogUtil;
import com.melvovo.wcjs.model.UsrInfoModel;
import com.melvovo.wcjs.model.UsrModel;
import com.melvovo.wcjs.net.HttpResponseUtil;
import com.melvovo.wcjs.utils.CommonUtil;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.base.presenter.BasePresenter;
import com.melvovo.wcjs.view.user.LoginActivity;
import com.melvovo.wcjs.view.user.model.IUserCenterModel;
import com.melvovo.wcjs.view.user.model.Impl.UserCenterModelImpl;
import com.melvovo.wcjs.view.user.view.IUserCenterView;

import org.greenrobot.eventbus.EventBus;

public class UserCenterPresenter extends BasePresenter {
    private IUserCenterView mView;
    private IUserCenterModel mModel;
    private UsrInfoModel mUserInfo;
    /**
     * True when the viewed user is followed; set from follow_status on load and flipped after each
     * successful follow or cancel.
     */
    private boolean mIsFollowed;

    public UserCenterPresenter(Context context, IUserCenterView view) {
        super(context);
        mView = view;
        mModel = new UserCenterModelImpl(context);
    }

    public void getUserData() {
        String token = mShareSetting.isLogin() ? mShareSetting.getToken() : null;
        mModel.userDataRequest(mView.getUserId_2(), token, new HttpCallback() {
            @Override
            public void onSuccess(HttpResponseUtil httpResponse) {
                mUserInfo = httpResponse.modelFrom(UsrInfoModel.class, "information");
                // The uid comes from the view rather than the response, so the cached model
                // carries the id that was requested.
                mUserInfo.uid = mView.getUserId_2();
                // Only status 1 counts as followed; any other value reads as not followed.
                mIsFollowed = mUserInfo.follow_status == 1;
                mView.userDataLoaded(mUserInfo);
            }

            @Override
            public void onFailure(String error) {
                mView.dataLoadError(error);
            }
        });
    }


    public void doFollowRequest() {
        if (!mShareSetting.isLogin()) {
            // Guests are sent to the login screen and no follow request is made.
            CommonUtil.startNewActivity(mContext, LoginActivity.class,
                    "Key_ModifyFlag", true, 12);
            return;
        }
        mView.showWaitingDialog("处理中");
        UsrModel userInfo = mShareSetting.getUserInfo();
        String uid = userInfo.uid;
        // Both helpers pass the ids to the model as (uid, userId): the logged-in user's uid first,
        // then the viewed user's id.
        if (!isFollowed())
            follow(mView.getUserId_2(), uid);
        else
            cancelFollow(mView.getUserId_2(), uid);
    }

    private void follow(String userId, String uid) {
        mModel.followRequest(uid, userId, new HttpCallback() {
            @Override
            public void onSuccess(HttpResponseUtil httpResponse) {
                followRequestFinished(httpResponse);
            }

            @Override
            public void onFailure(String error) {
                mView.hideWaitingDialog();
                DialogUtil.showShortToast(mAppContext, error);
            }
        });
    }

    private void cancelFollow(String userId, String uid) {
        mModel.cancelFollowRequest(uid, userId, new HttpCallback() {
            @Override
            public void onSuccess(HttpResponseUtil httpResponse) {
                followRequestFinished(httpResponse);
            }

            @Override
            public void onFailure(String error) {
                mView.hideWaitingDialog();
                DialogUtil.showShortToast(mAppContext, error);
            }
        });
    }

    private void followRequestFinished(HttpResponseUtil httpResponse) {
        mView.hideWaitingDialog();
        if (httpResponse.isStatusOk()) {
            // The message is chosen before the flag flips, so a true flag here means the request
            // that just succeeded was a cancel.
            DialogUtil.showShortToast(mAppContext, isFollowed() ? "成功取消关注" : "关注成功");
            mIsFollowed = !mIsFollowed;
            mView.doFollowFinished(mIsFollowed);
            // The logged-in user's info is posted on the default EventBus so subscribers can react
            // to the changed follow state.
            EventBus.getDefault().post(mShareSetting.getUserInfo());
        } else {
            DialogUtil.showShortToast(mAppContext, isFollowed() ? "取消关注失败" : "关注失败");
        }
    }

    public boolean isFollowed() {
        return mIsFollowed;
    }

    public UsrInfoModel getUserInfo() {
        return mUserInfo;
    }
}
