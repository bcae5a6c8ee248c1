/*
 * Loads a vehicle's details and then its discount list, in that order, and reports both to the
 * view together. The details come from the response's "car_detail" key and are stored. Only then
 * is the discount request sent, and its "discount" list goes to dataLoaded along with the stored
 * details. A failure at either step calls dataLoadError and stops the chain, so dataLoaded never
 * runs with only one part.
 */
package com.melvovo.wcjs.view.vehicle.presenter;

import android.content.Context;

import com.melvovo.wcjs.model.VehicleDetail;
import com.melvovo.wcjs.model.VehicleSuper;
import com.melvovo.wcjs.net.HttpResponseUtil;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.base.presenter.BasePresenter;
import com.melvovo.wcjs.view.vehicle.model.IVehicleDetailModel;
import com.melvovo.wcjs.view.vehicle.model.Impl.VehicleDetailModelImpl;
import com.melvovo.wcjs.view.vehicle.view.IVehicleDetailView;

import java.util.List;

public class VehicleDetailPresenter extends BasePresenter {

    private IVehicleDetailView mView;
    private IVehicleDetailModel mModel;

    private VehicleDetail mDetails;
    private List<VehicleSuper> mDiscountList;

    public VehicleDetailPresenter(Context context, IVehicleDetailView view) {
        super(context);
        mView = view;
        mModel = new VehicleDetailModelImpl(context);
    }

    public void requestData() {
        getVehicleDetails();
    }

    private void getVehicleDetails() {
        mModel.vehicleDetailRequest(mView.getTypeId(), new HttpCallback() {
            @Override
            public void onSuccess(final HttpResponseUtil responseUtil) {
                mDetails = responseUtil.modelFrom(VehicleDetail.class, "car_detail");
                // The chain is built here so that the discount request starts only after mDetails
                // has been assigned.
                getVehicleDiscount();
            }

            @Override
            public void onFailure(String msg) {
                mView.dataLoadError(msg);
            }
        });
    }

    private void getVehicleDiscount() {
        mModel.vehicleDiscountRequest(new HttpCallback() {
            @Override
            public void onSuccess(HttpResponseUtil responseUtil) {
                mDiscountList = responseUtil.modelListFromJson(VehicleSuper.class,
                        "discount");
                mView.dataLoaded(mDetails, mDiscountList);
            }

            @Override
            public void onFailure(String msg) {
                mView.dataLoadError(msg);
            }
        });
    }

    /**
     * This is valid only after the details request has succeeded, because mDetails is assigned
     * there and is read here without a check.
     */
    public String getVehicleId() {
        return String.valueOf(mDetails.id);
    }

    /**
     * Returns null until the discount request has succeeded.
     */
    public List<VehicleSuper> getDiscountList() {
        return mDiscountList;
    }
}
