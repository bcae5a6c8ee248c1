/*
 * Hosts one vehicle fragment chosen by the integer extra "Key_fragment_id" and titles the screen
 * from a string array or, for the brand list, from the serialized brand model. setupView picks the
 * fragment and hands it to showFragment, which swaps it into the content container and keeps a
 * weak reference to it. Back presses go through backFinish, which lets the base-cost and insurance
 * fragments consume the press first.
 */
package com.melvovo.wcjs.view.vehicle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.VehicleBrandModel;
import com.melvovo.wcjs.model.VehicleConditionReq;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.melvovo.wcjs.view.base.BaseFragment;
import com.melvovo.wcjs.view.vehicle.fragment.VehicleBaseCostFragment;
import com.melvovo.wcjs.view.vehicle.fragment.VehicleFilterResultFragment;
import com.melvovo.wcjs.view.vehicle.fragment.VehicleInsuranceFragment;
import com.melvovo.wcjs.view.vehicle.fragment.VehicleResultListFragment;

import java.lang.ref.WeakReference;

/**
 * @Description 车辆基本信息装载碎片
 */
public class VehicleBaseFragmentActivity extends BaseActivity {

    //Fragment 对象
    private WeakReference<BaseFragment> mFragment;

    //Fragment id
    public static final int DISPLAY_BASE_COST = 0;

    /**
     * Ids 0 to 2 also index R.array.vehicle_fragment_item_title for the title;
     * DISPLAY_BRAND_RESULT takes its title from the brand name instead.
     */
    public static final int DISPLAY_INSURANCE = 1;

    public static final int DISPLAY_FILTER_RESULT = 2;

    public static final int DISPLAY_BRAND_RESULT = 3;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ui_fragment_host;
    }


    @Override
    public void setupView() {

        // -1 means no id was passed, so nothing is shown and mFragment stays null.
        int id = getIntent().getIntExtra("Key_fragment_id", -1);

        if (id == -1) {
            return;
        }

        if (id == DISPLAY_BRAND_RESULT) {
            setTitle(getCarBrandModel().brand_name);
        } else {
            // Example: id 1 uses the array's second entry as the title.
            setTitle(getResources().getStringArray(R.array.vehicle_fragment_item_title)[id]);
        }


        BaseFragment fragment;
        switch (id) {
            case DISPLAY_BASE_COST:
                fragment = new VehicleBaseCostFragment();
                break;
            case DISPLAY_INSURANCE:
                fragment = new VehicleInsuranceFragment();
                break;
            case DISPLAY_BRAND_RESULT:
                fragment = VehicleResultListFragment.newInstance(3);
                break;
            // Any id not matched above, DISPLAY_FILTER_RESULT included, gets the filter result
            // fragment.
            default:
                fragment = VehicleFilterResultFragment.newInstance(0);
        }
        showFragment(fragment);

        LogUtil.i("init", "mFragmentId = " + id);
    }

    /**
     * Both getters read the same "Key_CarEntity" extra, so only the one matching the type the
     * launcher stored there can be used.
     */
    public VehicleConditionReq getVehicleCondition() {
        return (VehicleConditionReq) getIntent().getSerializableExtra("Key_CarEntity");
    }

    public VehicleBrandModel getCarBrandModel() {
        return (VehicleBrandModel) getIntent().getSerializableExtra("Key_CarEntity");
    }

    public void showFragment(BaseFragment fragment) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // Held weakly so backFinish can reach the current fragment; a cleared reference is treated
        // as no fragment.
        mFragment = new WeakReference<>(fragment);
        transaction.replace(R.id.layout_content, fragment);
        transaction.commit();
    }

    @Override
    public void backFinish() {
        boolean handled = false;
        // 未传入 fragment id 时没有加载任何碎片
        BaseFragment fragment = mFragment != null ? mFragment.get() : null;
        // If these two fragments don't consume the press, RESULT_OK is set before finishing; other
        // fragments finish without setting a result.
        if (fragment instanceof VehicleBaseCostFragment) {
            handled = ((VehicleBaseCostFragment) fragment).onBackPressed();
            if (!handled) {
                setResult(RESULT_OK);
            }
        } else if (fragment instanceof VehicleInsuranceFragment) {
            handled = ((VehicleInsuranceFragment) fragment).onBackPressed();
            if (!handled) {
                setResult(RESULT_OK);
            }
        }
        if (!handled) {
            super.backFinish();
        }
    }

    @Override
    public void onBackPressed() {
        backFinish();
    }
}
