/*
 * Extends the same VideoDetailContract view as IVideoDetailView, but adds only a replies-list
 * callback and an error callback.
 */
package com.melvovo.wcjs.view.news.view;

import com.melvovo.wcjs.model.NewsComment;
import com.melvovo.wcjs.view.news.contract.VideoDetailContract;

import java.util.List;

public interface ITopLineView extends VideoDetailContract.View{
    void getRepliesTopLine(List<NewsComment> detailData);

    void onError(String msg);
}
