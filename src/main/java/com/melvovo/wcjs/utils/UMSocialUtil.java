/*
 * Wraps the share SDK for one activity: third-party authorization, login against the app's own
 * server, and sharing a web link. In login mode, getPlatformInfo hands the profile to oauthLogin.
 * That method may first fetch and store a token and call itself again. It then posts the profile
 * and saves the returned user in the activity's preferences before calling the listener. The
 * waiting dialog that AuthListener.onStart shows is hidden on the success, error and cancel
 * branches.
 */
package com.melvovo.wcjs.utils;

import android.content.Intent;
import android.text.TextUtils;

import com.melvovo.common.libs.utils.DialogUtil;
import com.melvovo.wcjs.db.SpDataUtils;
import com.melvovo.wcjs.listener.MyShareListener;
import com.melvovo.wcjs.model.LoginModel;
import com.melvovo.wcjs.model.ShareModel;
import com.melvovo.wcjs.model.TokenModel;
import com.melvovo.wcjs.model.UsrModel;
import com.melvovo.wcjs.net.HttpResponseUtil;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.user.model.ILoginModel;
import com.melvovo.wcjs.view.user.model.Impl.LoginModelImpl;
import com.google.gson.Gson;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.Map;

/**
 * 友盟分享与第三方登录（微信、QQ、微博）。
 * 平台编号：0 微信，1 QQ，2 微博，3 微信朋友圈；第三方登录用户的 type_login 即其平台编号（3 为手机号登录）。
 */
public class UMSocialUtil {

    /** 分享用：授权成功只回调，不登录 */
    public static final int TYPE_SHARE = 17;
    /** 登录用：授权成功后取平台用户信息，登录本站（/api/OauthLogin/oauth）并保存用户 */
    public static final int TYPE_LOGIN = 18;

    /**
     * The order matters: a platform number, including a stored type_login, is used directly as the
     * index here, so reordering changes which platform a saved user signs out of.
     */
    private static final SHARE_MEDIA[] PLATFORMS = {
            SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ, SHARE_MEDIA.SINA, SHARE_MEDIA.WEIXIN_CIRCLE
    };
    /** 登录接口的 type 参数，与 PLATFORMS 对应 */
    private static final String[] LOGIN_TYPES = {"wx", "qq", "sina"};

    /**
     * Supplies the context for the SDK, the waiting dialog, and the preferences that hold the
     * token and the user.
     */
    private final BaseActivity mActivity;
    /**
     * Fixed per instance; any value other than TYPE_LOGIN takes the authorize-only path.
     */
    private final int mType;

    public UMSocialUtil(BaseActivity activity, int type) {
        mActivity = activity;
        mType = type;
    }

    /**
     * Receives only successful outcomes; every failure shown in this class ends in a toast without
     * calling it.
     */
    public interface OauthVerifyListener {
        void oauthSuccess(UsrModel usrModel);
    }

    /**
     * 第三方授权。TYPE_LOGIN 时授权后登录本站，oauthSuccess 收到已保存的用户（is_formal 为 1 时已是登录状态，
     * 为 0 时需先绑定手机）；TYPE_SHARE 时 oauthSuccess 收到 null
     *
     * @param dt 平台编号
     */
    public void doOauthVerifyRequest(final int dt, final OauthVerifyListener listener) {
        UMShareAPI api = UMShareAPI.get(mActivity);
        // Anything but login only needs the user to authorize the platform, so doOauthVerify is
        // used and the returned data is ignored.
        if (mType != TYPE_LOGIN) {
            api.doOauthVerify(mActivity, PLATFORMS[dt], new AuthListener() {
                @Override
                public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                    mActivity.hideWaitingDialog();
                    listener.oauthSuccess(null);
                }
            });
            return;
        }
        // getPlatformInfo authorizes and also returns the user's profile fields, which become the
        // login request.
        api.getPlatformInfo(mActivity, PLATFORMS[dt], new AuthListener() {
            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                LoginModel loginModel = new LoginModel();
                // When a platform reports no openid, its uid is used in that field.
                loginModel.openid = data.get("openid") != null ? data.get("openid") : data.get("uid");
                loginModel.unionid = data.get("unionid");
                loginModel.nicename = data.get("name");
                loginModel.avatar = data.get("iconurl");
                String expires = data.get("expires_in");
                // An absent or empty expires_in is stored as 0; for example null gives 0 and
                // "7200" gives 7200.
                loginModel.expires_in = TextUtils.isEmpty(expires) ? 0 : Long.parseLong(expires);
                loginModel.type = LOGIN_TYPES[dt];
                // A fresh LoginModelImpl bound to this activity makes the server requests; dt
                // travels along so it can become the user's type_login.
                oauthLogin(new LoginModelImpl(mActivity), loginModel, dt, listener);
            }
        });
    }

    /**
     * 本站第三方登录；没有 token 时先取 token。授权信息保存下来，绑定手机时再次提交
     */
    private void oauthLogin(final ILoginModel model, final LoginModel loginModel, final int dt,
            final OauthVerifyListener listener) {
        final SpDataUtils sp = mActivity.getSharePreference();
        // Without a token the login request cannot be made, so one is fetched and stored, and then
        // the whole method runs again with the token present.
        if (TextUtils.isEmpty(sp.getToken())) {
            model.tokenRequest(new HttpCallback() {
                @Override
                public void onSuccess(HttpResponseUtil responseUtil) {
                    sp.setToken(responseUtil.modelFrom(TokenModel.class).token);
                    oauthLogin(model, loginModel, dt, listener);
                }

                @Override
                public void onFailure(String errorMsg) {
                    mActivity.hideWaitingDialog();
                    DialogUtil.showShortToast(mActivity, "获取Token失败");
                }
            });
            return;
        }
        // The token is set before the model is serialized, so the copy saved for a later phone
        // binding includes it.
        loginModel.token = sp.getToken();
        sp.setLoginModel(new Gson().toJson(loginModel));
        model.authLoginRequest(loginModel, new HttpCallback() {
            @Override
            public void onSuccess(HttpResponseUtil responseUtil) {
                mActivity.hideWaitingDialog();
                // A reply that arrives but reports an error shows the server's message and stops;
                // nothing is saved and the listener is not called.
                if (!responseUtil.isResultOk()) {
                    DialogUtil.showShortToast(mActivity, responseUtil.getErrorMsg());
                    return;
                }
                UsrModel userInfo = responseUtil.modelFrom(UsrModel.class);
                // The display username comes from the server's nickname, and type_login records
                // the platform number so deleteOauth can later revoke the same platform.
                userInfo.username = userInfo.user_nicename;
                userInfo.type_login = dt;
                sp.saveUserInfo(userInfo);
                // The user is saved either way; only a formal account also stores its phone login
                // and marks the session logged in.
                if (userInfo.is_formal == 1) {
                    sp.setLoginUserPhone(userInfo.user_login);
                    sp.setLogin(true);
                }
                listener.oauthSuccess(userInfo);
            }

            @Override
            public void onFailure(String errorMsg) {
                mActivity.hideWaitingDialog();
                DialogUtil.showShortToast(mActivity, errorMsg);
            }
        });
    }

    /**
     * 取消第三方授权（第三方登录用户退出时）
     *
     * @param typeLogin 用户的 type_login，即平台编号
     */
    public void deleteOauth(int typeLogin, UMAuthListener listener) {
        // The stored type_login is used directly as the PLATFORMS index.
        UMShareAPI.get(mActivity).deleteOauth(mActivity, PLATFORMS[typeLogin], listener);
    }

    /**
     * 授权页面返回结果，交给 SDK
     */
    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
        // The hosting activity forwards its onActivityResult here so the SDK can finish an
        // authorization started from this activity.
        UMShareAPI.get(mActivity).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 分享到指定平台：model 的链接、标题、摘要和图片作为网页分享；结果按 SnsPostListener 的
     * eCode 报告（200 成功，40000 取消，-1 失败）
     */
    public void postShare(ShareModel model, SHARE_MEDIA platform,
            final SocializeListeners.SnsPostListener listener) {
        UMWeb web = new UMWeb(model.url);
        web.setTitle(model.title);
        web.setDescription(model.content);
        web.setThumb(new UMImage(mActivity, model.imgUrl));
        // Adapts the share callback to SnsPostListener: each outcome becomes an onComplete call
        // with a fixed code and an empty SocializeEntity, so callers only check eCode.
        new ShareAction(mActivity).setPlatform(platform).withMedia(web).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
                listener.onStart();
            }

            @Override
            public void onResult(SHARE_MEDIA platform) {
                listener.onComplete(platform, 200, new SocializeEntity());
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                listener.onComplete(platform, -1, new SocializeEntity());
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                listener.onComplete(platform, 40000, new SocializeEntity());
            }
        }).share();
    }

    /**
     * 网页中的分享按钮：分享到 type（平台编号）
     */
    public void singleShareInWeb(int type, ShareModel model) {
        // type must be a valid index into PLATFORMS; the result goes to a MyShareListener built
        // for this activity.
        postShare(model, PLATFORMS[type], new MyShareListener(mActivity));
    }

    /**
     * 授权过程的公共处理：开始时显示等待框，失败或取消时关闭并提示
     */
    private abstract class AuthListener implements UMAuthListener {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            mActivity.showWaitingDialog("正在授权", true);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // Error and cancel both close the dialog and show a toast, so subclasses implement
            // only onComplete.
            mActivity.hideWaitingDialog();
            DialogUtil.showShortToast(mActivity, "授权失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            mActivity.hideWaitingDialog();
            DialogUtil.showShortToast(mActivity, "授权已取消");
        }
    }
}
