/*
 * Keeps an ITestView and creates its own ReplyModelImpl from the given context when constructed;
 * getArticleReplies takes an article id and a page number.
 */
package com.melvovo.wcjs.view.main.presenter;

import android.content.Context;

import com.melvovo.wcjs.view.main.model.IReplyModel;
import com.melvovo.wcjs.view.main.model.ReplyModelImpl;
import com.melvovo.wcjs.view.main.view.ITestView;

public class TestPresenter {
    private IReplyModel mReplyModel;
    private ITestView mTestView;

    public TestPresenter(Context context, ITestView replyView) {
        this.mTestView = replyView;
        mReplyModel = new ReplyModelImpl(context);
    }

    public void getArticleReplies(int articleId, int page) {
    }
}
