/*
 * Receives VideoPresenter's results on the main thread: the category from getCategory, content
 * from both getVideoData and getVideoData2, and a fixed message when any request fails.
 */
package com.melvovo.wcjs.view.news.view;

import com.melvovo.wcjs.model.VideContent;
import com.melvovo.wcjs.model.VideoCategory;
import com.melvovo.wcjs.view.news.contract.VideoContract;

public interface IVideoView extends VideoContract.View {

    void getVideoCategory(VideoCategory category);
    void getVideoData(VideContent videContent);

    void onError(String msg);
}
