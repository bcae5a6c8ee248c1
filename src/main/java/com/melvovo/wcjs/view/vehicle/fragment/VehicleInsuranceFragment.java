/*
 * Lets the user adjust insurance options in a cost calculator. A list of insurance items is backed
 * by the shared CostFigureUtil singleton, with a side drawer for choosing an amount. Tapping a
 * selected item records it in mAction and opens the FigureDrawerFragment with that item's option
 * table and current index. The drawer reports the chosen row through itemSelected, which stores it
 * in CostFigureUtil, refreshes the list and closes the drawer. Price recalculations from
 * CostFigureUtil also refresh the list until onDestroy unregisters the listener.
 */
package com.melvovo.wcjs.view.vehicle.fragment;

import android.view.View;
import android.widget.ListView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.OnItemClick;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.view.base.BaseFragment;
import com.melvovo.wcjs.view.vehicle.adapter.InsuranceListAdapter;
import com.melvovo.wcjs.view.vehicle.util.CostFigureUtil;

/**
 * 保险费用接收类
 */
public class VehicleInsuranceFragment extends BaseFragment
		implements FigureDrawerFragment.ItemSelectedListener,
		CostFigureUtil.PriceFiguredListener {

	@BindView(R.id.list_view_insurance)
	ListView mListView;
	@BindView(R.id.layout_drawer)
	DrawerLayout layoutCostDrawer;
	private InsuranceListAdapter mAdapter;

	private FigureDrawerFragment mDrawerFragment;

	/**
	 * The insurance item the drawer is currently open for, reset to -1 once a value has been
	 * chosen.
	 */
	private int mAction;

	@Override
	public void setupView(View layoutContent) {
		setListAdapter();
		mDrawerFragment = (FigureDrawerFragment) getChildFragmentManager()
				.findFragmentById(R.id.fragment_drawer);
		mDrawerFragment.initLayout(layoutContent.findViewById(R.id.fragment_drawer)
				, layoutCostDrawer);
		mDrawerFragment.setOnItemSelectedListener(this);
		// Paired with removeFiguredListener in onDestroy; without it the singleton would keep
		// calling a destroyed fragment.
		CostFigureUtil.getInstance().addFiguredListener(this);
	}

	private void setListAdapter() {
		// The adapter is built once from the string array; later calls only ask the existing
		// adapter to redraw.
		if (mAdapter == null) {
			String[] array = getResources()
					.getStringArray(R.array.vehicle_insurance_item);
			mAdapter = new InsuranceListAdapter(getActivity(), array);
			mListView.setAdapter(mAdapter);
		} else {
			mAdapter.notifyDataSetChanged();
		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_vehicle_insurance_cost;
	}

	@Override
	public boolean setupViewNeedRoot() {
		return true;
	}

	@OnItemClick(R.id.list_view_insurance)
	public void onItemClick(int position) {
		mAction = position;
		CostFigureUtil util = CostFigureUtil.getInstance();
		// Items not currently selected in CostFigureUtil open no drawer.
		if (!util.getInsuranceSelect(position)) {
			return;
		}
		String title = "";
		Object[][] data = null;
		int index = 0;
		switch (mAction) {
			case CostFigureUtil.POSITION_3RD:
				data = CostFigureUtil.INSURANCE_3RD;
				index = util.getInsurance3rdIndex();
				title = getString(R.string.title_claim_amount);
				break;
			case CostFigureUtil.POSITION_SCRATCH:
				data = CostFigureUtil.INSURANCE_SCRATCH;
				index = util.getInsuranceScratchIndex();
				title = getString(R.string.title_claim_amount);
				break;
			case CostFigureUtil.POSITION_PEOPLE:
				data = CostFigureUtil.INSURANCE_PEOPLE;
				index = util.getInsurancePeopleIndex();
				title = getString(R.string.title_people_amount);
				break;
			case CostFigureUtil.POSITION_GLASS:
				data = CostFigureUtil.INSURANCE_GLASS;
				index = util.getInsuranceGlassIndex();
				title = getString(R.string.title_country_choose);
				break;
			// Other positions have no option table, so no drawer opens.
			default:
				return;
		}
		mDrawerFragment.initDataAndOpen(title, data, index);
	}

	@Override
	public void itemSelected(int position) {
		CostFigureUtil util = CostFigureUtil.getInstance();
		// This relies on mAction still holding the item from onItemClick. With -1 no case matches:
		// nothing is stored, but the list still refreshes and the drawer closes.
		switch (mAction) {
			case CostFigureUtil.POSITION_3RD:
				util.setInsurance3rdIndex(position);
				break;
			case CostFigureUtil.POSITION_SCRATCH:
				util.setInsuranceScratchIndex(position);
				break;
			case CostFigureUtil.POSITION_PEOPLE:
				util.setInsurancePeopleIndex(position);
				break;
			case CostFigureUtil.POSITION_GLASS:
				util.setInsuranceGlassIndex(position);
				break;
		}
		setListAdapter();
		mAction = -1;
		mDrawerFragment.closeDrawer();
	}

	@Override
	public void onPriceFigured() {
		setListAdapter();
	}

	/**
	 * Returns true only when the back press was used to close an open drawer. False leaves the
	 * back press to the caller, including when the drawer fragment is not set up yet.
	 */
	public boolean onBackPressed() {
		if (mDrawerFragment == null) {
			return false;
		}
		if (mDrawerFragment.isDrawerOpen()) {
			mDrawerFragment.closeDrawer();
			return true;
		}
		return false;
	}

	@Override
	public void onDestroy() {
		CostFigureUtil.getInstance().removeFiguredListener(this);
		super.onDestroy();
	}

}
