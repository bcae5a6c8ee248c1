/*
 * The view SystemPresenter drives: raw JSON for replies and system notices, the like action for
 * one comment, and error text.
 */
package com.melvovo.wcjs.view.me.view;

import com.melvovo.wcjs.model.NewsComment;
import com.melvovo.wcjs.view.me.contract.SystemContract;

public interface IMessageView extends SystemContract.View{
    void getMessage(String json);

    void getSystemMessage(String json);


    void doReplyLike(NewsComment entity);

    void onError(String error);
}
