/*
 * Edit screen that supplies the nickname and receives the submit result as a string.
 */
package com.melvovo.wcjs.view.me.view;

import com.melvovo.wcjs.view.base.view.IBaseView;

/**
 * Class info: 类说明：详细信息更新视图
 */

public interface IInfoEditView extends IBaseView {
    String getNickName();
    void infoSubmitFinished(String data);
}
