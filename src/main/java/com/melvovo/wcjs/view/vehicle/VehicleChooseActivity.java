/*
 * Hosts a two-tab picker, one tab for choosing a brand and one for choosing by conditions, with a
 * radio group switching the two fragments in one container. setupView labels the tabs, builds the
 * fragment list, copies the intent's grade name and optional recommendation JSON into static
 * fields, and lets the adapter report the selected index. Back, from the button or the system key,
 * first closes an open drawer on a brand tab before leaving the screen.
 */
package com.melvovo.wcjs.view.vehicle;

import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.TradeSmallHome;
import com.melvovo.wcjs.view.adapter.FragmentRadioAdapter;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.melvovo.wcjs.view.base.BaseFragment;
import com.melvovo.wcjs.view.vehicle.fragment.BrandsChooseFragment;
import com.melvovo.wcjs.view.vehicle.fragment.Small_BrandsChooseFragment;
import com.melvovo.wcjs.view.vehicle.fragment.Small_ConditionFragment;
import com.melvovo.wcjs.widget.SegmentedRadioGroup;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 车源选择activity
 */

public class VehicleChooseActivity extends BaseActivity {

    @BindView(R.id.rg_chooser)
    SegmentedRadioGroup rgChooser;
    @BindView(R.id.rg_btn_choice1)
    RadioButton rbThreads;
    @BindView(R.id.rg_btn_choice2)
    RadioButton rbReplies;
    @BindView(R.id.layout_order_choice)
    View layoutChooser;

    /**
     * Fixed order: index 0 is the brand fragment and index 1 the condition fragment; backFinish
     * indexes into this list.
     */
    private List<BaseFragment> mFragments;
    /**
     * Starts at 0 and changes only when the adapter reports a checked change.
     */
    private int mCurrentIndex;//当前选中的索引

    // 车款名称，车型推荐
    public static String gradeName;
    /**
     * Static, so it is readable without a reference to the activity; set from the intent's JSON
     * and reset to null in onDestroy.
     */
    public static TradeSmallHome.DataBean typeDataBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ui_radio_tab;
    }

    @Override
    protected boolean hasActionBar() {
        return false;
    }

    @Override
    public void setupView() {
        layoutChooser.setVisibility(View.VISIBLE);
        rbThreads.setText(R.string.text_car_brand_choose);
        rbReplies.setText(R.string.text_car_config_choose);
        mFragments = new ArrayList<>();
        mFragments.add(Small_BrandsChooseFragment.newInstance(0));
        mFragments.add(Small_ConditionFragment.newInstance(1));

        // Null when the extra is absent; overwrites any earlier value.
        gradeName = getIntent().getStringExtra("gradeName");
        // Parsed only when the extra is non-empty, otherwise the previous value stays, which is
        // null after an earlier instance's onDestroy; malformed JSON makes Gson throw here.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("recommen"))) {
            typeDataBean = new Gson().fromJson(getIntent().getStringExtra("recommen"), TradeSmallHome.DataBean.class);
        }

        // Initial tab index for the adapter, 0 when the caller sets none.
        int currentFlag = getIntent().getIntExtra("Key_CategoryFlag", 0);
        // 绑定单选组与fragment
        new FragmentRadioAdapter(this, mFragments,
                R.id.layout_content, rgChooser, currentFlag)
                .setOnRgsExtraCheckedChangedListener(
                        new FragmentRadioAdapter.OnRgsExtraCheckedChangedListener() {
                            @Override
                            public void OnRgsExtraCheckedChanged(RadioGroup radioGroup, int checkedId, int index) {
                                mCurrentIndex = index;
                            }
                        });
    }

    @OnClick(R.id.iv_btn_back)
    public void onBtnClick(View v) {
        // The id check keeps any view other than the back button from finishing the screen.
        if (v.getId() == R.id.iv_btn_back) {
            backFinish();
        }
    }

    @Override
    public void backFinish() {
        // Relies on mFragments from setupView and on mCurrentIndex as last reported by the
        // adapter.
        Fragment fragment = mFragments.get(mCurrentIndex);
        // The isAdded check skips a fragment that is not attached, so its drawer state is read
        // only once it is.
        if (fragment instanceof BrandsChooseFragment && fragment.isAdded()) {
            BrandsChooseFragment brandsFragment = (BrandsChooseFragment) fragment;
            if (brandsFragment.isDrawerOpen()) {
                brandsFragment.closeDrawer();
                return;
            }
        }
        super.backFinish();
    }

    @Override
    public void onBackPressed() {
        // System back goes through the same drawer-first logic instead of finishing directly.
        backFinish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only typeDataBean is cleared; gradeName keeps its value until the next setupView.
        typeDataBean = null;
    }
}
