/*
 * Implements the follow Model as forwarders to a RetrofitService taken from RetrofitHelper at
 * construction, returning each service Observable without changes. Three methods map to service
 * calls with other names. getHomePageFollowThreadList goes to myFollowThreadList,
 * getHomePageFollow to myFollow, and getBigShotList to bigShotList.
 */
package com.melvovo.wcjs.view.community.model;

import android.content.Context;

import com.melvovo.wcjs.model.DynamicListModel;
import com.melvovo.wcjs.model.FollowListModel;
import com.melvovo.wcjs.model.StatusBean;
import com.melvovo.wcjs.service.RetrofitHelper;
import com.melvovo.wcjs.service.RetrofitService;
import com.melvovo.wcjs.view.community.contract.FollowContract;

import java.util.Map;

import okhttp3.ResponseBody;

import rx.Observable;

public class FollowModel implements FollowContract.Model {

    private RetrofitService mRetrofitService;

    public FollowModel(Context context) {
        mRetrofitService = RetrofitHelper.getInstance(context).getServer();
    }


    /**
     * 主题列表
     *
     * @param map
     */
    @Override
    public Observable<DynamicListModel> getThreadList(Map<String, String> map) {
        // The map is passed as is, so the caller owns its keys; HotModel forwards to the same
        // service method.
        return mRetrofitService.getThreadList(map);
    }

    /**
     * 我的关注(我关注的用户列表)
     */
    @Override
    public Observable<FollowListModel> getFollowList(String type, String page, String page_size) {
        return mRetrofitService.getFollowList(type, page, page_size);
    }

    /**
     * 关注用户
     */
    @Override
    public Observable<StatusBean> follow(String follow_uid) {
        return mRetrofitService.follow(follow_uid);
    }

    /**
     * 解除关注
     */
    @Override
    public Observable<StatusBean> unfollow(String fuid) {
        return mRetrofitService.unfollow(fuid);
    }

    @Override
    public Observable<ResponseBody> getHomePageFollowThreadList(String user_id, String current_page, String page_size) {
        // user_id, current_page and page_size keep their order; all are Strings, so a swap would
        // not be caught at compile time.
        return mRetrofitService.myFollowThreadList(user_id, current_page, page_size);
    }

    @Override
    public Observable<ResponseBody> getHomePageFollow(String current_page) {
        return mRetrofitService.myFollow(current_page);
    }

    @Override
    public Observable<ResponseBody> getBigShotList(Map<String, String> selected) {
        return mRetrofitService.bigShotList(selected);
    }
}
