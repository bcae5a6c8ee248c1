/*
 * Filter screen where the user picks vehicle modes, countries, engine capacities and a price
 * range, and sees a live count of matching vehicles. Each change updates the shared
 * VehicleConditionReq and calls searchVehicles, which puts the buttons into a busy state and sends
 * a FilterCountVehicle request carrying that object. onSuccess writes the count into the result
 * button and re-enables reset. The result button opens VehicleBaseFragmentActivity with the
 * request, and reset clears every selection and the price range before searching again. initViews,
 * run from onCreateView, builds the request and condition lists that every handler and onSuccess
 * use.
 */
package com.melvovo.wcjs.view.vehicles.frags;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.util.ActivityNavigator;
import com.melvovo.wcjs.net.ApiResponse;
import com.melvovo.wcjs.net.HttpRequester;
import com.melvovo.wcjs.net.RequestType;
import com.melvovo.wcjs.view.base.BaseFragment2;
import com.melvovo.wcjs.view.misc.NoScrollGridView;
import com.melvovo.wcjs.view.misc.seekbar.RangeSeekBar;
import com.melvovo.wcjs.view.vehicles.VehicleBaseFragmentActivity;
import com.melvovo.wcjs.view.vehicles.adapter.ConditionGridAdapter;
import com.melvovo.wcjs.view.vehicles.models.VehicleCondition;
import com.melvovo.wcjs.view.vehicles.models.VehicleConditionReq;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ConditionChooseFragment extends BaseFragment2 {
	
	/**
	 * Stores sectionNumber in the fragment arguments under "section_number".
	 */
	public static ConditionChooseFragment newInstance(int sectionNumber) {
		ConditionChooseFragment fragment = new ConditionChooseFragment();
		
		Bundle args = new Bundle();
		args.putInt("section_number", sectionNumber);
		fragment.setArguments(args);
		return fragment;
	}
	
	@Bind(R.id.gv_vehicle_mode)
	NoScrollGridView gvVehicleMode;
	@Bind(R.id.gv_vehicle_country)
	NoScrollGridView gvVehicleCountry;
	@Bind(R.id.gv_vehicle_capacity)
	NoScrollGridView gvVehicleCapacity;
	@Bind(R.id.seek_bar_price)
	RangeSeekBar<Integer> mSbPrice;
	@Bind(R.id.tv_condition_price_value)
	TextView mPriceRange;
	@Bind(R.id.btn_filter_result)
	Button mBtnFilterResult;
	@Bind(R.id.btn_filter_reset)
	Button mBtnFilterReset;
	
	/**
	 * The single filter object shared by all handlers: it is sent with every count request and
	 * handed on by the result button, and initViews replaces it.
	 */
	VehicleConditionReq request;
	
	/**
	 * The isSelected flags on these items are the selection state, and each adapter displays the
	 * same list object.
	 */
	private List<VehicleCondition> modes, countries, capacities;
	private ConditionGridAdapter modeAdapter, countryAdapter, capacityAdapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 保留Fragment实例状态不销毁
		setRetainInstance(true);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View mRootView = inflater.inflate(R.layout.fragment_vehicle_condition_choose, container, false);
		ButterKnife.bind(this, mRootView);
		initViews();
		return mRootView;
	}
	
	public void initViews() {
		request = new VehicleConditionReq();
		// max_price starts at the seek bar's currently selected maximum; min_price is not set here
		// and keeps its VehicleConditionReq default.
		request.max_price = mSbPrice.getSelectedMaxValue().intValue();
		
		// 车辆电力形式
		String[] modeNames = getResources().getStringArray(R.array.condition_vehicle_modes);
		// Type codes 0, 1 and 2 tell createConditions which field to fill, and the same code is
		// passed to the matching adapter.
		modes = createConditions(modeNames, 0);
		modeAdapter = new ConditionGridAdapter(getContext(), 0);
		gvVehicleMode.setAdapter(modeAdapter);
		modeAdapter.setData(modes);
		
		// 车辆国别
		String[] countryNames = getResources().getStringArray(R.array.condition_vehicle_countries);
		countries = createConditions(countryNames, 1);
		countryAdapter = new ConditionGridAdapter(getContext(), 1);
		gvVehicleCountry.setAdapter(countryAdapter);
		countryAdapter.setData(countries);
		
		// 电机排量范围
		String[] capacityNames = getResources().getStringArray(R.array.condition_vehicle_cc);
		capacities = createConditions(capacityNames, 2);
		capacityAdapter = new ConditionGridAdapter(getContext(), 2);
		gvVehicleCapacity.setAdapter(capacityAdapter);
		capacityAdapter.setData(capacities);
		
		// 价格区间
		initPriceSeekBar();
		
		// 进入页面默认搜索车辆
		searchVehicles();
	}
	
	/**
	 * 初始化筛选条件内容
	 */
	private List<VehicleCondition> createConditions(String[] contents, int type) {
		// Builds one VehicleCondition per string, in array order. Only mode items get model_type,
		// which is their array index, so the third mode name gets 2. A type other than 0, 1 or 2
		// fills power_source, but initViews never passes one.
		List<VehicleCondition> conditions = new ArrayList<>();
		for (int i = 0; i < contents.length; i ++) {
			String content = contents[i];
			VehicleCondition condition = new VehicleCondition();
			switch (type) {
			case 0 : // 车辆电力形式
				condition.model_name = content;
				condition.model_type = i; 
				break;
			case 1 : // 车辆国别
				condition.country = content;
				break;
			case 2 : // 气缸排量
				condition.cc = content;
				break;
			default : // 动力形式
				condition.power_source = content;
				break;
			}
			conditions.add(condition);
		}
		return conditions;
	}
	
	private void initPriceSeekBar() {
		// Setup the range seek bar listener
		mSbPrice.setOnRangeSeekBarChangeListener(new RangeSeekBar.OnRangeSeekBarChangeListener<Integer>() {

			@Override
			public void onRangeSeekBarValuesChanged(RangeSeekBar<?> bar,
					Integer minValue, Integer maxValue) {

				String priceRange;
				// At or above the absolute maximum the upper end reads as open; for example min 10
				// with the thumb at the top shows "10万以上", while min 10 and max 30 shows "10万 -
				// 30万". The request always gets the raw values.
				if (maxValue >= mSbPrice.getAbsoluteMaxValue()) {
					priceRange = String.format("%d万以上", minValue);
				} else {
					priceRange = String.format("%d万 - %d万", minValue, maxValue);
				}
				
				mPriceRange.setText(priceRange);
				request.min_price = minValue.intValue();
				request.max_price = maxValue.intValue(); 
				
				// Each call of this listener sends a new count request.
				searchVehicles();
			}
		});
	}
	
	/**
	 * 重置筛选条件
	 */
	private void resetFilters() {
		// 车辆电力形式
		Iterator<VehicleCondition> iterator = modes.iterator();
		// Clears every flag in place; the same list objects are kept.
		while (iterator.hasNext()) {
			VehicleCondition condition = iterator.next();
			condition.isSelected = false;
		}
		// The adapter gets the same list again so that the grid shows the cleared flags.
		modeAdapter.setData(modes);
		
		// 车辆国别
		iterator = countries.iterator();
		while (iterator.hasNext()) {
			VehicleCondition condition = iterator.next();
			condition.isSelected = false;
		}
		countryAdapter.setData(countries);
		
		// 电机排量范围
		iterator = capacities.iterator();
		while (iterator.hasNext()) {
			VehicleCondition condition = iterator.next();
			condition.isSelected = false;
		}
		capacityAdapter.setData(capacities);
		
		// The thumbs are set to 0 and the absolute maximum, and the request is given the same two
		// values directly.
		mSbPrice.setSelectedMinValue(0);
		mSbPrice.setSelectedMaxValue(mSbPrice.getAbsoluteMaxValue());
		request.min_price = 0;
		request.max_price = mSbPrice.getAbsoluteMaxValue().intValue();
		
		// The three text filters are emptied, and the label shows the unlimited text instead of a
		// formatted range.
		request.country = "";
		request.cc = "";
		request.model = "";
		mPriceRange.setText("不限");
	}
	
	@OnClick({R.id.btn_filter_result, R.id.btn_filter_reset})
	public void onBtnClick(View v) {
		switch (v.getId()) {
		case R.id.btn_filter_result: // 显示筛选结果页面
			// The request object itself is passed as the Key_CarEntity extra, together with
			// fragment id 2.
			ActivityNavigator.startActivity(getContext(), VehicleBaseFragmentActivity.class, 
					"Key_fragment_id", 2,
					"Key_CarEntity", request);
			break;
		case R.id.btn_filter_reset: // 重置筛选条件，重新搜索车辆
			// Resetting before searching makes the new count reflect the cleared filters.
			resetFilters();
			searchVehicles();
			break;
		default:
			break;
		}
	}
	
	@OnItemClick(R.id.gv_vehicle_mode)
	public void onModeItemClick(int position) {
		// Flips the tapped item's own flag, then rebuilds request.model from every selected mode
		// through getSelectedSummary, so the adapter decides how several selections are combined.
		VehicleCondition conditon = modeAdapter.getDataItem(position);
		conditon.isSelected = !conditon.isSelected;
		modeAdapter.notifyDataSetChanged();
		
		request.model = modeAdapter.getSelectedSummary();
		
		searchVehicles();
	}
	
	@OnItemClick(R.id.gv_vehicle_country)
	public void onCountryItemClick(int position) {
		VehicleCondition conditon = countryAdapter.getDataItem(position);
		// Same toggle-then-summarize steps as the mode grid, writing into request.country.
		conditon.isSelected = !conditon.isSelected;
		countryAdapter.notifyDataSetChanged();
		
		request.country = countryAdapter.getSelectedSummary();
		
		searchVehicles();
	}

	@OnItemClick(R.id.gv_vehicle_capacity)
	public void onCapacityItemClick(int position) {
		VehicleCondition conditon = capacityAdapter.getDataItem(position);
		conditon.isSelected = !conditon.isSelected;
		// Same toggle-then-summarize steps, writing into request.cc.
		capacityAdapter.notifyDataSetChanged();
		
		request.cc = capacityAdapter.getSelectedSummary();
		
		searchVehicles();
	}
	
	/**
	 * 筛选满足条件的车辆个数
	 */
	final void searchVehicles() {
		// Busy state: the result button shows a searching message, and reset is disabled and
		// greyed until onSuccess restores it.
		mBtnFilterResult.setText("正在努力搜索中...");
		mBtnFilterReset.setEnabled(false);
		mBtnFilterReset.setBackgroundResource(R.color.day_color_item_sub_title);
		
		BaseRequest apiRequest = new BaseRequest(RequestType.FilterCountVehicle);
		// The filter object is sent along with a request typed FilterCountVehicle, and the reply
		// arrives in onSuccess.
		HttpRequester.send(getContext(), request, apiRequest);
	}

	@Override
	protected void onSuccess(ApiResponse response, RequestType type) {
		// The response's total is formatted into the result text. A total of 0 disables and greys
		// the result button; any other count enables it with the normal colour.
		int total = response.getInt("total");
		
		String resultOff = getString(R.string.text_total_filter_vehicle);
		mBtnFilterResult.setText(String.format(resultOff, total));

		mBtnFilterReset.setEnabled(true);
		mBtnFilterReset.setBackgroundResource(R.color.color_red_btn_normal);

		mBtnFilterResult.setEnabled(total != 0);
		mBtnFilterResult.setBackgroundResource(total == 0 ? 
				R.color.day_color_item_sub_title : R.color.color_btn_normal);
	}
}
