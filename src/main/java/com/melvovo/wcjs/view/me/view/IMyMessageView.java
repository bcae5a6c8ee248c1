/*
 * List view of MessageModel items with one extra MyMessage callback that carries no data.
 */
package com.melvovo.wcjs.view.me.view;

import com.melvovo.wcjs.model.MessageModel;
import com.melvovo.wcjs.view.base.view.IBaseListView;

/**
 * Class info: 类说明：我的信息视图
 */

public interface IMyMessageView extends IBaseListView<MessageModel> {

    void MyMessage();
}
