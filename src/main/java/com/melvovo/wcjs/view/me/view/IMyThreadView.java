/*
 * List view of ForumModel posts that also receives a list of CircleCategory items through
 * circleDataLoad.
 */
package com.melvovo.wcjs.view.me.view;

import com.melvovo.wcjs.model.CircleCategory;
import com.melvovo.wcjs.model.ForumModel;
import com.melvovo.wcjs.view.base.view.IBaseListView;

import java.util.List;

/**
 * Class info: 类说明：我的帖子接口
 */

public interface IMyThreadView extends IBaseListView<ForumModel> {

    void circleDataLoad(List<CircleCategory> list);
}
