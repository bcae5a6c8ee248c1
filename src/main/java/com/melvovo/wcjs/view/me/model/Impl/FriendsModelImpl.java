/*
 * Implements IFriendsModel over NewsApiService. Both methods send the inherited context, the user
 * id, token and page number. The HttpCallback is turned into a response handler by the base
 * class's getResponseHandler.
 */
package com.melvovo.wcjs.view.me.model.Impl;

import android.content.Context;

import com.melvovo.wcjs.net.NewsApiService;
import com.melvovo.wcjs.view.base.model.BaseModelImpl;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.me.model.IFriendsModel;

public class FriendsModelImpl extends BaseModelImpl implements IFriendsModel {


    public FriendsModelImpl(Context context) {
        super(context);
    }

    @Override
    public void getFans(String id, String token, int page, HttpCallback callback) {
        NewsApiService.getFansRequest(mContext, id, token, page, getResponseHandler(callback));
    }

    /**
     * Takes the same arguments as getFans; only the service request differs.
     */
    @Override
    public void getFollows(String id, String token, int page, HttpCallback callback) {
        NewsApiService.getFollowsRequest(mContext, id, token, page, getResponseHandler(callback));
    }
}
