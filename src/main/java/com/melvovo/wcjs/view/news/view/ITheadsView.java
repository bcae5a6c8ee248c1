/*
 * Callbacks the threads presenter invokes on the main thread: the loaded list, a like result, or a
 * fixed error message.
 */
package com.melvovo.wcjs.view.news.view;

import com.melvovo.wcjs.model.HeadLineModel;
import com.melvovo.wcjs.model.StatusBean;
import com.melvovo.wcjs.view.news.contract.ThreadsContract;

public interface ITheadsView extends ThreadsContract.View {
    void getThreadsData(HeadLineModel threadsModel);

    void getThreadLike(StatusBean statusBean);

    void onError(String error);
}
