/*
 * Requests the vehicle types for the brand id the view supplies and passes the list to the view.
 * The view gets a load error when the request fails or returns no models.
 */
package com.melvovo.wcjs.view.vehicle.presenter;

import android.content.Context;

import com.melvovo.wcjs.model.VehicleBrandModel;
import com.melvovo.wcjs.net.HttpResponseUtil;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.base.presenter.BasePresenter;
import com.melvovo.wcjs.view.vehicle.model.IBrandModel;
import com.melvovo.wcjs.view.vehicle.model.Impl.BrandModelImpl;
import com.melvovo.wcjs.view.vehicle.view.ITypeChooseView;

import java.util.List;

public class TypeChoosePresenter extends BasePresenter {

	private ITypeChooseView mView;

	private IBrandModel mModel;

	public TypeChoosePresenter(Context context, ITypeChooseView view) {
		super(context);
		mView = view;
		mModel = new BrandModelImpl(context);
	}

	public void getVehicleTypeData() {
		mModel.vehicleTypeDataRequest(
				mView.getBrandId(), new HttpCallback() {

					@Override
					public void onSuccess(HttpResponseUtil response) {
						// The list is mapped from the response's "models" array. Null and empty
						// results are handled alike and give the view a no-models, tap-to-reload
						// message.
						List<VehicleBrandModel> typeList = response.modelListFromJson(
								VehicleBrandModel.class, "models");
						if (typeList == null || typeList.isEmpty()) {
							mView.dataLoadError("暂无相关车型，点击重新加载");
						} else {
							mView.listDataLoaded(typeList);
						}
					}

					@Override
					public void onFailure(String result) {
						mView.dataLoadError(result);
					}
				});
	}

}
