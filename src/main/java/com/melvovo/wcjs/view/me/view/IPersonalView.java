/*
 * Receives completion of a profile update and the result text of an avatar upload.
 */
package com.melvovo.wcjs.view.me.view;

import com.melvovo.wcjs.view.base.view.IBaseView;

public interface IPersonalView extends IBaseView {

    void updateUserInformationFinished();

    void avatarUploadFinished(String data);
}
