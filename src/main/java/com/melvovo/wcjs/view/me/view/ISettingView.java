/*
 * Settings screen callbacks: a version result with a flag saying whether to prompt the user, cache
 * size text, cache cleared, logout done and a CircleCategory result.
 */
package com.melvovo.wcjs.view.me.view;

import com.melvovo.wcjs.model.CircleCategory;
import com.melvovo.wcjs.model.VersionModel;
import com.melvovo.wcjs.view.base.view.IBaseView;

public interface ISettingView extends IBaseView {
    void versionChecked(VersionModel model, boolean isPromptUser);

    void calcCacheSizeFinished(String data);

    void clearCacheFinished();

    void logoutFinished();

    void getCircleSucceed(CircleCategory model);
}
