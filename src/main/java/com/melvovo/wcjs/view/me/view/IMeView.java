package com.melvovo.wcjs.view.me.view;

import com.melvovo.wcjs.model.UsrModel;

/**
 * Class info: 类说明：Me 界面 View
 */

public interface IMeView {

    /**
     * Does not extend IBaseView, and only the success path has a callback.
     */
    void getUserStatusSucceed(UsrModel model);

}
