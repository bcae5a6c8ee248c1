/*
 * Hosts one results list per sort order in a pager with a tab strip. It builds a
 * VehicleResultListFragment for each index of SORTS and hands them to FragmentsRetainAdapter with
 * the child fragment manager. Then it ties the tab strip to the pager.
 */
package com.melvovo.wcjs.view.vehicle.fragment;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.melvovo.common.libs.widget.PagerSlidingTabStrip;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.view.adapter.FragmentsRetainAdapter;
import com.melvovo.wcjs.view.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选结果: the series matching the chosen conditions, in one tab per sort order of
 * VehicleResultListFragment.SORTS (by popularity, by price).
 */
public class VehicleFilterResultFragment extends BaseFragment {
    @BindView(R.id.tabs_filter_sort)
    PagerSlidingTabStrip mSlidingTab;
    @BindView(R.id.view_pager_filter)
    ViewPager mViewPager;

    /**
     * The section number is stored under the base class's ARG_SECTION_NUMBER key.
     */
    public static VehicleFilterResultFragment newInstance(int sectionNumber) {
        VehicleFilterResultFragment fragment = new VehicleFilterResultFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vehicle_filter_tab;
    }

    @Override
    public void setupView() {
        List<BaseFragment> fragments = new ArrayList<>();
        // The sort index i is passed to each list, so tab order follows the order of SORTS.
        for (int i = 0; i < VehicleResultListFragment.SORTS.length; i++) {
            fragments.add(VehicleResultListFragment.newInstance(i));
        }
        // The adapter is not kept in a field; the pager is passed to its constructor. Child
        // fragments are used so the pages belong to this fragment.
        new FragmentsRetainAdapter(getChildFragmentManager(), mViewPager, fragments);
        // The strip builds its tabs from the pager, so this comes after the adapter is created.
        mSlidingTab.setViewPager(mViewPager);
        mSlidingTab.setSelectedTextColorResource(R.color.color_bg_theme);
        mSlidingTab.setTextColorResource(R.color.color_text_tab_normal);
    }
}
