/*
 * Vehicle filter screen with three selectable grids (mode, country, capacity) and a price range
 * bar, all feeding one ConditionFilterPresenter. Every change updates the presenter's state and
 * then calls getFilterData. The presenter reports back through the IConditionFilterView methods:
 * dataLoading while a search runs, filterFinished with the count, and resetCondition with fresh
 * lists. mPresenter is created in setupView, and every handler and callback here uses it. The
 * result button opens VehicleBaseFragmentActivity with the presenter's condition model.
 */
package com.melvovo.wcjs.view.vehicle.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.melvovo.common.libs.widget.NoScrollGridView;
import com.melvovo.common.libs.widget.seekbar.RangeSeekBar;
import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.VehicleCondition;
import com.melvovo.wcjs.utils.CommonUtil;
import com.melvovo.wcjs.view.base.BaseFragment;
import com.melvovo.wcjs.view.vehicle.VehicleBaseFragmentActivity;
import com.melvovo.wcjs.view.vehicle.adapter.ConditionGridAdapter;
import com.melvovo.wcjs.view.vehicle.presenter.ConditionFilterPresenter;
import com.melvovo.wcjs.view.vehicle.view.IConditionFilterView;

import java.util.List;

/**
 * Implements IConditionFilterView so the presenter can read the slider's bounds and push loading,
 * result and reset states back into the buttons, grids and slider.
 */
public class ConditionChooseFragment extends BaseFragment implements IConditionFilterView {

    @BindView(R.id.gv_vehicle_mode)
    NoScrollGridView gvVehicleMode;
    @BindView(R.id.gv_vehicle_country)
    NoScrollGridView gvVehicleCountry;
    @BindView(R.id.gv_vehicle_capacity)
    NoScrollGridView gvVehicleCapacity;
    @BindView(R.id.seek_bar_price)
    RangeSeekBar<Integer> mSbPrice;
    @BindView(R.id.tv_condition_price_value)
    TextView mPriceRange;
    @BindView(R.id.btn_filter_result)
    Button mBtnFilterResult;
    @BindView(R.id.btn_filter_reset)
    Button mBtnFilterReset;

    /**
     * One adapter per grid; each grid's selected params feed a different presenter setter (vehicle
     * model, country, capacity).
     */
    private ConditionGridAdapter mModeAdapter;
    private ConditionGridAdapter mCountryAdapter;
    private ConditionGridAdapter mCCAdapter;
    private ConditionFilterPresenter mPresenter;

    /**
     * Stores sectionNumber in the arguments under the key "section_number".
     */
    public static ConditionChooseFragment newInstance(int sectionNumber) {
        ConditionChooseFragment fragment = new ConditionChooseFragment();
        Bundle args = new Bundle();
        args.putInt("section_number", sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vehicle_condition_choose;
    }

    @Override
    public boolean requestDataIfViewCreated() {
        return true;
    }

    @Override
    public void setupView() {
        // The presenter starts from a price minimum of 0 and the slider's current selected
        // maximum, before the user has moved the slider.
        mPresenter = new ConditionFilterPresenter(getActivity(), this);
        mPresenter.setPriceRange(0, mSbPrice.getSelectedMaxValue());

        // Each grid's initial items come from the presenter's lists; the second constructor
        // argument is 0, 1 or 2 for the three grids.
        mModeAdapter = new ConditionGridAdapter(getActivity(), 0);
        gvVehicleMode.setAdapter(mModeAdapter);
        mModeAdapter.replaceWith(mPresenter.getModeList());

        mCountryAdapter = new ConditionGridAdapter(getActivity(), 1);
        gvVehicleCountry.setAdapter(mCountryAdapter);
        mCountryAdapter.replaceWith(mPresenter.getCountryList());

        mCCAdapter = new ConditionGridAdapter(getActivity(), 2);
        gvVehicleCapacity.setAdapter(mCCAdapter);
        mCCAdapter.replaceWith(mPresenter.getCCList());

        // The slider listener is attached last, after mPresenter exists, because the callback uses
        // it right away.
        initSeekBarView();
    }

    /**
     * 初始化price 范围选择控件
     */
    private void initSeekBarView() {
        // On each move, the presenter's range is updated and a search is started before the label
        // changes. For an absolute max of 100: 0–100 shows the fixed label; 0–50 uses the min
        // template with 50; 20–100 uses the max template with 20; 20–50 uses the range template
        // with both values.
        mSbPrice.setOnRangeSeekBarChangeListener(new RangeSeekBar.OnRangeSeekBarChangeListener<Integer>() {

            @Override
            public void onRangeSeekBarValuesChanged(RangeSeekBar<?> bar, Integer minValue,
                                                    Integer maxValue) {
                String template;
                mPresenter.setPriceRange(minValue, maxValue);
                mPresenter.getFilterData();
                int maxAbsValue = mSbPrice.getAbsoluteMaxValue();
                if (minValue == 0 && maxValue == maxAbsValue) {
                    mPriceRange.setText("不限");
                    return;
                }
                if (minValue == 0 && maxValue < maxAbsValue) {
                    template = getString(R.string.text_condition_price_min);
                    mPriceRange.setText(String.format(template, maxValue));
                    return;
                }
                if (minValue > 0 && maxValue == maxAbsValue) {
                    template = getString(R.string.text_condition_price_max);
                    mPriceRange.setText(String.format(template, minValue));
                    return;
                }
                template = getString(R.string.text_condition_price_range);
                mPriceRange.setText(String.format(template, minValue, maxValue));
            }
        });
    }


    @Override
    public void setupData() {
        // Runs the first search with the presenter's initial range, so the result button shows a
        // count before any input.
        super.setupData();
        mPresenter.getFilterData();
    }

    @OnClick({R.id.btn_filter_reset, R.id.btn_filter_result})
    public void onBtnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_filter_reset:
                // Only the presenter is asked here; the grids and slider are restored in
                // resetCondition.
                mPresenter.resetViewData();
                break;
            case R.id.btn_filter_result:
                // Extras are passed as key/value pairs: fragment id 2, plus the presenter's
                // current condition model under "Key_CarEntity".
                CommonUtil.startNewActivity(getActivity(), VehicleBaseFragmentActivity.class,
                        "Key_fragment_id", 2,
                        "Key_CarEntity", mPresenter.getConditionModel());
                break;
        }
    }

    @OnItemClick(R.id.gv_vehicle_mode)
    public void onModeItemClick(int position) {
        // The flag is toggled on the adapter's own item, so selections persist in the adapter. The
        // selected params are then rebuilt from all items, so several entries per grid can be
        // active at once.
        VehicleCondition model = mModeAdapter.getItem(position);
        model.isSelected = !model.isSelected;
        mModeAdapter.notifyDataSetChanged();
        mPresenter.setVehicleModel(mModeAdapter.getConditionSelectedParams());
        mPresenter.getFilterData();
    }

    @OnItemClick(R.id.gv_vehicle_country)
    public void onCountryItemClick(int position) {
        VehicleCondition model = mCountryAdapter.getItem(position);
        model.isSelected = !model.isSelected;
        mCountryAdapter.notifyDataSetChanged();
        mPresenter.setCountry(mCountryAdapter.getConditionSelectedParams());
        mPresenter.getFilterData();
    }

    @OnItemClick(R.id.gv_vehicle_capacity)
    public void onCapacityItemClick(int position) {
        VehicleCondition model = mCCAdapter.getItem(position);
        model.isSelected = !model.isSelected;
        mCCAdapter.notifyDataSetChanged();
        mPresenter.setCapactiy(mCCAdapter.getConditionSelectedParams());
        mPresenter.getFilterData();
    }


    /**
     * The presenter reads the slider's bounds through these two methods.
     */
    @Override
    public int getAbsoluteMaxValue() {
        return mSbPrice.getAbsoluteMaxValue();
    }

    @Override
    public int getAbsoluteMinValue() {
        return mSbPrice.getAbsoluteMinValue();
    }

    @Override
    public void dataLoading() {
        // While a search is running, reset is disabled and given the theme's grey background.
        mBtnFilterResult.setText("正在努力搜索中...");
        mBtnFilterReset.setEnabled(false);
        mBtnFilterReset.setBackgroundResource(AppContext.isNightThemeMode() ?
                R.color.night_color_item_sub_title :
                R.color.day_color_item_sub_title);
    }

    @Override
    public void filterFinished(int total, String btnContent) {
        // With an empty btnContent the count template is used (for example, total 12 fills in 12);
        // otherwise the presenter's text is shown as given.
        if (TextUtils.isEmpty(btnContent)) {
            String template = getString(R.string.text_total_filter_vehicle);
            mBtnFilterResult.setText(String.format(template, total));
        } else {
            mBtnFilterResult.setText(btnContent);
        }
        // Reset is always re-enabled after a search finishes, whatever the count is.
        mBtnFilterReset.setEnabled(true);
        mBtnFilterReset.setBackgroundResource(AppContext.isNightThemeMode() ?
                R.color.color_red_pressed :
                R.color.color_red_normal);

        // A total of 0 disables the result button with a grey background; any other total enables
        // it with the theme's normal button colour.
        mBtnFilterResult.setEnabled(total != 0);
        int disabledBg = AppContext.isNightThemeMode() ?
                R.color.night_color_item_sub_title :
                R.color.day_color_item_sub_title;
        int enabled = AppContext.isNightThemeMode() ?
                R.color.color_btn_normal_night :
                R.color.color_btn_normal;
        mBtnFilterResult.setBackgroundResource(total == 0 ? disabledBg : enabled);
    }


    @Override
    public void resetCondition(List<VehicleCondition> modelList,
                               List<VehicleCondition> countryList,
                               List<VehicleCondition> ccList) {
        // Replaces all three grids' items, moves both slider thumbs to the absolute bounds, sets
        // the fixed label directly, and then starts a new search.
        mModeAdapter.replaceWith(modelList);
        mCountryAdapter.replaceWith(countryList);
        mCCAdapter.replaceWith(ccList);
        mSbPrice.setSelectedMinValue(mSbPrice.getAbsoluteMinValue());
        mSbPrice.setSelectedMaxValue(mSbPrice.getAbsoluteMaxValue());
        mPriceRange.setText("不限");
        mPresenter.getFilterData();
    }
}
