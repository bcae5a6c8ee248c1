/*
 * Loads video categories and pages of video content through RetrofitService, returning each typed
 * Observable without any mapping or error handling.
 */
package com.melvovo.wcjs.view.news.model;

import android.content.Context;

import com.melvovo.wcjs.model.VideContent;
import com.melvovo.wcjs.model.VideoCategory;
import com.melvovo.wcjs.service.RetrofitHelper;
import com.melvovo.wcjs.service.RetrofitService;
import com.melvovo.wcjs.view.news.contract.VideoContract;

import rx.Observable;

public class VideoModel implements VideoContract.Model {
    private RetrofitService retrofitService;

    public VideoModel(Context context) {
        retrofitService = RetrofitHelper.getInstance(context).getServer();
    }

    /**
     * Sends no parameters, unlike the other two methods in this class.
     */
    @Override
    public Observable<VideoCategory> getvideoCategoryData() {
        return retrofitService.getvideoCategoryData();
    }

    /**
     * Has no page_size argument, unlike getVideoData2. page and category are forwarded as Strings
     * in that order.
     */
    @Override
    public Observable<VideContent> getVideoData(String page, String category) {
        return retrofitService.getVideoData(page,category);
    }


    /**
     * Pages by page and page_size and filters by model_id instead of category, yet returns the
     * same VideContent type as getVideoData.
     */
    @Override
    public Observable<VideContent> getVideoData2(String page, String page_size, String model_id) {
        return retrofitService.getVideoData2(page, page_size, model_id);
    }
}
