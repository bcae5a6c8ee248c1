package com.melvovo.wcjs.view.vehicle.model.Impl;

import android.content.Context;

import com.melvovo.wcjs.net.TopicApiService;
import com.melvovo.wcjs.view.base.model.BaseModelImpl;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.vehicle.model.INewCarModel;

public class NewCarModelImpl extends BaseModelImpl implements INewCarModel {
    public NewCarModelImpl(Context context) {
        super(context);
    }

    @Override
    public void getTopicRequest(boolean needCover, String page, String count, HttpCallback callback) {
        // Argument order changes here: the service takes page and count before needCover.
        TopicApiService.getTopicRequest(mContext, page, count, needCover, getResponseHandler(callback));
    }
}
