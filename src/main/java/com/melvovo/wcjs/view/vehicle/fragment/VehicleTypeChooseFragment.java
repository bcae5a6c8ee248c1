/*
 * A drawer that lists the vehicle types of one brand and opens a configuration screen for the
 * tapped type. initLayout must run before the drawer is used: it creates the TypeChoosePresenter,
 * stores the drawer layout and container view, and registers this fragment as a drawer listener.
 * openDrawer checks whether the brand changed and, if so, resets the loading state. onDrawerOpened
 * then asks the presenter for types, and the result comes back through listDataLoaded or
 * dataLoadError. Closing the drawer or destroying the fragment calls HttpClientHelper.closeClient
 * for the activity.
 */
package com.melvovo.wcjs.view.vehicle.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.OnItemClick;

import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.VehicleBrandModel;
import com.melvovo.wcjs.net.HttpClientHelper;
import com.melvovo.wcjs.view.base.BaseLoadingFragment;
import com.melvovo.wcjs.view.vehicle.VehicleCarConActivity;
import com.melvovo.wcjs.view.vehicle.adapter.VehicleTypeChooseAdapter;
import com.melvovo.wcjs.view.vehicle.presenter.TypeChoosePresenter;
import com.melvovo.wcjs.view.vehicle.view.ITypeChooseView;

import java.util.List;

/**
 * 品牌下车型选择抽屉
 */
public class VehicleTypeChooseFragment extends BaseLoadingFragment
        implements DrawerLayout.DrawerListener, ITypeChooseView {
 
    @BindView(R.id.listview_car_brand_type)
    ListView mDrawerListView;
    @BindView(R.id.tv_car_brand_name)
    TextView tvRechargeTitle;
 
    private View mFragmentContainerView;
    private DrawerLayout mDrawerLayout;
    private VehicleTypeChooseAdapter adapter;
    private TypeChoosePresenter mPresenter;

    private VehicleBrandModel mBrandModel;
    /**
     * True when the last openDrawer got the same brand id as before and the previous load had not
     * failed; onDrawerOpened then skips fetching.
     */
    private boolean mIsSameBrand;
    /**
     * Set by dataLoadError and cleared by listDataLoaded.
     */
    private boolean mLoadFailed;

    public VehicleTypeChooseFragment() {
    }
 
    public boolean isDrawerOpen() {
        if (mDrawerLayout != null) {
			return mDrawerLayout.isDrawerOpen(mFragmentContainerView);
		} else {
			return false;
		}
    }
    public void closeDrawer() {
        mDrawerLayout.closeDrawer(mFragmentContainerView);
    }

    public void openDrawer(VehicleBrandModel brandModel) {
        // Example: opening brand "12" after a successful load of "12" gives true and reuses the
        // list. A different id, a failed earlier load, or no earlier brand gives false.
        mIsSameBrand = !mLoadFailed && mBrandModel != null && mBrandModel.id.equals(brandModel.id);
        if (!mIsSameBrand) {
            // This calls the base method, not this class's override, so only the loading state is
            // reset. The fetch itself waits for onDrawerOpened.
            super.refreshRequestData();
        }
        // The brand is stored even before the views are ready, so getBrandId returns the new brand
        // for the coming fetch.
        mBrandModel = brandModel;
        // Until initLayout supplies the container, only the brand is recorded and no drawer opens.
        if (mFragmentContainerView == null) {
        	return;
        }
        mDrawerLayout.openDrawer(mFragmentContainerView);
        tvRechargeTitle.setText(mBrandModel.brand_name);
    }
 
    @Override
    protected int getLayoutId() {
        return R.layout.dialog_layout_vehicle_type_choose;
    }

    /**
     * This overload finds the container view by id in the hosting activity.
     */
    public void initLayout(int fragmentId, DrawerLayout drawerLayout) {
        initLayout(getActivity().findViewById(fragmentId), drawerLayout);
    }

    public void initLayout(View fragmentContainerView, DrawerLayout drawerLayout) {
        mPresenter = new TypeChoosePresenter(getActivity(), this);
        mFragmentContainerView = fragmentContainerView;
        mDrawerLayout = drawerLayout;
        drawerLayout.addDrawerListener(this);
        adapter = new VehicleTypeChooseAdapter(getActivity());
        mDrawerListView.setAdapter(adapter);
    }
 
    @OnItemClick(R.id.listview_car_brand_type)
    public void onListItemClick(int position) {
        VehicleBrandModel brandEntity = adapter.getItem(position);
        if (brandEntity != null) {
            brandEntity.type_id = brandEntity.id;
            // Only the id is passed on, as a string, together with an empty styleId.
            startActivity(new Intent(getActivity(), VehicleCarConActivity.class)
	            .putExtra("styleId", "")
	            .putExtra("id", String.valueOf(brandEntity.id)));
        }
    }

	@Override
	public String getBrandId() {
		return mBrandModel.id;
	}

	@Override
	public void listDataLoaded(List<VehicleBrandModel> list) {
        adapter.replaceWith(list);
        // A successful load clears the failure flag, so reopening the same brand reuses this list.
        mLoadFailed = false;
        setLoadingStatus(true, null);
	}

	@Override
	public void dataLoadError(String message) {
        // After a failed load the next openDrawer counts as a different brand, so its types are
        // fetched again.
        mLoadFailed = true;
        setLoadingStatus(false, message);
	}

	@Override
	public void refreshRequestData() {
		super.refreshRequestData();
        mPresenter.getVehicleTypeData();
	}

    public void finishDrawer() {
        closeDrawer();
        cancelTask();
    }

    private void cancelTask() {
        LogUtil.i(getFragmentTag(), "cancelTask");
        HttpClientHelper.closeClient(getActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // On destroy the drawer is closed and the activity's HTTP client is closed.
        finishDrawer();
    }
 
    @Override
    public void onDrawerStateChanged(int newState) {
    }
 
    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
    }
 
    @Override
    public void onDrawerOpened(View drawerView) {
        // Types are fetched on open only when the brand changed or the last load failed.
        if (!mIsSameBrand) {
            mPresenter.getVehicleTypeData();
        }
    }
 
    @Override
    public void onDrawerClosed(View drawerView) {
        // Each close also closes the activity's HTTP client.
        cancelTask();
    }

}
