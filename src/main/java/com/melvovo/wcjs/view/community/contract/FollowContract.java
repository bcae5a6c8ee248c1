/*
 * Declares the Presenter, Model and View roles for follow features: the user's follow list,
 * following and unfollowing a user, thread lists, and the follow icon area. Presenter exposes
 * lifecycle hooks and attachView to bind a View. The View has no onError and no callback for
 * follow or unfollow. As a result, StatusBean results from those two Model calls have no receiving
 * method in this contract.
 */
package com.melvovo.wcjs.view.community.contract;

import android.content.Intent;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melvovo.wcjs.model.DynamicListModel;
import com.melvovo.wcjs.model.FollowListModel;
import com.melvovo.wcjs.model.StatusBean;
import com.melvovo.wcjs.model.home_page.BigShotBean;
import com.melvovo.wcjs.model.home_page.FollowBean;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import rx.Observable;

public interface FollowContract {

    interface Presenter {
        void onCreate();

        void attachView(View view);

        void attachIncomingIntent(Intent intent);

        void onStart();

        void pause();

        void onStop();
    }

    interface Model {
        /**
         * 我的关注(我关注的用户列表)
         */
        Observable<FollowListModel> getFollowList(String type, String page, String page_size);
        /**
         * 关注用户
         */
        Observable<StatusBean> follow(String follow_uid);
        /**
         * 解除关注
         */
        Observable<StatusBean> unfollow(String fuid);

        /**
         * Query parameters arrive as a key/value map rather than named arguments, so the caller
         * chooses every key and value.
         */
        Observable<DynamicListModel> getThreadList(Map<String, String> map);


        /**
         * 关注-图标区
         * @param selected 关注-图标区 key
         */
        Observable<ResponseBody> getBigShotList(Map<String, String> selected);


        Observable<ResponseBody> getHomePageFollowThreadList(String user_id, String current_page, String page_size);

        Observable<ResponseBody> getHomePageFollow(String current_page);

    }

    interface View {
        void getFollowList(FollowListModel model);


        void getThreadList(DynamicListModel listModel);
        void getBigShotList(List<BigShotBean> list);

        /**
         * 我关注-图标区
         * @param data FollowBean
         */
        void getHomePageFollow(List<FollowBean> data);
        /**
         * Takes multi-type list entities, while the Model call of the same name returns a raw
         * ResponseBody.
         */
        void getHomePageFollowThreadList(List<MultiItemEntity> data);
    }

}
