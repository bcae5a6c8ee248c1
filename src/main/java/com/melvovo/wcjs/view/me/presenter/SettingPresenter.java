/*
 * Backs the settings screen: update checks, circle loading, logout, and cache size and cleanup.
 * Logout is a chain of callbacks. A login type other than 3 first revokes third-party
 * authorization through UMSocialUtil, while type 3 asks the server to log out. Either success goes
 * to clearJpushAlias, then clearShareData wipes the stored session and getToken fetches a fresh
 * token before the view hears logoutFinished. The waiting dialog opened at the start stays up
 * through these steps, and each failure branch closes it.
 */
package com.melvovo.wcjs.view.me.presenter;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;

import cn.jpush.android.api.TagAliasCallback;

import com.melvovo.common.libs.utils.DialogUtil;
import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.background.JpushAliasHelper;
import com.melvovo.wcjs.model.CircleCategory;
import com.melvovo.wcjs.model.VersionModel;
import com.melvovo.wcjs.net.HttpResponseUtil;
import com.melvovo.wcjs.utils.CommonUtil;
import com.melvovo.wcjs.utils.FileUtil;
import com.melvovo.wcjs.utils.UMSocialUtil;
import com.melvovo.wcjs.utils.cache.DataCleanManager;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.base.presenter.BasePresenter;
import com.melvovo.wcjs.view.me.model.ISettingModel;
import com.melvovo.wcjs.view.me.model.Impl.SettingModelImpl;
import com.melvovo.wcjs.view.me.view.ISettingView;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;
import java.util.Set;

public class SettingPresenter extends BasePresenter {

    private ISettingView mSettingView;
    private ISettingModel mSettingModel;

    public SettingPresenter(Context context, ISettingView settingView) {
        super(context);
        mSettingView = settingView;
        mSettingModel = new SettingModelImpl(context);
    }

    public void versionCheck() {
        mSettingView.showWaitingDialog("检测更新", true);
        mSettingModel.versionCheck(new HttpCallback() {
            @Override
            public void onSuccess(HttpResponseUtil responseObject) {
                mSettingView.hideWaitingDialog();
                // The version record sits under the response's "android" key. CommonUtil decides
                // from the app context and the server's version string whether an update is
                // needed, and the answer is kept in AppContext.hasNewVersion for other screens.
                VersionModel version = responseObject.modelFrom(VersionModel.class, "android");
                AppContext.hasNewVersion = CommonUtil.isNeedForUpdate(mAppContext, version.version);
                mSettingView.versionChecked(version, AppContext.hasNewVersion);
            }

            @Override
            public void onFailure(String msg) {
                mSettingView.hideWaitingDialog();
                DialogUtil.showShortToast(mAppContext, msg);
            }
        });
    }

    public void versionUpdate() {
        // versionUpdate exists only on SettingModelImpl, so with any other model this method does
        // nothing, not even show a dialog.
        if (mSettingModel instanceof SettingModelImpl) {
            mSettingView.showWaitingDialog("检测更新", true);
            ((SettingModelImpl) mSettingModel).versionUpdate(AppContext.getAppVersion(), new HttpCallback() {
                @Override
                public void onSuccess(HttpResponseUtil responseObject) {
                    mSettingView.hideWaitingDialog();
                    // 如果返回[],说明当前版本即是最新版
                    if ("[]".equals(responseObject.getStringFrom("data"))) {
                        return;
                    }

                    VersionModel version = responseObject.modelFrom(VersionModel.class, "data");
                    if (version != null) {
                        // Here the flag comes from the server's forceUpdate answer, not from a
                        // local version comparison as in versionCheck.
                        AppContext.hasNewVersion = version.forceUpdate();
                        mSettingView.versionChecked(version, AppContext.hasNewVersion);
                    }
                }

                @Override
                public void onFailure(String msg) {
                    mSettingView.hideWaitingDialog();
                    DialogUtil.showShortToast(mAppContext, msg);
                }
            });
        }
    }

    public void getCircleData() {
        mSettingView.showWaitingDialog("加载圈子", true);
        mSettingModel.getCircleData(new HttpCallback() {
            @Override
            public void onSuccess(HttpResponseUtil responseObject) {
                mSettingView.hideWaitingDialog();
                AppContext.sCircleData = responseObject.modelListFromJson(CircleCategory.class, "forums");
                if (AppContext.sCircleData.size() > 6) {
                    AppContext.sCircleData = AppContext.sCircleData.subList(0, 6);
                }

                // Only the last kept circle reaches the view. With ten circles, the list is cut to
                // six and index 5 is sent. An empty list sends nothing, but the dialog is already
                // closed.
                if (!AppContext.sCircleData.isEmpty()) {
                    mSettingView.getCircleSucceed(AppContext.sCircleData.get
                            (AppContext.sCircleData.size() - 1));
                }
            }

            @Override
            public void onFailure(String msg) {
                mSettingView.hideWaitingDialog();
                DialogUtil.showShortToast(mAppContext, msg);
            }
        });
    }

    public void logout() {
        // A stored user must exist, since its type_login is read at once. Type 3 is the only path
        // that uses the server logout with the token; every other value is treated as a
        // third-party login.
        int loginType = mShareSetting.getUserInfo().type_login;
        if (loginType != 3) {
            deleteOauth(loginType);
        } else {
            mSettingView.showWaitingDialog("正在登出", true);
            mSettingModel.logoutRequest(mShareSetting.getToken(), new HttpCallback() {
                @Override
                public void onSuccess(HttpResponseUtil responseObject) {
                    if (responseObject.isStatusOk()) {
                        clearJpushAlias();
                    } else {
                        mSettingView.hideWaitingDialog();
                        DialogUtil.showShortToast(mAppContext, "登出失败");
                    }
                }

                @Override
                public void onFailure(String msg) {
                    mSettingView.hideWaitingDialog();
                    DialogUtil.showShortToast(mAppContext, msg);
                }
            });
        }
    }

    private void deleteOauth(int type_login) {
        // mContext must be a BaseActivity for this cast to succeed.
        UMSocialUtil util = new UMSocialUtil((BaseActivity) mContext, 18);
        util.deleteOauth(type_login, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                // 显示等待对话框
                mSettingView.showWaitingDialog("正在登出", true);
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                clearJpushAlias();
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                mSettingView.hideWaitingDialog();
                DialogUtil.showShortToast(mAppContext, "登出失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                mSettingView.hideWaitingDialog();
            }
        });
    }

    private void clearJpushAlias() {
        // If no push alias was set, there is nothing to clear, so the session data is wiped at
        // once.
        if (!mShareSetting.isAliasConfiged()) {
            clearShareData();
        } else {
            JpushAliasHelper.clearJpushAlias(new TagAliasCallback() {
                @Override
                public void gotResult(int code, String alias, Set<String> tags) {
                    // A code of 0 means success. Any other code keeps the session and shows a
                    // toast ending in the code, for example "(errorCode: 7)".
                    if (code == 0) {
                        LogUtil.d("clearJpushAlias", "设置别名为空");
                        clearShareData();
                    } else {
                        mSettingView.hideWaitingDialog();
                        String error = "登出失败(errorCode: " + code + ")";
                        LogUtil.e("clearJpushAlias", error);
                        DialogUtil.showShortToast(mAppContext, error);
                    }
                }
            });
        }
    }

    private void clearShareData() {
        // Clears the login flag, token, stored user and alias flag before asking for a new token.
        // If that request fails, the user is already logged out locally, but the view never gets
        // logoutFinished.
        mShareSetting.setLogin(false);
        mShareSetting.setToken("");
        mShareSetting.saveUserInfo(null);
        mShareSetting.setAliasConfig(false);
        getToken();
    }

    public void calculateCacheSize() {
        long cacheSize = 0;
        // Sums the external cache directory and the image cache directory. A total of zero shows
        // "0KB" rather than a formatted size.
        cacheSize += FileUtil.getDirSize(mAppContext.getExternalCacheDir());
        cacheSize += FileUtil.getDirSize(FileUtil.getImageCacheDir(mAppContext));

        String fileSize = "0KB";
        if (cacheSize > 0) {
            fileSize = FileUtil.formatFileSize(cacheSize);
        }

        mSettingView.calcCacheSizeFinished(fileSize);
    }

    public void clearCacheData() {
        // Runs the cleanup on a background thread; the dialog and the result are handled on the
        // main thread in the task's callbacks.
        new ClearCacheAsyncTask().execute();
    }

    private void getToken() {
        mSettingModel.getToken(new HttpCallback() {
            @Override
            public void onSuccess(HttpResponseUtil responseObject) {
                mSettingView.hideWaitingDialog();
                // The fresh token replaces the empty one set in clearShareData, so requests made
                // after logout still carry a token.
                mShareSetting.setToken(responseObject.getStringFrom("token"));
                mSettingView.logoutFinished();
            }

            @Override
            public void onFailure(String msg) {
                mSettingView.hideWaitingDialog();
                DialogUtil.showShortToast(mAppContext, "登出失败");
            }
        });
    }

    /**
     * Deletes the image cache, the internal cache and the external cache directory off the main
     * thread, with a waiting dialog shown until it ends.
     */
    private class ClearCacheAsyncTask extends AsyncTask<Void, Void, Boolean> {

        @Override
        protected void onPreExecute() {
            mSettingView.showWaitingDialog("正在清除缓存", true);
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            FileUtil.clearImagesCache(mAppContext);
            DataCleanManager.cleanInternalCache(mAppContext);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
                DataCleanManager.cleanCustomCache(mAppContext.getExternalCacheDir());
            }

            return !isCancelled();
        }

        @Override
        protected void onPostExecute(Boolean isSucceed) {
            mSettingView.hideWaitingDialog();
            // On false, only the dialog closes: there is no toast and no clearCacheFinished.
            if (isSucceed) {
                DialogUtil.showShortToast(mAppContext, "清理完成");
                mSettingView.clearCacheFinished();
            }
        }
    }

}
