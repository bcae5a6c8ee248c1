/*
 * Loads vehicle styles for a type, groups them by year and feeds the view one year at a time.
 * getVehicleStyle parses the response into the shared lists mListData and mYearList.
 * updateListData then filters mListData by year. updateRadioState maps a radio position to a year
 * in mYearList, so it depends on a request having filled that list.
 */
package com.melvovo.wcjs.view.vehicle.presenter;

import android.content.Context;

import com.melvovo.wcjs.model.VehicleStyleModel;
import com.melvovo.wcjs.net.HttpResponseUtil;
import com.melvovo.wcjs.net.JsonUtil;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.base.presenter.BasePresenter;
import com.melvovo.wcjs.view.vehicle.model.IStyleModel;
import com.melvovo.wcjs.view.vehicle.model.Impl.StyleModelImpl;
import com.melvovo.wcjs.view.vehicle.view.IStyleChooseView;

import java.util.ArrayList;
import java.util.List;

public class StyleChoosePresenter extends BasePresenter {

	private IStyleChooseView mView;

	private IStyleModel mModel;

	private List<String> mYearList;

	private List<VehicleStyleModel> mListData;


	public StyleChoosePresenter(Context context, IStyleChooseView view) {
		super(context);
		mView = view;
		mModel = new StyleModelImpl(context);
		mListData = new ArrayList<>();
		mYearList = new ArrayList<>();
	}

	/**
	 * 车型数据请求
	 */
	public void getVehicleStyle() {
		// type_id comes from the view's brand model; when it is null, the view is told there is no
		// data and no request is sent.
		final String typeId = mView.getBrandModel().type_id;
		if (typeId == null) {
			mView.dataLoadError("暂无数据");
			return;
		}
		mModel.vehicleStyleDataRequest(typeId, new HttpCallback() {

			@Override
			public void onSuccess(HttpResponseUtil response) {
				// parseModelData fills the two presenter lists in place rather than returning
				// them.
				JsonUtil.parseModelData(
						response.getJson(), mListData, mYearList, mView.getBrandModel());
				if (mListData == null || mListData.isEmpty()) {
					mView.dataLoadError("暂无数据");
				} else {
					mView.setYearRadioGroup(mYearList);
					// The first year in the list is shown at first.
					updateListData(mYearList.get(0));
				}
			}

			@Override
			public void onFailure(String result) {
				mView.dataLoadError(result);
			}
		});
	}

	/**
	 * 根据年份更新ListView数据
	 */
	public void updateListData(String year) {
		// Builds a new list on each call. For example, with mYearList ["2016","2017"],
		// updateRadioState(1) passes "2017", and only items whose year equals "2017" reach the
		// view.
		List<VehicleStyleModel> data = new ArrayList<>();
		for (VehicleStyleModel item : mListData) {
			if (item.year.equals(year)) {
				data.add(item);
			}
		}
		mView.listDataLoaded(data);
	}

	public void updateRadioState(int position) {
		String year = mYearList.get(position);
		updateListData(year);
	}
}
