/*
 * Implements the hot-feed Model by forwarding each call to a RetrofitService obtained from
 * RetrofitHelper in the constructor and returning its Observable unchanged. getSlide is the only
 * method whose service call has a different name, getSlides.
 */
package com.melvovo.wcjs.view.community.model;

import android.content.Context;

import com.melvovo.wcjs.model.DynamicListModel;
import com.melvovo.wcjs.model.ForumTagModel;
import com.melvovo.wcjs.model.HotRecommendModel;
import com.melvovo.wcjs.service.RetrofitHelper;
import com.melvovo.wcjs.service.RetrofitService;
import com.melvovo.wcjs.view.community.contract.HotContract;

import java.util.Map;

import okhttp3.ResponseBody;

import rx.Observable;

public class HotModel implements HotContract.Model {
    private RetrofitService mRetrofitService;

    public HotModel(Context context) {
        mRetrofitService = RetrofitHelper.getInstance(context).getServer();
    }

    @Override
    public Observable<HotRecommendModel> getRecommendList(String size, String is_first_page, String lastindex) {
        // size, is_first_page and lastindex are passed as Strings in that order; nothing here
        // checks or converts them.
        return mRetrofitService.getRecommendList(size, is_first_page, lastindex);
    }

    @Override
    public Observable<ResponseBody> getSlide(String type) {
        return mRetrofitService.getSlides(type);
    }

    @Override
    public Observable<ForumTagModel> getForumTagList() {
        return mRetrofitService.getForumTagList();
    }

    @Override
    public Observable<DynamicListModel> getThreadList(Map<String, String> map) {
        return mRetrofitService.getThreadList(map);
    }

}
