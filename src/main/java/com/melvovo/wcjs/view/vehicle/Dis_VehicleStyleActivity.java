/*
 * Lets the user pick a vehicle style for a brand model passed in the intent, filtered by model
 * year through a row of segmented radio buttons. The presenter is created with this activity as
 * its view and is asked for data in setupData and on refresh. Results come back through
 * setYearRadioGroup, listDataLoaded and dataLoadError, and year changes go back to it as an index
 * through updateRadioState. A list tap either posts the style name as a DiscountMsg and closes,
 * when no "type" extra was given, or opens VehicleRequirementActivity with the chosen model.
 */
package com.melvovo.wcjs.view.vehicle;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnItemClick;

import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.DiscountMsg;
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

public class Dis_VehicleStyleActivity extends BaseLoadingActivity implements RadioGroup.OnCheckedChangeListener, IStyleChooseView {

    @BindView(R.id.rg_car_model_chooser)
    SegmentedRadioGroup rgCarModelChooser;
    @BindView(R.id.listview_car_type)
    ListView mListView;

    private VehicleBrandModel mBrandModel;
    private StyleChoosePresenter mPresenter;
    private VehicleModelChooseAdapter mAdapter;

    /**
     * When empty or absent, this screen returns its pick through an EventBus post instead of
     * moving on to the next screen.
     */
    private String type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ui_vehicle_model_choose;
    }


    @Override
    public void setupView() {
        setTitle(R.string.title_car_type_choose);

        mPresenter = new StyleChoosePresenter(this, this);

        // Both extras are read by key. A missing brand extra leaves mBrandModel null, and
        // getBrandModel then returns null.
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
     * Builds one equal-width button per year label, with "款" appended to each label. Position
     * chooses the segment background: left for the first, right for the last, middle for the rest,
     * and a single pressed segment when there is only one label. For three labels that gives left,
     * middle, right; in night theme the _night variants are used.
     */
    private void initRadioGroup(List<String> list) {
        boolean isNightTheme = AppContext.isNightThemeMode();
        int len = list.size();
        for (int i = 0; i < len; i++) {
            RadioButton b = new RadioButton(this);
            b.setButtonDrawable(android.R.color.transparent);
            b.setText(list.get(i) + "款");
            b.setTextAppearance(this, R.style.radiobutton_text_style);
            b.setGravity(Gravity.CENTER);
            if (i == 0) {
                if (len == 1)
                    b.setBackgroundResource(isNightTheme ? R.drawable.segment_pressed_night : R.drawable.segment_pressed);
                else
                    b.setBackgroundResource(
                            isNightTheme ? R.drawable.segment_radio_left_night : R.drawable.segment_radio_left);
            } else if (i == (len - 1)) {
                b.setBackgroundResource(isNightTheme ? R.drawable.segment_radio_right_night : R.drawable.segment_radio_right);
            } else {
                b.setBackgroundResource(isNightTheme ? R.drawable.segment_radio_middle_night : R.drawable.segment_radio_middle);
            }

            // A width of 0 with weight 1 gives each button an equal share of the group's width.
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
            params.weight = 1;
            rgCarModelChooser.addView(b, params);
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
        mAdapter.replaceWith(list);
        // Passes true with no message to the base loading screen. dataLoadError passes false with
        // the message.
        setLoadingStatus(true, null);
    }

    @Override
    public void dataLoadError(String message) {
        setLoadingStatus(false, message);
    }

    @Override
    public void refreshRequestData() {
        super.refreshRequestData();
        // A retry reloads through the same presenter call that setupData makes.
        mPresenter.getVehicleStyle();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Maps the checked button's view id to its position in the group, and that position is the
        // index the presenter receives. For example, checking the third button sends 2.
        int len = group.getChildCount();
        for (int i = 0; i < len; i++) {
            RadioButton radio = (RadioButton) group.getChildAt(i);
            if (radio.getId() == checkedId) {
                mPresenter.updateRadioState(i);
                break;
            }
        }
    }

    @OnItemClick(R.id.listview_car_type)
    public void onListItemClick(int position) {
        // A null item is ignored.
        VehicleStyleModel model = mAdapter.getItem(position);
        if (model != null) {
            if (TextUtils.isEmpty(type)) {
                DiscountMsg msg = new DiscountMsg(model.sub_type_name);
                EventBus.getDefault().post(msg);
                this.finish();
            } else {
                CommonUtil.startNewActivity(this, VehicleRequirementActivity.class, "Key_CarEntity", model);
            }
        }
    }
}
