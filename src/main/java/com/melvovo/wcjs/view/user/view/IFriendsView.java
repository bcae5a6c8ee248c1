/*
 * List screen of users, either fans or followed users, that supplies a uid and is told follow
 * results.
 */
package com.melvovo.wcjs.view.user.view;

import com.melvovo.wcjs.model.UsrModel;
import com.melvovo.wcjs.view.base.view.IBaseListView;

/**
 * 粉丝或关注视图
 */
public interface IFriendsView extends IBaseListView<UsrModel> {
    void doFollowFinished(boolean followed);

    String getUid();

    boolean isFansView();
}
