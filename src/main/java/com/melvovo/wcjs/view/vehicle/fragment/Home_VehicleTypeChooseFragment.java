/*
 * A drawer panel that lists the vehicle types of one brand. Picking a type posts a CloseModel with
 * the type's id, image and name, then finishes the host activity. The host must call initLayout
 * before openDrawer can show anything. initLayout builds the presenter and adapter and registers
 * this fragment as the drawer listener. openDrawer records whether the brand matches the last
 * loaded one, and onDrawerOpened fetches only when it does not. Closing the drawer or destroying
 * the fragment calls HttpClientHelper.closeClient.
 */
package com.melvovo.wcjs.view.vehicle.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.OnItemClick;

import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.CloseModel;
import com.melvovo.wcjs.model.VehicleBrandModel;
import com.melvovo.wcjs.net.HttpClientHelper;
import com.melvovo.wcjs.view.base.BaseLoadingFragment;
import com.melvovo.wcjs.view.vehicle.adapter.VehicleTypeChooseAdapter;
import com.melvovo.wcjs.view.vehicle.presenter.TypeChoosePresenter;
import com.melvovo.wcjs.view.vehicle.view.ITypeChooseView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class Home_VehicleTypeChooseFragment extends BaseLoadingFragment implements
        DrawerLayout.DrawerListener, ITypeChooseView {

    @BindView(R.id.tv_car_brand_name)
    TextView tvRechargeTitle;
    @BindView(R.id.listview_car_brand_type)
    ListView mDrawerListView;

    private VehicleBrandModel mBrandModel;
    /**
     * Set by openDrawer and read by onDrawerOpened to skip refetching the same brand's list.
     */
    private boolean mIsSameBrand;
    private boolean mLoadFailed;
    private VehicleTypeChooseAdapter adapter;

    private TypeChoosePresenter mPresenter;

    private View mFragmentContainerView;
    private DrawerLayout mDrawerLayout;

    public Home_VehicleTypeChooseFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_layout_vehicle_type_choose;
    }

    public boolean isDrawerOpen() {
        return mDrawerLayout != null && mDrawerLayout.isDrawerOpen(mFragmentContainerView);
    }

    public void closeDrawer() {
        mDrawerLayout.closeDrawer(mFragmentContainerView);
    }

    public void openDrawer(VehicleBrandModel model) {

        // Brands are compared by id. A failed previous load forces a fetch even for the same
        // brand.
        mIsSameBrand = !mLoadFailed && mBrandModel != null && mBrandModel.id.equals(model.id);
        if (!mIsSameBrand) {
            // Calls the base method, not this class's override, so no request starts here; the
            // fetch waits for onDrawerOpened.
            super.refreshRequestData();
        }
        mBrandModel = model;

        // Before initLayout the brand is still recorded, but nothing is opened.
        if (null == mFragmentContainerView) {
            return;
        }

        mDrawerLayout.openDrawer(mFragmentContainerView);
        tvRechargeTitle.setText(mBrandModel.brand_name);
    }

    /**
     * Resolves the id among the host activity's views.
     */
    public void initLayout(int id, DrawerLayout drawer) {
        View view = getActivity().findViewById(id);
        initLayout(view, drawer);
    }

    public void initLayout(View view, DrawerLayout drawer) {
        mPresenter = new TypeChoosePresenter(getActivity(), this);
        mFragmentContainerView = view;
        mDrawerLayout = drawer;
        drawer.addDrawerListener(this);
        adapter = new VehicleTypeChooseAdapter(getActivity());
        mDrawerListView.setAdapter(adapter);
    }

    @OnItemClick(R.id.listview_car_brand_type)
    public void onListItemClick(int position){
        // The CloseModel carries the type's id, which FullAmountFrgment uses to reload the vehicle
        // details.
        VehicleBrandModel model = adapter.getItem(position);
        CloseModel closeModel = new CloseModel(String.valueOf(model.id));
        closeModel.setImageUrl(model.thumb);
        closeModel.setCarName(model.name);
        EventBus.getDefault().post(closeModel);
        getActivity().finish();
    }

    /**
     * Valid only while a brand is set.
     */
    @Override
    public String getBrandId() {
        return mBrandModel.id;
    }

    @Override
    public void listDataLoaded(List<VehicleBrandModel> dataList) {
        adapter.replaceWith(dataList);
        mLoadFailed = false;
        super.setLoadingStatus(true, null);
    }

    @Override
    public void dataLoadError(String error) {
        // After a failed load, the next openDrawer treats any brand as new and fetches again.
        mLoadFailed = true;
        super.setLoadingStatus(false, error);
    }

    /**
     * Unlike the base call in openDrawer, this override also starts a fetch.
     */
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
        // finishDrawer calls closeDrawer, which relies on initLayout having set mDrawerLayout.
        finishDrawer();
    }

    @Override
    public void onDrawerOpened(View arg0) {
        if (!mIsSameBrand) {
            mPresenter.getVehicleTypeData();
        }
    }

    @Override
    public void onDrawerClosed(View arg0) {
        cancelTask();
    }

    @Override
    public void onDrawerStateChanged(int arg0) {
    }

    @Override
    public void onDrawerSlide(View arg0, float arg1) {
    }

}
