/*
 * Hosts one vehicle fragment picked by the integer extra "Key_fragment_id", titles the screen for
 * it and lets that fragment handle back presses first. initFragment runs once the layout is bound,
 * chooses the fragment and passes it to showFragment, which keeps it in currentFragment for
 * handleBack to read.
 */
package com.melvovo.wcjs.view.vehicles;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.entity.CarBrandEntity;
import com.melvovo.wcjs.util.Logger;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.melvovo.wcjs.view.base.BaseFragment;
import com.melvovo.wcjs.view.vehicles.frags.VehicleBaseCostFragment;
import com.melvovo.wcjs.view.vehicles.frags.VehicleFilterResultFragment;
import com.melvovo.wcjs.view.vehicles.frags.VehicleFragmentFactory;
import com.melvovo.wcjs.view.vehicles.frags.VehicleInsuranceFragment;
import com.melvovo.wcjs.view.vehicles.models.VehicleConditionReq;

import java.lang.ref.WeakReference;

public class VehicleBaseFragmentActivity extends BaseActivity {

    /**
     * Held weakly, so a cleared reference reaches handleBack as null and simply skips the fragment
     * checks.
     */
    private WeakReference<BaseFragment> currentFragment;
    private int fragmentId;

    @Override
    public void initContent(Bundle savedInstanceState) {
        this.setContentView(R.layout.activity_ui_vehicle_cost_config);
        ButterKnife.bind(this);
        initFragment();
    }

    /**
     * @Description: 初始化Fragment
     */
    private void initFragment() {
        // When the extra is missing (-1), no title or fragment is set.
        fragmentId = getIntent().getIntExtra("Key_fragment_id", -1);
        if (fragmentId != -1) {
            // Id 3 is titled with the brand name from "Key_CarEntity"; other ids index
            // vehicle_fragment_item_title, e.g. id 1 uses its second entry.
            if (fragmentId == 3) {
                setTitle(getCarBrand().brand_name);
            } else {
                setTitle(getResources().getStringArray(R.array.vehicle_fragment_item_title)[fragmentId]);
            }
            BaseFragment baseFragment;
            switch (fragmentId) {
                case 0:
                    baseFragment = new VehicleBaseCostFragment();
                    break;
                case 1:
                    baseFragment = new VehicleInsuranceFragment();
                    break;
                case 3:
                    baseFragment = VehicleFragmentFactory.create(fragmentId);
                    break;
                // Any id besides 0, 1 and 3, such as 2, gets
                // VehicleFilterResultFragment.newInstance(0).
                default:
                    baseFragment = VehicleFilterResultFragment.newInstance(0);
                    break;
            }
            showFragment(baseFragment);
            Logger.log("init", "mFragmentId = " + fragmentId);
        }
    }

    /**
     * Reads the same extra key as getCarBrand but casts it differently; only the getter that
     * matches the passed object's type works, and the other throws ClassCastException.
     */
    public VehicleConditionReq getConditionReq() {
        return (VehicleConditionReq) getIntent().getSerializableExtra("Key_CarEntity");
    }

    public CarBrandEntity getCarBrand() {
        return (CarBrandEntity) getIntent().getSerializableExtra("Key_CarEntity");
    }

    public void showFragment(BaseFragment fragment) {
        FragmentTransaction fragmentTransaction = f().a();
        currentFragment = new WeakReference<BaseFragment>(fragment);
        fragmentTransaction.b(R.id.layout_content, fragment);
        fragmentTransaction.a();
    }

    @Override
    public void handleBack() {
        BaseFragment fragment = currentFragment != null ? currentFragment.get() : null;
        // If the fragment consumes the press, the activity stays open; otherwise RESULT_OK is set
        // first. Other fragment types fall through to super.handleBack without setting a result.
        if (fragment instanceof VehicleBaseCostFragment) {
            if (((VehicleBaseCostFragment) fragment).closeDrawerIfOpen()) {
                return;
            }
            setResult(RESULT_OK);
        } else if (fragment instanceof VehicleInsuranceFragment) {
            if (((VehicleInsuranceFragment) fragment).handleBackPressed()) {

                return;
            }
            setResult(RESULT_OK);
        }

        super.handleBack();
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }
}
