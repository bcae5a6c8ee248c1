/*
 * Backs ICarListModel with a single request. The tid and page it receives go unchanged to
 * TopicApiService.getVehicleTopicRequest, together with the inherited context and the handler that
 * getResponseHandler builds from the callback.
 */
package com.melvovo.wcjs.view.vehicle.model.Impl;

import android.content.Context;

import com.melvovo.wcjs.net.TopicApiService;
import com.melvovo.wcjs.view.base.model.BaseModelImpl;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.vehicle.model.ICarListModel;

public class CarListModelImpl extends BaseModelImpl implements ICarListModel {
    public CarListModelImpl(Context context) {
        super(context);
    }

    @Override
    public void vechicleNewCarRequest(int tid,String page,HttpCallback callback) {
        // This calls the topic request, passing tid as an int and page unchanged.
        TopicApiService.getVehicleTopicRequest(mContext,tid,page,getResponseHandler(callback));
    }
}
