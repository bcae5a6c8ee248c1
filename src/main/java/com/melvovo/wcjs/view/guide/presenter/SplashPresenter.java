/*
 * Runs the splash screen: it makes sure a token exists, then fetches the splash advertisement and
 * passes it to the view. getTokenAndAdsRequest is the entry point. It skips the token request when
 * mShareSetting already holds a token; otherwise it stores the fetched token first and then calls
 * getSplash, so the ad request runs only once a token is available. Both failure paths show a
 * short toast, but only a token failure is reported to the view.
 */
package com.melvovo.wcjs.view.guide.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.melvovo.common.libs.utils.DialogUtil;
import com.melvovo.wcjs.model.AdvertiseBean;
import com.melvovo.wcjs.model.TokenModel;
import com.melvovo.wcjs.net.HttpResponseUtil;
import com.melvovo.wcjs.utils.TimeCounter;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.base.presenter.BasePresenter;
import com.melvovo.wcjs.view.guide.model.ISplashModel;
import com.melvovo.wcjs.view.guide.model.Impl.SplashModelImpl;
import com.melvovo.wcjs.view.guide.view.ISplashView;

public class SplashPresenter extends BasePresenter {
    private TimeCounter mTimer;
    private ISplashView mSplashView;
    private ISplashModel mSplashModel;

    public SplashPresenter(Context context, ISplashView view) {
        super(context);
        this.mSplashView = view;
        mSplashModel = new SplashModelImpl(context);
    }

    public void getTokenAndAdsRequest() {
        // A null or empty stored token counts as missing, and in that case a new token is
        // requested.
        if (!TextUtils.isEmpty(mShareSetting.getToken())) {
            getSplash();
            return;
        }
        mSplashModel.getTokenRequest(new HttpCallback() {
            @Override
            public void onSuccess(HttpResponseUtil httpResponseUtil) {
                TokenModel token = httpResponseUtil.modelFrom(TokenModel.class);
                // The token is saved before getSplash so that later calls take the early-return
                // path above.
                mShareSetting.setToken(token.token);
                getSplash();
            }

            @Override
            public void onFailure(String message) {
                DialogUtil.showShortToast(mAppContext, "获取Token失败");
                mSplashView.getTokenFailure();
            }
        });
    }

    private void getSplash() {
        mSplashModel.getImageSplash(new HttpCallback() {
            @Override
            public void onSuccess(HttpResponseUtil httpResponseUtil) {
                // The ad is read from the "ad_guide" entry. When that yields null, the view gets
                // no callback at all.
                AdvertiseBean advertiseBean = httpResponseUtil.modelFrom(AdvertiseBean.class, "ad_guide");
                if (advertiseBean != null)
                    mSplashView.getTokenAndAds(advertiseBean);
            }

            @Override
            public void onFailure(String message) {
                DialogUtil.showShortToast(mAppContext, "获取Token失败");
            }
        });
    }

}
