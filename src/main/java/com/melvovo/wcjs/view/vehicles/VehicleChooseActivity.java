/*
 * Two-tab chooser screen for brand selection and configuration-condition selection. After the
 * layout is set and bound, setupTabs labels the two radio buttons, builds the fragments in tab
 * order and hands them, with the radio group, to FragmentChooserAdapter, starting at the tab given
 * by "Key_CategoryFlag". Back presses from the system key and from the back icon both go through
 * handleBack.
 */
package com.melvovo.wcjs.view.vehicles;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.view.adapter.FragmentChooserAdapter;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.melvovo.wcjs.view.base.BaseFragment;
import com.melvovo.wcjs.view.misc.SegmentedRadioGroup;
import com.melvovo.wcjs.view.vehicles.frags.BrandsChooseFragment;
import com.melvovo.wcjs.view.vehicles.frags.ConditionChooseFragment;

import java.util.ArrayList;
import java.util.List;

public class VehicleChooseActivity extends BaseActivity {
    @Bind(R.id.rg_chooser)
    SegmentedRadioGroup rgChooser;
    @Bind(R.id.rg_btn_choice1)
    RadioButton rbThreads;
    @Bind(R.id.rg_btn_choice2)
    RadioButton rbReplies;
    @Bind(R.id.layout_order_choice)
    View layoutChooser;

    /**
     * Index into fragments used by handleBack; it starts at 0, the brand tab.
     */
    int currentPosition;
    private List<BaseFragment> fragments;

    @Override
    public void initContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_ui_radio_tab);
        ButterKnife.bind(this);
        initViews();
        setupTabs();
    }

    private void setupTabs() {
        layoutChooser.setVisibility(View.VISIBLE);
        rbThreads.setText(R.string.text_car_brand_choose);
        rbReplies.setText(R.string.text_car_config_choose);

        fragments = new ArrayList<BaseFragment>();
        fragments.add(BrandsChooseFragment.newInstance(0));
        fragments.add(ConditionChooseFragment.newInstance(1));

        // A missing extra defaults to 0, the brand tab; 1 opens the condition tab.
        int index = getIntent().getIntExtra("Key_CategoryFlag", 0);
        FragmentChooserAdapter adapter = new FragmentChooserAdapter(this, fragments,
                R.id.layout_content, rgChooser, index);
        adapter.setChooseTabListener(new ChooseTabListener(this));
    }

    @OnClick(R.id.iv_btn_back)
    public void onBtnClick(View v) {
        switch (v.getId()) {
            case R.id.iv_btn_back:
                handleBack();
                break;
        }
    }

    @Override
    public void handleBack() {
        // Only a BrandsChooseFragment for which g() is true is asked about its drawer. If
        // closeDrawerIfOpen returns true, it also gets handleBackPressed and the activity stays
        // open. In every other case the activity's normal back handling runs.
        Fragment fragment = fragments.get(currentPosition);
        if (fragment instanceof BrandsChooseFragment) {
            if (fragment.g()) {
                BrandsChooseFragment brandsChooseFragment = (BrandsChooseFragment) fragment;
                if (brandsChooseFragment.closeDrawerIfOpen()) {
                    brandsChooseFragment.handleBackPressed();
                    return;
                }
            }
        }
        super.handleBack();
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }
}
