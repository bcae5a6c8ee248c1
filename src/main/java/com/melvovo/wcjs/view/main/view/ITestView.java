/*
 * View contract that hides the loading view and reports replies or an error message, and extends
 * WebPageRenderListener.
 */
package com.melvovo.wcjs.view.main.view;

import com.melvovo.wcjs.model.ReplyModel;
import com.melvovo.wcjs.widget.webview.WebPageRenderListener;

public interface ITestView extends WebPageRenderListener {
    void hideLoadingView();
    void getRepliesSuccess(ReplyModel replyListResponse);
    void getRepliesError(String msg);
}
