/*
 * Extends the HeadLineContract view with callbacks for post detail, likes, replies, reply results,
 * collect, delectCollect and delete. Every like, collect and delete result is a StatusBean. Only
 * getThreadsDetail has a default empty body, so it is the one callback an implementer may leave
 * out.
 */
package com.melvovo.wcjs.view.news.view;

import com.melvovo.wcjs.model.BaseBean;
import com.melvovo.wcjs.model.HeadComment;
import com.melvovo.wcjs.model.NewsComment;
import com.melvovo.wcjs.model.PostDetailBean;
import com.melvovo.wcjs.model.StatusBean;
import com.melvovo.wcjs.model.TheadDetailBean;
import com.melvovo.wcjs.view.news.contract.HeadLineContract;

import java.util.List;

public interface IHeadDetaillView extends HeadLineContract.View{

    /**
     * The post detail comes wrapped in BaseBean, while the other results arrive unwrapped.
     */
    void getPostDetail(BaseBean<PostDetailBean> headLineDetailBean);

    /**
     * The older thread detail (getThread_detail); only the 小头条 screens show it.
     */
    default void getThreadsDetail(TheadDetailBean theadDetailBean) {
    }

    void getThreadLike(StatusBean headLineLikeBean);

    void getPostLike(StatusBean headLineLikeBean);

    void getRepliesData(List<NewsComment> replies, String repliesTotal);

    void onError(String content);

    void replyResult(HeadComment detailData);

    void collect(StatusBean headLineCollectBean);

    void delectCollect(StatusBean headLineCollectBean);

    void delete(StatusBean deleteBean);
}
