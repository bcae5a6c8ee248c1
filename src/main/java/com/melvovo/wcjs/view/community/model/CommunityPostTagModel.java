/*
 * Implements the post-tag Model by forwarding each call to a RetrofitService obtained from
 * RetrofitHelper in the constructor and returning its Observable unchanged. The two list calls and
 * the search share the same BaseBean-wrapped PostTagBean result, so callers can handle all three
 * alike.
 */
package com.melvovo.wcjs.view.community.model;

import android.content.Context;

import com.melvovo.wcjs.model.BaseBean;
import com.melvovo.wcjs.model.PostTagBean;
import com.melvovo.wcjs.service.RetrofitHelper;
import com.melvovo.wcjs.service.RetrofitService;
import com.melvovo.wcjs.view.community.contract.CommunityPostTagContract;

import java.util.List;

import rx.Observable;

public class CommunityPostTagModel implements CommunityPostTagContract.Model {
    private RetrofitService retrofitService;

    public CommunityPostTagModel(Context context) {
        retrofitService = RetrofitHelper.getInstance(context).getServer();
    }

    @Override
    public Observable<BaseBean<List<PostTagBean>>> communityPostTagList1(String is_recommend) {
        return retrofitService.communityPostTagList1(is_recommend);
    }

    @Override
    public Observable<BaseBean<List<PostTagBean>>> communityPostTagList2(String is_recommend, String type, String pageSize, String is_merge) {
        // The parameter is named pageSize here and page_size in the interface; Java matches by
        // position only, so it still arrives third and is forwarded third.
        return retrofitService.communityPostTagList2(is_recommend, type, pageSize, is_merge);
    }

    /**
     * Each value is forwarded in its position, in the interface's order.
     */
    @Override
    public Observable<BaseBean<List<PostTagBean>>> communityPostTagSearch(String is_recommend, String type, String keyword, String pageSize, String page, String is_merge) {
        return retrofitService.communityPostTagSearch(is_recommend, type, keyword, pageSize, page, is_merge);
    }


}
