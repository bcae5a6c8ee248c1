/*
 * Lists candidate vehicle models from a filter search, relying on BaseListFragment for loading and
 * paging. The section number sets the mode: 0 and 1 are sort orders, passed to the presenter
 * through getSortIndex, while 3 marks a brand result. Brand results turn off pull-to-refresh and
 * load-more, and read the "models" JSON key instead of "model". Tapping a row copies its id into
 * type_id and opens the style chooser with that model.
 */
package com.melvovo.wcjs.view.vehicle.fragment;

import android.os.Bundle;
import android.view.View;

import com.melvovo.wcjs.model.VehicleBrandModel;
import com.melvovo.wcjs.net.HttpResponseUtil;
import com.melvovo.wcjs.utils.CommonUtil;
import com.melvovo.wcjs.view.base.BaseListAdapter;
import com.melvovo.wcjs.view.base.BaseListFragment;
import com.melvovo.wcjs.view.vehicle.VehicleStyleChooseActivity;
import com.melvovo.wcjs.view.vehicle.adapter.VehicleTypeChooseAdapter;
import com.melvovo.wcjs.view.vehicle.presenter.VehicleResultPresenter;
import com.melvovo.wcjs.view.vehicle.view.IVehicleResultView;
import com.melvovo.wcjs.widget.LoadMoreListView;

import java.util.List;

/**
 * 筛选中间车型候选页
 */
public class VehicleResultListFragment
		extends BaseListFragment<VehicleBrandModel> implements IVehicleResultView {

	public static VehicleResultListFragment newInstance(int sectionNumber) {
		VehicleResultListFragment fragment = new VehicleResultListFragment();
		Bundle args = new Bundle();
		args.putInt("section_number", sectionNumber);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Section 0 and brand results are marked user-visible at once. Section 1 waits for
		// visibility to be set from outside.
		if (mSectionNumber == 0 || isBrandResult()) {
			setUserVisibleHint(true);
		}
	}

	@Override
	protected void configListViewIfNeed(LoadMoreListView listView) {
		// A brand result comes as one complete list, so both refreshing and paging are switched
		// off.
		if (isBrandResult()) {
			setPullToRefreshEnable(false);
			setLoadMoreEnable(false);
		}
	}

	@Override
	public void setEmptyListResult() {
		setLoadingStatus(false, "暂无相关数据，点击重新加载");
	}

	@Override
	protected VehicleResultPresenter getPresenter() {
		return new VehicleResultPresenter(getActivity(), this);
	}

	@Override
	public BaseListAdapter<VehicleBrandModel> getListAdapter() {
		return new VehicleTypeChooseAdapter(getActivity());
	}

	@Override
	protected void onListItemClicked(View view, VehicleBrandModel entity,
									 int position) {
		if (entity == null) {
			return;
		}
		// type_id is overwritten with the model's id before the entity is passed on, so the style
		// chooser receives the model id in that field.
		entity.type_id = entity.id;
		CommonUtil.startNewActivity(getActivity(),
				VehicleStyleChooseActivity.class,
				"Key_CarEntity", entity);
	}

	@Override
	public boolean parseListData(HttpResponseUtil responseUtil,
								 List<VehicleBrandModel> list) {
		// Both parse overloads must pick the same key. One fills the given list and returns a
		// success flag; the other returns a new list.
		String key = isBrandResult() ? "models" : "model";
		return responseUtil.modelListFromJson(
				VehicleBrandModel.class, key, list);
	}

	@Override
	public List<VehicleBrandModel> parseListData(HttpResponseUtil responseUtil) {
		String key = isBrandResult() ? "models" : "model";
		return responseUtil.modelListFromJson(VehicleBrandModel.class, key);
	}

	public static final String[] SORTS = {
			"按热度",
			"按价格",
	};

	@Override
	public String getFragmentTitle(int position) {
		// Only 0 and 1 are valid here. Section 3 has no entry in SORTS.
		return SORTS[position];
	}

	@Override
	public boolean isBrandResult() {
		return mSectionNumber == 3;
	}

	@Override
	public int getSortIndex() {
		return mSectionNumber;
	}

	@Override
	public String getCacheKeyPrefix() {
		// Null, so this list uses no cache key prefix.
		return null;
	}

}
