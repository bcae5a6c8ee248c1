/*
 * List view of CollectRequestModel items for saved topics, with one extra showCollect callback.
 */
package com.melvovo.wcjs.view.me.view;

import com.melvovo.wcjs.model.CollectRequestModel;
import com.melvovo.wcjs.view.base.view.IBaseListView;

/**
 * Class info: 类说明：我的话题收藏
 */

public interface ICollectView extends IBaseListView<CollectRequestModel> {
    void showCollect();
}
