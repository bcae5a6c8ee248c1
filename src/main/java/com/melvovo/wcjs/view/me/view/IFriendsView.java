/*
 * List view of UsrModel items that also handles cancelFollow and reports whether it shows fans.
 */
package com.melvovo.wcjs.view.me.view;

import com.melvovo.wcjs.model.UsrModel;
import com.melvovo.wcjs.view.base.view.IBaseListView;

/**
 * Class info: 类说明：朋友列表视图
 */

public interface IFriendsView extends IBaseListView<UsrModel> {

    void cancelFollow();

    boolean isFansView();
}
