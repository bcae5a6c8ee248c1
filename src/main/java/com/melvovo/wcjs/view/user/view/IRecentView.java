/*
 * List screen of ForumModel items for the user whose uid it supplies.
 */
package com.melvovo.wcjs.view.user.view;

import com.melvovo.wcjs.model.ForumModel;
import com.melvovo.wcjs.view.base.view.IBaseListView;

/**
 * 我的最近列表视图
 */
public interface IRecentView extends IBaseListView<ForumModel> {
    String getUid();
}
