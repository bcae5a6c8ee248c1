/*
 * Backs INewCarModel with one request to TopicApiService.getTopicRequest. It passes the inherited
 * context and a handler that getResponseHandler builds from the callback, and the result arrives
 * through that handler.
 */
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

    /**
     * isNewEnergy is a boolean flag, while tid and page are strings.
     */
    @Override
    public void getTopicRequest(boolean isNewEnergy, String tid, String page, HttpCallback callback) {
        // Argument order changes here: the service takes tid and page before isNewEnergy.
        TopicApiService.getTopicRequest(mContext, tid, page, isNewEnergy, getResponseHandler(callback));
    }
}
