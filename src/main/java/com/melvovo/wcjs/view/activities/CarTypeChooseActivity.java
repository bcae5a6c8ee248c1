/*
 * Lists the models of one car type, grouped into year tabs. The CarBrandEntity from the intent
 * supplies type_id for the request, and with no type_id a no-data result is shown instead.
 * addYearButtons builds one radio button per entry in years, checks the first one and then
 * registers the change listener. Each check filters models down to that year into filteredModels,
 * which is the list handed to the adapter and the list item clicks index into.
 */
package com.melvovo.wcjs.view.activities;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.entity.CarBrandEntity;
import com.melvovo.wcjs.entity.CarModelEntity;
import com.melvovo.wcjs.net.HttpRequester;
import com.melvovo.wcjs.util.ActivityNavigator;
import com.melvovo.wcjs.util.Logger;
import com.melvovo.wcjs.view.adapter.CarModelAdapter;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.melvovo.wcjs.view.misc.SegmentedRadioGroup;

import java.util.ArrayList;
import java.util.List;

public class CarTypeChooseActivity extends BaseActivity
        implements RadioGroup.OnCheckedChangeListener {

    private CarModelAdapter adapter;
    CarBrandEntity brand;
    /**
     * Full model list for the type; filterByYear only reads it and builds filteredModels from it.
     */
    List<CarModelEntity> models;

    @Bind(R.id.rg_car_model_chooser) SegmentedRadioGroup rgCarModelChooser;
    @Bind(R.id.listview_car_type) ListView listviewCarType;

    /**
     * Year labels, where index j must match the j-th button added by addYearButtons, because
     * onCheckedChanged maps a button back to its year by that position.
     */
    List<String> years;
    private List<CarModelEntity> filteredModels;

    @Override
    public void onInit(Bundle savedInstanceState) {
        setContentLayout(R.layout.activity_ui_vehicle_type_choose, true);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        brand = (CarBrandEntity) getIntent().getSerializableExtra("Key_CarEntity");
        models = new ArrayList<CarModelEntity>();
        years = new ArrayList<String>();
        filteredModels = new ArrayList<CarModelEntity>();

        adapter = new CarModelAdapter(this);
        listviewCarType.setAdapter(adapter);
        loadModels();
    }

    /**
     * Styles the buttons as segments. With count 3, button 0 gets the left background, 1 the
     * middle and 2 the right; with count 2 they get left and right, and a single button gets the
     * pressed background. Night mode picks the night variant of each drawable.
     */
    final void addYearButtons() {
        boolean isNightMode = AppContext.isNightMode();
        RadioButton button;
        int count = years.size();

        for (int i = 0; i < count; i++) {
            button = new RadioButton(this);

            button.setButtonDrawable(android.R.color.transparent);
            button.setText(years.get(i) + "款");
            button.setTextAppearance(this, R.style.radiobutton_text_style);

            button.setGravity(Gravity.CENTER);
            if (i == 0) {
                if (count == 1) {
                    button.setBackgroundResource( isNightMode ? R.drawable.segment_pressed_night : R.drawable.segment_pressed);
                } else {
                    button.setBackgroundResource( isNightMode ? R.drawable.segment_radio_left_night : R.drawable.segment_radio_left);
                }
            } else if (i == count - 1) {
                button.setBackgroundResource(isNightMode ? R.drawable.segment_radio_right_night : R.drawable.segment_radio_right);
            } else {
                button.setBackgroundResource(isNightMode ? R.drawable.segment_radio_middle_night : R.drawable.segment_radio_middle);
            }
            // Zero width with weight 1 splits the group's width evenly among the year buttons.
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.MATCH_PARENT);
            params.weight = 1.0f;
            rgCarModelChooser.addView(button, params);
        }

        ((RadioButton)rgCarModelChooser.getChildAt(0)).setChecked(true);
        rgCarModelChooser.setVisibility(View.VISIBLE);
        // The listener is set after the first button is checked, so that initial check does not
        // call onCheckedChanged.
        rgCarModelChooser.setOnCheckedChangeListener(this);
    }

    public void loadModels() {
        if (brand.type_id == null) {
            showLoadResultWithAction(false, "暂无数据", null);
        } else {
            // type_id is unboxed with intValue, which is why the null check must come first.
            HttpRequester.requestCarModels(this, brand.type_id.intValue(), new CarTypeLoadCallback(this));
        }

    }

    @Override
    public void onReload() {
        super.onReload();
        loadModels();
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // The checked id is matched against each child's id to recover its index j, which is then
        // used to look up the year.
        for (int j = 0; j < radioGroup.getChildCount(); j++) {
            RadioButton btn = (RadioButton) radioGroup.getChildAt(j);
            if (btn.getId() == i) {
                Logger.debug("onCheckedChanged", "check button = " + btn.getText());
                filterByYear(years.get(j));
                return;
            }
        }
    }


    ///////////////////////////////////////////////////////////////////////////
    // car type list
    ///////////////////////////////////////////////////////////////////////////
    @OnItemClick(R.id.listview_car_type) public void onListItemClick(int position, long id) {
        ActivityNavigator.startActivityWithExtra(this, CarRequirementActivity.class,
                "Key_CarEntity", filteredModels.get(position));
    }

    private void filterByYear(String year) {
        // The list is cleared and refilled in place, so the adapter gets the same list object each
        // time; for year "2015", only models whose year equals "2015" remain.
        filteredModels.clear();
        for (CarModelEntity e: models) {
            if (e.year.equals(year)) {
                filteredModels.add(e);
            }
        }
        adapter.setData(filteredModels);
    }

}
