/*
 * Fetches a topic list for the new-car screen: the request goes to a NewCarModelImpl built from
 * the context, the JSON reply is parsed into a TopicModel and handed to the view, and a failure
 * message goes to the view's error handler.
 */
package com.melvovo.wcjs.view.vehicle.presenter;

import android.content.Context;

import com.melvovo.wcjs.model.TopicModel;
import com.melvovo.wcjs.net.HttpResponseUtil;
import com.melvovo.wcjs.net.JsonUtil;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.base.presenter.BasePresenter;
import com.melvovo.wcjs.view.vehicle.model.INewCarModel;
import com.melvovo.wcjs.view.vehicle.model.Impl.NewCarModelImpl;
import com.melvovo.wcjs.view.vehicle.view.IVCarNewView;

public class VehicleNewCarPresenter extends BasePresenter {

    private INewCarModel mModel;
    private IVCarNewView mView;

    public VehicleNewCarPresenter(Context context, IVCarNewView mView) {
        super(context);
        this.mView = mView;
        mModel = new NewCarModelImpl(context);
    }

    /**
     * The three arguments are passed to the model unchanged, with no checks here, so null or empty
     * values reach the request as given.
     */
    public void getTopicRequest(boolean isNewEnergy,String tid,String page){
        mModel.getTopicRequest(isNewEnergy, tid, page, new HttpCallback() {
            @Override
            public void onSuccess(HttpResponseUtil responseUtil) {
                TopicModel topicModel =JsonUtil.modelFrom(responseUtil.getJson(), TopicModel.class);
                mView.getTopicRequest(topicModel);
            }

            @Override
            public void onFailure(String message) {
               mView.dataLoadError(message);
            }
        });

    }


}
