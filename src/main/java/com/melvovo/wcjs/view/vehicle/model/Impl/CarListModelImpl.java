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
    public void vechicleNewCarRequest(int page,String catId,HttpCallback callback) {
        // This calls the topic request, passing page as an int and catId unchanged.
        TopicApiService.getVehicleTopicRequest(mContext,page,catId,getResponseHandler(callback));
    }
}
