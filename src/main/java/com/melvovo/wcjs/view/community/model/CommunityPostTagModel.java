package com.melvovo.wcjs.view.community.model;

import android.content.Context;

import com.melvovo.wcjs.model.BaseBean;
import com.melvovo.wcjs.model.PostTagBean;
import com.melvovo.wcjs.service.RetrofitHelper;
import com.melvovo.wcjs.service.RetrofitService;
import com.melvovo.wcjs.view.community.contract.CommunityPostTagContract;

import java.util.List;

import rx.Observable;

/**
 * Forwards each call unchanged to RetrofitService, keeping every argument in its position.
 */
public class CommunityPostTagModel implements CommunityPostTagContract.Model {
    private RetrofitService retrofitService;

    public CommunityPostTagModel(Context context) {
        retrofitService = RetrofitHelper.getInstance(context).getServer();
    }

    @Override
    public Observable<BaseBean<List<PostTagBean>>> communityPostTagList1(String type) {
        return retrofitService.communityPostTagList1(type);
    }

    /**
     * Parameter names differ from the interface. Values bind by position, so the service receives
     * them in the interface's order.
     */
    @Override
    public Observable<BaseBean<List<PostTagBean>>> communityPostTagList2(String type, String page, String pageSize, String title) {
        return retrofitService.communityPostTagList2(type, page, pageSize, title);
    }

    /**
     * The interface's first argument, options, arrives here as sortType; each value keeps its
     * position, whatever it is called.
     */
    @Override
    public Observable<BaseBean<List<PostTagBean>>> communityPostTagSearch(String sortType, String type, String page, String pageSize, String title, String tag_ids) {
        return retrofitService.communityPostTagSearch(sortType, type, page, pageSize, title, tag_ids);
    }


}
