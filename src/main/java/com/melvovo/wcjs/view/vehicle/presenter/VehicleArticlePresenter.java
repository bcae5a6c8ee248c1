/*
 * Fetches an article by id, logs the raw JSON and gives the view the response mapped to
 * NewArticleModel. A failed request goes to the view's dataLoadError with the callback's message.
 */
package com.melvovo.wcjs.view.vehicle.presenter;

import android.content.Context;

import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.model.NewArticleModel;
import com.melvovo.wcjs.net.HttpResponseUtil;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.base.presenter.BasePresenter;
import com.melvovo.wcjs.view.vehicle.model.IVehicleArticleModel;
import com.melvovo.wcjs.view.vehicle.model.Impl.VehicleArticleModelImpl;
import com.melvovo.wcjs.view.vehicle.view.IVehiclArticleView;

public class VehicleArticlePresenter extends BasePresenter {

	private IVehiclArticleView mVehicleView;

	private IVehicleArticleModel mVehicleModel;

	public VehicleArticlePresenter(Context context, IVehiclArticleView view) {
		super(context);
		mVehicleView = view;
		mVehicleModel = new VehicleArticleModelImpl(context);
	}

	/**
	 * 资讯详情
	 */
	public void getArticleData(String articleId) {
		mVehicleModel.articleRequest(
				articleId, new HttpCallback() {

					@Override
					public void onSuccess(HttpResponseUtil response) {
						// Logging comes before mapping, so the raw payload shows up in the log
						// whatever the mapping produces.
						LogUtil.e(" 资讯详情 " + response.getJson());

						NewArticleModel newsModel = response.modelFrom(NewArticleModel.class);
						mVehicleView.getArticleData(newsModel);
					}

					@Override
					public void onFailure(String result) {
						mVehicleView.dataLoadError(result);
					}
				});
	}
}
