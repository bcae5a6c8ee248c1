/*
 * Defines the Presenter, Model and View roles for post-tag lists. The two list queries and the
 * keyword search each return an Observable of a BaseBean wrapping a List of PostTagBean. Each View
 * callback takes that same wrapped type, so a result can be handed across unchanged.
 */
package com.melvovo.wcjs.view.community.contract;

import android.content.Intent;

import com.melvovo.wcjs.model.BaseBean;
import com.melvovo.wcjs.model.PostTagBean;

import java.util.List;

import rx.Observable;

public interface CommunityPostTagContract {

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
         * “品牌型号”标签列表
         */
        Observable<BaseBean<List<PostTagBean>>> communityPostTagList1(String is_recommend);
        /**
         * “品牌型号”标签列表
         */
        Observable<BaseBean<List<PostTagBean>>> communityPostTagList2(String is_recommend, String type, String page_size, String is_merge);
        /**
         * Paging arguments here run pageSize then page, the reverse of the page, page_size order
         * in other contracts; all are Strings, so a swap would still compile.
         */
        Observable<BaseBean<List<PostTagBean>>> communityPostTagSearch(String is_recommend, String type, String keyword, String pageSize, String page, String is_merge);
    }

    interface View {
        void onError(String message);

        void communityPostTagList1(BaseBean<List<PostTagBean>> baseBean);

        void communityPostTagList2(BaseBean<List<PostTagBean>> baseBean);

        void communityPostTagSearch(BaseBean<List<PostTagBean>> baseBean);

    }

}
