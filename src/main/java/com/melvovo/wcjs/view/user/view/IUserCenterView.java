/*
 * User-center screen contract used by UserCenterPresenter: it supplies the viewed user's id and
 * receives the loaded profile, load errors and follow results.
 */
package com.melvovo.wcjs.view.user.view;

import com.melvovo.wcjs.model.UsrInfoModel;
import com.melvovo.wcjs.view.base.view.IBaseView;

/**
 * 个人中心视图
 */
public interface IUserCenterView extends IBaseView {
    void dataLoadError(String errorString);

    void userDataLoaded(UsrInfoModel user);

    void doFollowFinished(boolean followed);

    String getUserId_2();
}
