/*
 * Fetches total sales for a brand, series and city through a model built from the context. It
 * parses the JSON reply into a SellsCountModel and passes it to the view's vehicleLevel callback,
 * or passes the failure message to dataLoadError. The presenter keeps no result state: each call
 * starts its own request and reports through its own callback.
 */
package com.melvovo.wcjs.view.vehicle.presenter;

import android.content.Context;

import com.melvovo.wcjs.model.SellsCountModel;
import com.melvovo.wcjs.net.HttpResponseUtil;
import com.melvovo.wcjs.net.JsonUtil;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.base.presenter.BasePresenter;
import com.melvovo.wcjs.view.vehicle.model.IVehicleSellsCountModel;
import com.melvovo.wcjs.view.vehicle.model.Impl.VehicleSellsCountModelImpl;
import com.melvovo.wcjs.view.vehicle.view.IVehicleSellsView;

public class VehicleSellsCountPresenter extends BasePresenter {
    private IVehicleSellsCountModel mVehicleModel;
    private IVehicleSellsView mVehicleView;

    public VehicleSellsCountPresenter(Context context, IVehicleSellsView mVehicleView) {
        super(context);
        this.mVehicleView = mVehicleView;
        this.mVehicleModel = new VehicleSellsCountModelImpl(context);
    }


    /**
     * 通用车车系总销量的前后端交互
     */
    public void  saleCarData(String brandId, String seriesId, String cityId){
        // The three ids go to the model unchanged, and the model builds and sends the request.
        mVehicleModel.sellsCountRequest(brandId, seriesId, cityId, new HttpCallback() {
            @Override
            public void onSuccess(HttpResponseUtil responses) {
                SellsCountModel mSellsCount = JsonUtil.modelFrom(responses.getJson(),SellsCountModel.class);
                mVehicleView.vehicleLevel(mSellsCount);
            }

            @Override
            public void onFailure(String msg) {
                mVehicleView.dataLoadError(msg);
            }
        });

    }

}
