/*
 * Requests one page of topic data for a topic id through CarListModelImpl and hands the result to
 * the view. On success the response is mapped into a TopicModel and passed to getVehicleTopicData;
 * on failure the message goes to dataLoadError. The view is given at construction, so it exists
 * before any request is made.
 */
package com.melvovo.wcjs.view.vehicle.presenter;

import android.content.Context;

import com.melvovo.wcjs.model.TopicModel;
import com.melvovo.wcjs.net.HttpResponseUtil;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.base.presenter.BasePresenter;
import com.melvovo.wcjs.view.vehicle.model.ICarListModel;
import com.melvovo.wcjs.view.vehicle.model.Impl.CarListModelImpl;
import com.melvovo.wcjs.view.vehicle.view.ICarListView;

public class CarListPresenter extends BasePresenter {

    private ICarListView mView;
    private ICarListModel iCarListModel;

    public CarListPresenter(Context context, ICarListView mView) {
        super(context);
        this.mView = mView;
        iCarListModel = new CarListModelImpl(context);
    }


    /**
     * 获取新车上市主题分类数据
     */
    public void getVehicleTopicData(int tid, String page) {

        // tid and page are forwarded unchanged, and the callback below is the only place the view
        // learns the outcome.
        iCarListModel.vechicleNewCarRequest(tid, page, new HttpCallback() {

            @Override
            public void onSuccess(HttpResponseUtil response) {
                TopicModel topicmodel = response.modelFrom(TopicModel.class);

                mView.getVehicleTopicData(topicmodel);
            }

            @Override
            public void onFailure(String msg) {

                mView.dataLoadError(msg);
            }
        });
    }
}
