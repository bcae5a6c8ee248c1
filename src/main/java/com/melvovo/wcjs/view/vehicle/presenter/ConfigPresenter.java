/*
 * Requests a vehicle's configuration and a side-by-side comparison through the model, parses each
 * JSON reply into a bean with JsonUtil and hands the bean to the view. Network failures and JSON
 * parse errors both reach the view through dataLoadError.
 */
package com.melvovo.wcjs.view.vehicle.presenter;

import android.content.Context;

import com.melvovo.wcjs.model.CarConfigureModel;
import com.melvovo.wcjs.model.CarPKBean;
import com.melvovo.wcjs.net.HttpResponseUtil;
import com.melvovo.wcjs.net.JsonUtil;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.base.presenter.BasePresenter;
import com.melvovo.wcjs.view.vehicle.ConfigurationActivity;
import com.melvovo.wcjs.view.vehicle.model.IConfigModel;
import com.melvovo.wcjs.view.vehicle.model.Impl.VehicleConfigModelImpl;
import com.melvovo.wcjs.view.vehicle.view.IVConfigView;
import com.google.gson.JsonSyntaxException;

public class ConfigPresenter extends BasePresenter {

    private IVConfigView mView;

    private IConfigModel mModel;

    /**
     * Holds the last configuration parsed by getVehicleCongig. Each successful reply overwrites it
     * before it goes to the view.
     */
    private CarConfigureModel carConfigureModel;

    public ConfigPresenter(Context context, IVConfigView vView) {
        super(context);

        mView = vView;
        // The model is always this concrete class, which the instanceof check in getCarPK relies
        // on.
        mModel = new VehicleConfigModelImpl(context);
    }

    public void getVehicleCongig(String styleIds, String modelId, String isSell, String year) {
        mModel.vehicleConfigRequest(styleIds, modelId, isSell, year, new HttpCallback() {
            @Override
            public void onSuccess(HttpResponseUtil result) {
                try {
                    carConfigureModel = JsonUtil.modelFrom(result.getJson(), CarConfigureModel.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    // Sends the parse error through this callback's own onFailure, so the view
                    // gets it as dataLoadError. The return keeps the view from getting a
                    // configuration that failed to parse.
                    onFailure("服务器JSON数据错误:" + e.getMessage());
                    return;
                }
                mView.getCarConfigureData(carConfigureModel);
            }

            @Override
            public void onFailure(String errorMsg) {
                mView.dataLoadError(errorMsg);
            }
        });
    }

    public void getCarPK(String styleIds, String cityName) {
        // When the view is not a ConfigurationActivity, nothing is requested and neither callback
        // runs, so the view gets neither data nor an error.
        if (mModel instanceof VehicleConfigModelImpl && mView instanceof ConfigurationActivity) {
            ((VehicleConfigModelImpl) mModel).carPKRequest(styleIds, cityName, new HttpCallback() {
                @Override
                public void onSuccess(HttpResponseUtil result) {
                    try {
                        CarPKBean carPKBean = JsonUtil.modelFrom(result.getJson(), CarPKBean.class);
                        ((ConfigurationActivity) mView).getCarPKData(carPKBean);
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                        // Same route for parse errors as in getVehicleCongig. The view call sits
                        // inside the try, so no return is needed.
                        onFailure("服务器JSON数据错误:" + e.getMessage());
                    }
                }

                @Override
                public void onFailure(String errorMsg) {
                    mView.dataLoadError(errorMsg);
                }
            });
        }
    }
}
