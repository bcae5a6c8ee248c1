/*
 * Requests car images for a model, style, outer color and cid. It then either reports zero images
 * or maps the response to CarImgListModel for the view.
 */
package com.melvovo.wcjs.view.vehicle.presenter;

import android.content.Context;

import com.melvovo.wcjs.model.CarImgListModel;
import com.melvovo.wcjs.net.HttpResponseUtil;
import com.melvovo.wcjs.net.JsonUtil;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.base.presenter.BasePresenter;
import com.melvovo.wcjs.view.vehicle.model.ICarImgModel;
import com.melvovo.wcjs.view.vehicle.model.Impl.VehicleCarImgModelImpl;
import com.melvovo.wcjs.view.vehicle.view.IVehicleCarImgView;

public class VehicleCarImgPresenter extends BasePresenter {

	/**
	 * Public so that a view can compare the message it receives and tell the empty-image case
	 * apart from failure text.
	 */
	public static final String ERROR_ZERO_IMAGE = "车型图片数量为0";

	private IVehicleCarImgView mView;
	private ICarImgModel mModel;

	public VehicleCarImgPresenter(Context context, IVehicleCarImgView view) {
		super(context);
		mView = view;
		mModel = new VehicleCarImgModelImpl(context);
	}

	/**
	 * 车型图片数据
	 */
	public void vehicleCarImgRequest(String model_id, String style_id, String outerColor, String cid) {
		mModel.vehicleCarImgRequest(
				model_id, style_id, outerColor, cid, new HttpCallback() {

					@Override
					public void onSuccess(HttpResponseUtil response) {
						String json = response.getJson().toString();
						// The check is a text match on the compact JSON that toString produces. It
						// fires when any "image_list" key anywhere in the response holds an empty
						// array.
						if (json.contains("\"image_list\":[]")) {
							mView.dataLoadError(ERROR_ZERO_IMAGE);
						} else {
							CarImgListModel model = JsonUtil.modelFrom(
									response.getJson(), CarImgListModel.class);
							mView.getVehicleCarImg(model);
						}
					}

					@Override
					public void onFailure(String result) {
						mView.dataLoadError(result);
					}
				});
	}
}
