/*
 * Shows car brands in a pinned-section list with a letter sidebar and opens a drawer of vehicle
 * types for the tapped brand. setupView builds the presenter, comparator and adapter and finds the
 * child type fragment, and setupData then asks the presenter to load. Its callbacks sort each list
 * with PinyinComparator, so entries with the letter "热" go last, then hand the list to the adapter
 * and clear the loading state. Cached data and fresh list data take the same sort-and-replace
 * path.
 */
package com.melvovo.wcjs.view.vehicle.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.OnItemClick;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.HotBrandModel;
import com.melvovo.wcjs.model.VehicleBrandModel;
import com.melvovo.wcjs.view.base.BaseLoadingFragment;
import com.melvovo.wcjs.view.vehicle.adapter.VehicleBrandChooseListAdapter;
import com.melvovo.wcjs.view.vehicle.comparator.PinyinComparator;
import com.melvovo.wcjs.view.vehicle.presenter.BrandChoosePresenter;
import com.melvovo.wcjs.view.vehicle.view.IBrandChooseView;
import com.melvovo.wcjs.widget.PinnedSectionListView;
import com.melvovo.wcjs.widget.SideBar;

import java.util.Collections;
import java.util.List;

public class BrandsChooseFragment
        extends BaseLoadingFragment
        implements IBrandChooseView {

    private BrandChoosePresenter mPrensenter;

    @BindView(R.id.list_view)
    PinnedSectionListView mListView;

    @BindView(R.id.dialog_index_brand_select)
    TextView mTvChooseToast;

    @BindView(R.id.sidebar_car_select)
    SideBar mSideBar;

    @BindView(R.id.layout_car_type_drawer)
    DrawerLayout mTypeDrawer;

    private VehicleTypeChooseFragment mTypeFragment;

    private PinyinComparator mPyComparator;
    private VehicleBrandChooseListAdapter mAdapter;

    public static BrandsChooseFragment newInstance(int sectionNumber) {
        BrandsChooseFragment fragment = new BrandsChooseFragment();
        Bundle args = new Bundle();
        args.putInt("section_number", sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ui_vehicle_brand_choose;
    }

    @Override
    public boolean setupViewNeedRoot() {
        return true;
    }

    @Override
    public boolean requestDataIfViewCreated() {
        return true;
    }

    @Override
    public void setupView(View root) {
        // mPrensenter, mPyComparator and mAdapter stay null until this point, so setupData,
        // refreshRequestData and the data callbacks rely on setupView having run first.
        mPrensenter = new BrandChoosePresenter(getActivity(), this);
        mPyComparator = new PinyinComparator();
        mAdapter = new VehicleBrandChooseListAdapter(getActivity());

        mListView.setAdapter(mAdapter);
        mListView.setShadowVisible(false);

        mSideBar.setTextView(mTvChooseToast,
                getResources().getDimension(R.dimen.sidebar_letter_size_land));
        mSideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // Maps the first character of the touched letter to a list position; -1 means
                // there is no section for it, and the list stays where it is.
                int position = mAdapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    mListView.setSelection(position);
                }
            }
        });

        // The result is used at once, so the layout must hold a VehicleTypeChooseFragment with the
        // id fragment_vehicle_type_drawer.
        mTypeFragment = (VehicleTypeChooseFragment) getChildFragmentManager()
                .findFragmentById(R.id.fragment_vehicle_type_drawer);
        mTypeFragment.initLayout(root.findViewById(R.id.fragment_vehicle_type_drawer), mTypeDrawer);
    }

    @Override
    public void setupData() {
        super.setupData();
        mPrensenter.initData();
    }

    @Override
    public void refreshRequestData() {
        // A refresh reloads the brand list through getBrandData, whereas the first load goes
        // through initData.
        super.refreshRequestData();
        mPrensenter.getBrandData();
    }

    @OnItemClick(R.id.list_view)
    public void onListItemClick(int position) {
        VehicleBrandModel model = mAdapter.getItem(position);
        mTypeFragment.openDrawer(model);
    }

    @Override
    public void cacheDataLoaded(List<VehicleBrandModel> cacheData) {
        // Sorts the passed list in place before the adapter gets it; letters B, 热, A come out as
        // A, B, 热, since 热 always sorts after every other letter.
        Collections.sort(cacheData, mPyComparator);
        mAdapter.replaceWith(cacheData);
        setLoadingStatus(true, null);
    }

    @Override
    public void listDataLoaded(List<VehicleBrandModel> listData) {
        Collections.sort(listData, mPyComparator);
        mAdapter.replaceWith(listData);
        setLoadingStatus(true, null);
    }

    @Override
    public void setEmptyListResult() {
        // An empty result uses the same failed status as an error, shown with a fixed prompt text.
        setLoadingStatus(false, "暂无品牌数据，点击刷新");
    }

    @Override
    public void dataLoadError(String msg) {
        setLoadingStatus(false, msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // closeDrawer checks isDrawerOpen first, so nothing happens when the type fragment is
        // absent or its drawer is closed.
        closeDrawer();
    }

    public boolean isDrawerOpen() {
        return mTypeFragment != null && mTypeFragment.isDrawerOpen();
    }

    public void closeDrawer() {
        if (isDrawerOpen()) {
            mTypeFragment.finishDrawer();
        }
    }

    @Override
    public String getCacheKey() {
        return "brands_list";
    }

    @Override
    public void hotBranData(HotBrandModel model) {

    }
}
