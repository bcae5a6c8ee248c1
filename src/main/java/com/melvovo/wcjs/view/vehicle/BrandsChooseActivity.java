/*
 * Brand picker: shows brands in a pinned-section list sorted with PinyinComparator. A side bar
 * jumps the list to a letter, and tapping a brand opens the type-choice fragment's drawer for that
 * brand. BrandChoosePresenter loads the data and reports back through the IBrandChooseView
 * callbacks, each of which updates the loading status. Receiving a CloseModel on the event bus
 * finishes the screen.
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
import com.melvovo.wcjs.view.vehicle.fragment.Small_VehicleTypeChooseFragment;
import com.melvovo.wcjs.view.vehicle.presenter.BrandChoosePresenter;
import com.melvovo.wcjs.view.vehicle.view.IBrandChooseView;
import com.melvovo.wcjs.widget.PinnedSectionListView;
import com.melvovo.wcjs.widget.SideBar;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 爱车品牌选择
 */
public class BrandsChooseActivity extends BaseLoadingActivity implements IBrandChooseView {

    /**
     * Looked up in setupView, so it is null until then; isDrawerOpen checks for that.
     */
    private Small_VehicleTypeChooseFragment mTypeFragment;
    private VehicleBrandChooseListAdapter mAdapter;
    private PinyinComparator mPyComparator;
    private BrandChoosePresenter mPrensenter;

    @BindView(R.id.list_view)
    PinnedSectionListView mListView;
    @BindView(R.id.dialog_index_brand_select)
    TextView mTvChooseToast;
    @BindView(R.id.sidebar_car_select)
    SideBar mSideBar;
    @BindView(R.id.layout_car_type_drawer)
    DrawerLayout mTypeDrawer;


    /**
     * Any CloseModel posted to the bus closes this picker.
     */
    @Subscribe
    public void onEventMainThread(CloseModel closeModel) {
        this.finish();
    }

    @Override
    public void setupView() {

        setTitle("品牌选车");

        // The presenter gets this activity for both constructor arguments; initData at the end of
        // setupView starts the load.
        mPrensenter = new BrandChoosePresenter(this, this);

        mPyComparator = new PinyinComparator();
        mAdapter = new VehicleBrandChooseListAdapter(this);
        mListView.setAdapter(mAdapter);
        mListView.setShadowVisible(false);

        mSideBar.setTextView(mTvChooseToast, getResources()
                .getDimension(R.dimen.sidebar_letter_size_land));
        mSideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // Only the letter's first character is used; -1 means the adapter has no section
                // for it, and the list is then left where it is.
                int position = mAdapter.getPositionForSection(s.charAt(0));

                if (position != -1) {
                    mListView.setSelection(position);
                }
            }
        });

        // The cast requires the fragment in the layout to be a Small_VehicleTypeChooseFragment;
        // initLayout gets its root view and the drawer before any click can call openDrawer.
        mTypeFragment = (Small_VehicleTypeChooseFragment) getSupportFragmentManager().findFragmentById(R.id.small_fragment_vehicle_type_drawer);
        mTypeFragment.initLayout(findViewById(R.id.small_fragment_vehicle_type_drawer), mTypeDrawer);
        mPrensenter.initData();     // 请求列表数据
    }

    @OnItemClick(R.id.list_view)
    public void onListItemClick(int position) {
        // The adapter item at the tapped position goes to the drawer, so the adapter order must
        // match the sorted list shown.
        mTypeFragment.openDrawer(mAdapter.getItem(position));
    }

    @Override
    public void hotBranData(HotBrandModel result) {

    }

    @Override
    public void cacheDataLoaded(List<VehicleBrandModel> data) {
        // Sorting happens in place on the caller's list before the adapter replaces its contents;
        // the cached path and the fresh path behave the same.
        Collections.sort(data, mPyComparator);
        mAdapter.replaceWith(data);
        // true with a null message marks loading as done; the failure callbacks pass false with a
        // message instead.
        setLoadingStatus(true, null);
    }

    @Override
    public void listDataLoaded(List<VehicleBrandModel> data) {
        Collections.sort(data, mPyComparator);
        mAdapter.replaceWith(data);

        setLoadingStatus(true, null);
    }

    @Override
    public void setEmptyListResult() {
        setLoadingStatus(false, "暂无品牌数据，点击刷新");
    }

    @Override
    public void dataLoadError(String error) {
        setLoadingStatus(false, error);
    }

    @Override
    public boolean registerEventBus() {
        return true;
    }

    @Override
    public void onDestroy() {
        // closeDrawer is safe to call even if setupView never ran, because isDrawerOpen checks the
        // fragment for null.
        super.onDestroy();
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
    protected int getLayoutId() {
        return R.layout.activity_ui_vehicle_brand_choose;
    }


    @Override
    public String getCacheKey() {
        // Returns a fixed key that names this screen's cache entry.
        return "brands_list";
    }
}
