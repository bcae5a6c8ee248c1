/*
 * Callbacks for the feedback and question chat screen. Depending on the call, results arrive as
 * raw JSON strings or as parsed MessageInfo, ReplyMessage or StatusBean objects, and failures come
 * through onError as text.
 */
package com.melvovo.wcjs.view.me.view;

import com.melvovo.wcjs.model.MessageInfo;
import com.melvovo.wcjs.model.ReplyMessage;
import com.melvovo.wcjs.model.StatusBean;
import com.melvovo.wcjs.view.me.contract.ChatContract;

/**
 * 类说明：意见反馈解惑提问
 */

public interface IChatView extends ChatContract.View{
    void custmService(String json);

    void askData(ReplyMessage bean);

    void addSuggest(StatusBean bean);

    void suggestListData(MessageInfo bean);

    void oderData(StatusBean bean);

    void uploadImage(String json);

    void onError(String error);

    void chatDetailData(MessageInfo bean);
}
