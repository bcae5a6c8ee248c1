/*
 * Callbacks a comment-editing screen implements: told when a news or thread comment posts, and
 * asked for the typed text.
 */
package com.melvovo.wcjs.view.common.view;

import com.melvovo.wcjs.model.ThreadComment;

public interface ICommentEditView {

    /**
     * 提交新闻评论成功
     */
    void newsCommentFinished();

    /**
     * 提交汽车头条评论成功
     */
    void threadCommentFinished(ThreadComment comment);

    /**
     * 获取评论内容
     */
    String getCommentContent();
}
