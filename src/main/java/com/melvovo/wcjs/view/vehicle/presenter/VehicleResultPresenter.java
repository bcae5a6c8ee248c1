/*
 * Supplies pages of vehicle search results to a list view built on BaseListPresenter.
 * sendRequestData picks one of two requests from the view state: either the models of the brand
 * chosen in the hosting VehicleBaseFragmentActivity, or a filtered, sorted page that uses the
 * conditions stored in that activity. Both successful replies go to the inherited
 * executeSucceedResult, and failures go to the view's dataLoadError.
 */
package com.melvovo.wcjs.view.vehicle.presenter;

import android.content.Context;

import com.melvovo.wcjs.model.VehicleBrandModel;
import com.melvovo.wcjs.model.VehicleConditionReq;
import com.melvovo.wcjs.net.HttpResponseUtil;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.base.presenter.BaseListPresenter;
import com.melvovo.wcjs.view.vehicle.VehicleBaseFragmentActivity;
import com.melvovo.wcjs.view.vehicle.model.IVehicleResultModel;
import com.melvovo.wcjs.view.vehicle.model.Impl.VehicleResultModelImpl;
import com.melvovo.wcjs.view.vehicle.view.IVehicleResultView;

/**
 * 车库 -- 搜索结果
 */
public class VehicleResultPresenter extends BaseListPresenter<VehicleBrandModel> {

    private IVehicleResultModel mModel;
    private IVehicleResultView mView;

    public VehicleResultPresenter(Context context, IVehicleResultView view) {
        super(context, view);
        this.mView = view;
        this.mModel = new VehicleResultModelImpl(context);
    }

    @Override
    public void sendRequestData() {
        // The context is cast to VehicleBaseFragmentActivity in both branches, so this presenter
        // works only when created with that activity; the brand branch ignores the sort order and
        // the page index.
        if(mView.isBrandResult()){
            getBrandResult(((VehicleBaseFragmentActivity)mContext).getCarBrandModel().id);
            return;
        }

        int sortIndex = mView.getSortIndex();
        int mCurPageIndex = mView.getCurrentPageIndex();

        VehicleConditionReq req = ((VehicleBaseFragmentActivity) mContext).getVehicleCondition();
        // With no stored conditions an empty VehicleConditionReq is sent, so the filter request
        // still runs instead of receiving null.
        req = req == null ? new VehicleConditionReq() : req ;
        mModel.filterVehicleResultRequest(mCurPageIndex, req, sortIndex, new HttpCallback() {
            @Override
            public void onSuccess(HttpResponseUtil responseUtil) {
                executeSucceedResult(responseUtil);
            }

            @Override
            public void onFailure(String message) {
                mView.dataLoadError(message);
            }
        });
    }

    public void getBrandResult(String brandId){
        mModel.vehicleTypesResultRequest(brandId, new HttpCallback() {
            @Override
            public void onSuccess(HttpResponseUtil responseUtil) {
                executeSucceedResult(responseUtil);
            }

            @Override
            public void onFailure(String message) {
                mView.dataLoadError(message);
            }
        });
    }
}
