/*
 * Lets the user pick a vehicle style within a brand passed in the launching intent, after choosing
 * a model year. setupView reads the brand and the optional "type" extra and attaches an empty list
 * adapter. setupData and refreshRequestData ask StyleChoosePresenter for styles, and the presenter
 * answers through the IStyleChooseView methods with year labels, the style list or an error.
 * Tapping a style either reports the choice and opens the discount screen, or opens the
 * requirement screen, depending on "type".
 */
package com.melvovo.wcjs.view.vehicle;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnItemClick;

import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.CloseModel;
import com.melvovo.wcjs.model.VehicleBrandModel;
import com.melvovo.wcjs.model.VehicleStyleModel;
import com.melvovo.wcjs.utils.CommonUtil;
import com.melvovo.wcjs.view.base.BaseLoadingActivity;
import com.melvovo.wcjs.view.vehicle.adapter.VehicleModelChooseAdapter;
import com.melvovo.wcjs.view.vehicle.presenter.StyleChoosePresenter;
import com.melvovo.wcjs.view.vehicle.view.IStyleChooseView;
import com.melvovo.wcjs.widget.SegmentedRadioGroup;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Description: 车型选择界面
 */
public class VehicleStyleChooseActivity extends BaseLoadingActivity implements RadioGroup.OnCheckedChangeListener,IStyleChooseView {

    /**
     * Both views are assigned by VehicleStyleChooseActivity_ViewBinding; they are null before
     * binding and after unbind.
     */
    @BindView(R.id.listview_car_type)
    ListView mListView;
    @BindView(R.id.rg_car_model_chooser)
    SegmentedRadioGroup rgCarModelChooser;
    private StyleChoosePresenter mPresenter;
    private VehicleBrandModel mBrandModel;
    private VehicleModelChooseAdapter mAdapter;
    private String type;    // empty: a chosen style leads to the discount screen

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ui_vehicle_model_choose;
    }

    @Override
    public void setupView() {
        this.setTitle(R.string.title_car_type_choose);
        // The presenter is created before the intent extras are read; it reaches the brand later
        // through getBrandModel.
        mPresenter = new StyleChoosePresenter(VehicleStyleChooseActivity.this, this);
        mBrandModel = (VehicleBrandModel) getIntent().getSerializableExtra("Key_CarEntity");
        type = getIntent().getStringExtra("type");
        mAdapter = new VehicleModelChooseAdapter(this);
        mListView.setAdapter(mAdapter);
    }

    @Override
    public void setupData() {
        super.setupData();
        mPresenter.getVehicleStyle();
    }

    /**
     * Builds one equal-width tab per year label and appends 款 to each label. The first tab gets
     * the left segment, the last the right and the others the middle; a single label gets the
     * pressed segment. For three labels the result is left, middle, right, each with a night-theme
     * variant.
     */
    private void initRadioGroup(List<String> list) {
        boolean isNightTheme = AppContext.isNightThemeMode();
        int length = list.size();
        for (int i = 0; i < length; i++) {
            RadioButton rb = new RadioButton(this);
            rb.setButtonDrawable(android.R.color.transparent);
            rb.setText(list.get(i) + "款");
            rb.setTextAppearance(this, R.style.radiobutton_text_style);
            rb.setGravity(Gravity.CENTER);
            if (i == 0) {
                if (length == 1) {
                    rb.setBackgroundResource(isNightTheme ? R.drawable.segment_pressed_night : R.drawable.segment_pressed);
                } else {
                    rb.setBackgroundResource(isNightTheme ? R.drawable.segment_radio_left_night : R.drawable.segment_radio_left);
                }
            } else if (i == length - 1) {
                rb.setBackgroundResource(isNightTheme ? R.drawable.segment_radio_right_night : R.drawable.segment_radio_right);
            } else {
                rb.setBackgroundResource(isNightTheme ? R.drawable.segment_radio_middle_night : R.drawable.segment_radio_middle);
            }

            // Width 0 with weight 1 splits the group's width evenly across all tabs.
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.MATCH_PARENT);
            params.weight = 1;
            rgCarModelChooser.addView(rb, params);
        }
        ((RadioButton) rgCarModelChooser.getChildAt(0)).setChecked(true);
        rgCarModelChooser.setVisibility(View.VISIBLE);
        rgCarModelChooser.setOnCheckedChangeListener(this);
    }

    @Override
    public VehicleBrandModel getBrandModel() {
        return mBrandModel;
    }

    @Override
    public void setYearRadioGroup(List<String> list) {
        initRadioGroup(list);
    }

    @Override
    public void listDataLoaded(List<VehicleStyleModel> list) {
        // On success the adapter's items are replaced, and the loading status is set with true and
        // no message.
        mAdapter.replaceWith(list);
        setLoadingStatus(true, null);
    }

    @Override
    public void dataLoadError(String message) {
        setLoadingStatus(false, message);
    }

    @Override
    public void refreshRequestData() {
        super.refreshRequestData();
        mPresenter.getVehicleStyle();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Converts the checked button id to its child index; for example, the third tab gives 2,
        // which is passed to updateRadioState.
        for (int i = 0; i < group.getChildCount(); i++) {
            if (((RadioButton) group.getChildAt(i)).getId() == checkedId) {
                mPresenter.updateRadioState(i);
                break;
            }
        }
    }

    @OnItemClick(R.id.listview_car_type)
    public void onListItemClick(int position) {
        VehicleStyleModel model = mAdapter.getItem(position);
        if (model != null) {
            if (TextUtils.isEmpty(type)) {
                CloseModel model2 = new CloseModel(String.valueOf(model.id));
                model2.setCarName(model.sub_type_name);
                model2.setPrice(model.price);
                EventBus.getDefault().post(model2);
                finish();
                startActivity(new Intent(this, GetDiscountActivity.class)
                        .putExtra("id", "" + model.id)
                        .putExtra("type", "" + mBrandModel.type_id)
                );
            } else {
                CommonUtil.startNewActivity(VehicleStyleChooseActivity.this, VehicleRequirementActivity.class,
                        "Key_CarEntity", model);
            }
        }
    }
}
