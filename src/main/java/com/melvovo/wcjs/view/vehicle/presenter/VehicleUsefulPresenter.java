/*
 * Fetches two kinds of data for a view and forwards each result to it: hot tags for a topic and
 * page, and cars for a style and tag. Each public method makes one request through the model, maps
 * the whole response JSON to a model class with JsonUtil, and passes that model to the view.
 * Request failures go to dataLoadError. The methods share no state beyond the model and view set
 * in the constructor, so they can be called in any order.
 */
package com.melvovo.wcjs.view.vehicle.presenter;

import android.content.Context;

import com.melvovo.wcjs.model.CarStyleModel;
import com.melvovo.wcjs.model.HotTagModel;
import com.melvovo.wcjs.net.HttpResponseUtil;
import com.melvovo.wcjs.net.JsonUtil;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.base.presenter.BasePresenter;
import com.melvovo.wcjs.view.vehicle.model.IUsefulModel;
import com.melvovo.wcjs.view.vehicle.model.Impl.UsefulModelImpl;
import com.melvovo.wcjs.view.vehicle.view.IVUsefulView;

public class VehicleUsefulPresenter extends BasePresenter {

    private IUsefulModel mModel;
    private IVUsefulView mView;

    public VehicleUsefulPresenter(Context context, IVUsefulView usefulView) {
        super(context);
        mView = usefulView;
        mModel = new UsefulModelImpl(context);

    }

    /**
     * 车身颜色和标签
     */
    public void getHotTagsRequest(String topicId, String page) {
        // topicId and page are passed to the model unchanged as strings.
        mModel.getHotTagsRequest(topicId, page, new HttpCallback() {
            @Override
            public void onSuccess(HttpResponseUtil util) {
                HotTagModel model = JsonUtil.modelFrom(util.getJson(), HotTagModel.class);
                mView.getHotTagsData(model);
            }

            @Override
            public void onFailure(String msg) {
                mView.dataLoadError(msg);
            }
        });
    }


    /**
     * 有用车款
     *
     * @param styleId
     * @param tagId
     */
    public void getUsefulStyleCar(String styleId, String tagId) {
        // styleId and tagId pass to the model unchanged.
        mModel.getUsefulStyleCar(styleId, tagId, new HttpCallback() {
            @Override
            public void onSuccess(HttpResponseUtil util) {
                // The mapped model is handed to the view without any null or result check.
                CarStyleModel model = JsonUtil.modelFrom(util.getJson(), CarStyleModel.class);
                mView.getUsefulStyleCarData(model);
            }

            @Override
            public void onFailure(String msg) {
                mView.dataLoadError(msg);
            }
        });
    }
}
