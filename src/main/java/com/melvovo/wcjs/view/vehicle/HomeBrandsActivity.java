/*
 * Shows a list of vehicle brands with a letter side bar for jumping to a section, and opens a
 * drawer fragment for the brand the user taps. setupView builds the adapter, comparator and side
 * bar, hands the drawer fragment its container and drawer, and only then starts the presenter. The
 * presenter reports back through the view callbacks, which sort the brands into the adapter or
 * show an error or empty state. A CloseModel event on the event bus finishes the activity.
 */
package com.melvovo.wcjs.view.vehicle;

import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.OnItemClick;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.CloseModel;
import com.melvovo.wcjs.model.HotBrandModel;
import com.melvovo.wcjs.model.VehicleBrandModel;
import com.melvovo.wcjs.view.base.BaseLoadingActivity;
import com.melvovo.wcjs.view.vehicle.adapter.VehicleBrandChooseListAdapter;
import com.melvovo.wcjs.view.vehicle.comparator.PinyinComparator;
import com.melvovo.wcjs.view.vehicle.fragment.Home_VehicleTypeChooseFragment;
import com.melvovo.wcjs.view.vehicle.presenter.BrandChoosePresenter;
import com.melvovo.wcjs.view.vehicle.view.IBrandChooseView;
import com.melvovo.wcjs.widget.PinnedSectionListView;
import com.melvovo.wcjs.widget.SideBar;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * desc: 选择品牌，进入选车界面
 */

public class HomeBrandsActivity extends BaseLoadingActivity
        implements IBrandChooseView {

    @BindView(R.id.list_view)
    PinnedSectionListView mListView;

    @BindView(R.id.dialog_index_brand_select)
    TextView mTvChooseToast;

    @BindView(R.id.sidebar_car_select)
    SideBar mSideBar;

    @BindView(R.id.layout_car_type_drawer)
    DrawerLayout mTypeDrawer;  // 选择品牌以后的抽屉View

    // 选择车型抽屉的fragment
    private Home_VehicleTypeChooseFragment mTypeFragment;

    private BrandChoosePresenter mPrensenter;  // 数据加载的presenter

    private VehicleBrandChooseListAdapter mAdapter;

    private PinyinComparator mPyComparator;

    @Override
    public boolean registerEventBus() {
        return true;
    }

    @Subscribe
    public void onEventMainThread(CloseModel model) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ui_vehicle_home;
    }

    @Override
    public void setupView() {
        setTitle("品牌选车");
        mPrensenter = new BrandChoosePresenter(this, this);
        mPyComparator = new PinyinComparator();
        mAdapter = new VehicleBrandChooseListAdapter(this);
        mListView.setAdapter(mAdapter);
        mListView.setShadowVisible(false);

        mSideBar.setTextView(mTvChooseToast, getResources().getDimension(R.dimen.sidebar_letter_size_land));
        mSideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // The touched letter's first character is mapped to an adapter position; -1 means
                // no brand starts with that letter, so the list stays where it is.
                int position = mAdapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    mListView.setSelection(position);
                }
            }
        });

        // The fragment comes from the layout by id and must be given its container view and the
        // drawer before any row click can open it.
        mTypeFragment = (Home_VehicleTypeChooseFragment) getSupportFragmentManager()
                .findFragmentById(R.id.small_fragment_vehicle_type_drawer);
        mTypeFragment.initLayout(findViewById(R.id.small_fragment_vehicle_type_drawer), mTypeDrawer);
        // The presenter is started last because its callbacks sort with mPyComparator and write
        // into mAdapter, both created above.
        mPrensenter.initData();
    }

    // 列表点击
    @OnItemClick(R.id.list_view)
    public void onListItemClick(int position) {
        // The position comes from the item-click listener set up in the view binding, so it
        // indexes straight into the adapter's current list.
        mTypeFragment.openDrawer(mAdapter.getItem(position));
    }

    @Override
    public void cacheDataLoaded(List<VehicleBrandModel> list) {
        // The list is sorted in place, so the caller's list is reordered too; the adapter's
        // contents are then replaced whole, not merged.
        Collections.sort(list, mPyComparator);
        mAdapter.replaceWith(list);
        // Passing true with no message marks loading as successful.
        setLoadingStatus(true, null);
    }

    @Override
    public void listDataLoaded(List<VehicleBrandModel> list) {
        // Same sort-and-replace as the cached path, so whichever list arrives last is the one
        // shown.
        Collections.sort(list, mPyComparator);
        mAdapter.replaceWith(list);
        setLoadingStatus(true, null);
    }

    @Override
    public void hotBranData(HotBrandModel model) {
        // 该逻辑暂无
    }

    @Override
    public void setEmptyListResult() {
        // A false status carries a message, here the text shown when no brands came back.
        setLoadingStatus(false, "暂无品牌数据，点击刷新");
    }

    @Override
    public void dataLoadError(String errorMsg) {
        setLoadingStatus(false, errorMsg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The drawer is finished on destroy only when it is open.
        closeDrawer();
    }

    public boolean isDrawerOpen() {
        // The null check keeps this safe to call before setupView has looked up the fragment.
        return mTypeFragment != null && mTypeFragment.isDrawerOpen();
    }

    public void closeDrawer() {
        if (isDrawerOpen()) mTypeFragment.finishDrawer();
    }

    @Override
    public String getCacheKey() {
        return "brands_list";
    }
}
