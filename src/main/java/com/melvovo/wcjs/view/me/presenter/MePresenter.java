/*
 * Refreshes the signed-in user's profile. It requests user info with the stored uid and token and
 * copies the counts, avatar and nickname from the response's "information" part into the stored
 * user model. It then saves that model and hands it to the view. A failure is ignored and the view
 * is not told.
 */
package com.melvovo.wcjs.view.me.presenter;

import android.content.Context;

import com.melvovo.wcjs.model.UsrInfoModel;
import com.melvovo.wcjs.model.UsrModel;
import com.melvovo.wcjs.net.HttpResponseUtil;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.base.presenter.BasePresenter;
import com.melvovo.wcjs.view.me.model.IMeModel;
import com.melvovo.wcjs.view.me.model.Impl.MeModelImpl;
import com.melvovo.wcjs.view.me.view.IMeView;

public class MePresenter extends BasePresenter {

    private IMeView mMeView;
    private IMeModel mMeModel;

    public MePresenter(Context context, IMeView view) {
        super(context);
        mMeView = view;
        mMeModel = new MeModelImpl(context);
    }

    public void getUserInfo() {
        String uid = mShareSetting.getUserInfo().uid;
        String token = mShareSetting.getToken();
        mMeModel.getUserInfoRequest(uid, token, new HttpCallback() {
            @Override
            public void onSuccess(HttpResponseUtil response) {
                // The parsed info and its user_info are used below without null checks.
                UsrInfoModel info = response.modelFrom(
                        UsrInfoModel.class,
                        "information");

                UsrModel model = mShareSetting.getUserInfo();
                model.follow_number = info.follow_number;
                model.fans_number = info.fans_number;
                model.threads_number = info.threads_number;
                model.avatar = info.user_info.avatar;
                // The server nickname overwrites both user_nicename and username.
                model.user_nicename = model.username = info.user_info.user_nicename;
                // The model is saved before the view is told, so anything reading the shared
                // settings afterwards sees the new values.
                mShareSetting.saveUserInfo(model);

                mMeView.getUserStatusSucceed(model);
            }

            @Override
            public void onFailure(String info) {}
        });
    }
}
