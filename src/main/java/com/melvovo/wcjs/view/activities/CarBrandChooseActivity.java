/*
 * Shows a list of car brands with a letter index sidebar, plus a drawer fragment where a car type
 * is chosen for the picked brand. onInitView sets the layout and binds views, then initViews wires
 * the adapter, sidebar and drawer and calls loadBrands. loadBrands reads from the cache entry when
 * it exists and otherwise asks the server. Cached data arrives through onBrandsLoaded, and
 * onLoadError and onRetry both fall back to the server request. Tapping a brand passes it to the
 * drawer fragment, and back presses close an open drawer before leaving the screen.
 */
package com.melvovo.wcjs.view.activities;

import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.entity.BaseEntity;
import com.melvovo.wcjs.entity.CarBrandEntity;
import com.melvovo.wcjs.entity.ListBaseEntity;
import com.melvovo.wcjs.net.HttpRequester;
import com.melvovo.wcjs.util.CacheManager;
import com.melvovo.wcjs.view.adapter.BrandListAdapter;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.melvovo.wcjs.view.fragments.CarTypeChooseFragment;
import com.melvovo.wcjs.view.misc.CarTypeChooseDialog;
import com.melvovo.wcjs.view.misc.PinnedSectionListView;
import com.melvovo.wcjs.view.misc.SideBar;
import com.melvovo.wcjs.view.sort.BrandComparator;

import java.util.ArrayList;
import java.util.List;

public class CarBrandChooseActivity extends BaseActivity implements CacheManager.BrandsDataListener {

    @Bind(R.id.listview_car_select)
    PinnedSectionListView listviewCarSelect;
    @Bind(R.id.dialog_index_car_select)
    TextView dialogIndexCarSelect;
    @Bind(R.id.sidrbar_car_select)
    SideBar sidrbarCarSelect;
    @Bind(R.id.layout_car_type_drawer)
    DrawerLayout layoutCarTypeDrawer;
    BrandListAdapter brandAdapter;
    BrandComparator brandComparator;
    List<CarBrandEntity> brandList;
    private CarTypeChooseDialog carTypeDialog;
    private CarTypeChooseFragment carTypeFragment;

    @Override
    public void onInitView(Bundle savedInstanceState) {
        setLayout(R.layout.activity_ui_vehicle_brand_choose, true);
        // Binding has to happen before initViews, which reads every bound field.
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        brandComparator = new BrandComparator();
        brandList = new ArrayList<>();
        brandAdapter = new BrandListAdapter(this);
        listviewCarSelect.setAdapter(brandAdapter);
        listviewCarSelect.setShadowVisible(false);
        sidrbarCarSelect.setTipView(dialogIndexCarSelect,
                getResources().getDimension(R.dimen.sidebar_letter_size_land));
        sidrbarCarSelect.setOnTouchingLetterChangedListener(new SideBarTouchListener(this));
        // The layout must contain a fragment with this id; otherwise the cast yields null and
        // bindDrawer throws.
        carTypeFragment = (CarTypeChooseFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_car_type_drawer);
        carTypeFragment.bindDrawer(R.id.fragment_car_type_drawer, layoutCarTypeDrawer);
        loadBrands();
    }

    private void loadBrands() {
        final String key = getCacheKey();
        // The key is the fixed string from getCacheKey, so every instance of this screen shares
        // one cache entry.
        if (CacheManager.getInstance().exists(key)) {
            CacheManager.getInstance().load(key, this);
        } else {
            requestBrandsFromServer();
        }
    }

    public void requestBrandsFromServer() {
        HttpRequester.getBrands(this, new BrandsRequestCallback(this));
    }

    @Override
    public void onRetry() {
        super.onRetry();
        requestBrandsFromServer();
    }

    @OnItemClick(R.id.listview_car_select)
    public void onListItemClick(int position) {
        CarBrandEntity entity = brandAdapter.getBrandAt(position);
        if (entity != null) {
            carTypeFragment.setBrand(entity);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (carTypeDialog != null) {
            carTypeDialog.dismiss();
        }
    }

    @Override
    public void handleBackPress() {
        // While the type drawer is open, back only closes the drawer; a second press then reaches
        // the base handling.
        if (carTypeFragment != null && carTypeFragment.isDrawerOpen()) {
            carTypeFragment.dismiss();
        } else {
            super.handleBackPress();
        }
    }

    @Override
    public void onBackPressed() {
        handleBackPress();
    }

    private String getCacheKey() {
        return "brands_list";
    }

    @Override
    public void onBrandsLoaded(ListBaseEntity<BaseEntity> dataList) {
        CarBrandEntity brand;
        // Every item is cast to CarBrandEntity, so a list holding any other entity type throws
        // ClassCastException. Items are appended to brandList, which initViews creates empty.
        for (BaseEntity e : dataList.getList()) {
            brand = (CarBrandEntity) e;
            brandList.add(brand);
        }
        brandAdapter.setBrands(brandList);
        // Tells the base activity that loading succeeded, with no error detail.
        onLoadFinished(true, null);
    }

    @Override
    public void onLoadError() {
        requestBrandsFromServer();
    }

}
