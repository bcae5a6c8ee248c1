/*
 * Shows the car types of one chosen brand in a sliding drawer list and opens the detail screen for
 * a tapped type. The host calls bindDrawer or attachDrawer after onCreateView to hand over the
 * drawer and its view, then calls setBrand with each chosen brand. Opening the drawer starts the
 * network request for that brand's types unless the brand is unchanged, and closing or dismissing
 * the drawer cancels pending requests. selectedBrand and sameBrand carry state from setBrand to
 * the drawer callbacks.
 */
package com.melvovo.wcjs.view.fragments;

import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.entity.CarBrandEntity;
import com.melvovo.wcjs.net.ErrorMessages;
import com.melvovo.wcjs.net.HttpRequester;
import com.melvovo.wcjs.util.ActivityNavigator;
import com.melvovo.wcjs.util.Logger;
import com.melvovo.wcjs.view.activities.CarTypeChooseActivity;
import com.melvovo.wcjs.view.adapter.CarTypeChooseAdapter;
import com.melvovo.wcjs.view.base.BaseFragment;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;

import java.util.List;

public class CarTypeChooseFragment extends BaseFragment implements DrawerLayout.DrawerListener {

    private DrawerLayout drawer;
    private View drawerView;

    @Bind(R.id.tv_car_brand_name)
    TextView tvRechargeTitle;
    @Bind(R.id.listview_car_brand_type)
    ListView mDrawerListView;

    CarTypeChooseAdapter adapter;
    CarBrandEntity selectedBrand;
    List<CarBrandEntity> brands;
    /**
     * True when setBrand received the same id as the previous brand; onDrawerOpened then skips
     * reloading the list.
     */
    private boolean sameBrand;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View rootView = inflater.inflate(R.layout.dialog_layout_car_type_choose, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * Check if the drawer is open
     */
    public boolean isDrawerOpen() {
        return drawer != null && drawer.isDrawerOpen(drawerView);
    }

    /**
     * Close Drawer
     */
    public void closeDrawer() {
        // Assumes attachDrawer has already run; unlike isDrawerOpen there is no null check on
        // drawer.
        drawer.closeDrawer(drawerView);
    }

    public void setBrand(CarBrandEntity entity) {
        // Example: a previous id of 12 and a new id of 12 give true and keep the loaded list; a
        // first call, with selectedBrand still null, gives false.
        sameBrand = selectedBrand != null && selectedBrand.id.equals(entity.id);
        if(!sameBrand){
            if(this.brands != null){
                brands.clear();
            }
            // Calls the base refreshData directly rather than this class's override, because the
            // override would request types for the old selectedBrand before it is replaced below.
            super.refreshData();
        }
        this.selectedBrand = entity;
        // Opening the drawer fires onDrawerOpened, which loads the types, so selectedBrand must
        // already hold the new brand at this point.
        if(drawerView != null){
            drawer.openDrawer(drawerView);
            tvRechargeTitle.setText(selectedBrand.brand_name);
        }
    }

    /**
     * Find the drawer view by id and attach it to the drawer layout
     */
    public void bindDrawer(int fragmentId, DrawerLayout drawerLayout) {
        View drawerView = getActivity().findViewById(fragmentId);
        attachDrawer(drawerView, drawerLayout);
    }

    /**
     * Set up Navigation Drawer listView and fragment container layout
     */
    public void attachDrawer(View drawerView, DrawerLayout drawerLayout) {
        this.drawerView = drawerView;
        drawer = drawerLayout;

        // Registers this fragment for the open and close callbacks that start and cancel loading;
        // mDrawerListView is bound in onCreateView, so this method must run after it.
        drawer.setDrawerListener(this);
        // pause image loading while the list is scrolled or flung
        mDrawerListView.setOnScrollListener(new PauseOnScrollListener(ImageLoader.getInstance(), true, true));
        adapter = new CarTypeChooseAdapter(getActivity());
        mDrawerListView.setAdapter(adapter);

    }

    @OnItemClick(R.id.listview_car_brand_type)
    public void onListItemClick(int position){
        CarBrandEntity carEntity = adapter.getEntity(position);
        if(carEntity != null){
            // Copies the entry's id into type_id before the entity is passed to
            // CarTypeChooseActivity under Key_CarEntity.
            carEntity.type_id = carEntity.id;
            ActivityNavigator.startActivity(getActivity(), CarTypeChooseActivity.class, "Key_CarEntity", carEntity);
        }
    }

    private void loadCarTypes() {
        HttpRequester.requestCarTypes(getActivity(), selectedBrand.id, new BaseLoaderListener(this));
    }

    @Override
    public void refreshData() {
        super.refreshData();
        loadCarTypes();
    }

    public void dismiss() {
        closeDrawer();
        stopLoading();
    }

    private void stopLoading() {
        Logger.log("车型数据解析","cancelTask");
        ErrorMessages.cancelRequests(getActivity());
    }

    @Override
    public void p() {
        super.p();
        dismiss();
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        if(!sameBrand){
            loadCarTypes();
        }
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        stopLoading();
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }

}
