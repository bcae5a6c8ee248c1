/*
 * Callback contract for the circle feed: list loads tagged by load type, like results with the
 * item position, deletions, errors and comment-box visibility.
 */
package com.melvovo.wcjs.view.assistant.view;

import com.melvovo.wcjs.model.CommentConfig;
import com.melvovo.wcjs.model.DynamicListModel;
import com.melvovo.wcjs.model.StatusBean;

/**
 * View
 *
 */

public interface CircleView {

    void onError(String msg);
    void getListData(int loadType, DynamicListModel model);
    void getThreadLike(StatusBean statusBean,int position);
    //删除成功
    void  delete(StatusBean model);

    void updateEditTextBodyVisible(int visibility, CommentConfig commentConfig);
}
