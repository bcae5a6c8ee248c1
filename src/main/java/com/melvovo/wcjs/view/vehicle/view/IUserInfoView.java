/*
 * Callbacks receiving a string together with a UserInfoModel, an int through vechicleLike, and an
 * error message.
 */
package com.melvovo.wcjs.view.vehicle.view;

import com.melvovo.wcjs.model.UserInfoModel;

public interface IUserInfoView {
    void getUserInfoDatat(String data, final UserInfoModel model);

    void dataLoadError(String msg);

    void vechicleLike(int data);

}
