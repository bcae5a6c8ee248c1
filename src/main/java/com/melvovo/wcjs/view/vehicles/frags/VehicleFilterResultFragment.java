/*
 * Hosts a tab strip over a view pager whose pages are fragments made by VehicleFragmentFactory,
 * one for each entry in its TAB_TITLES. Pages are built in onCreateView. Refresh and visibility
 * calls are then forwarded only to the page at index currentPage, which starts at 0.
 */
package com.melvovo.wcjs.view.vehicles.frags;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.view.adapter.TabPagerAdapter;
import com.melvovo.wcjs.view.base.BaseFragment;
import com.melvovo.wcjs.view.misc.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

public class VehicleFilterResultFragment extends BaseFragment
{
    @Bind(R.id.tabs_filter_sort)
    PagerSlidingTabStrip mSlidingTab;
    @Bind(R.id.view_pager_filter)
    ViewPager mViewPager;
    
    private TabPagerAdapter pagerAdapter;
    List<BaseFragment> fragments;
    int currentPage;

    /**
     * Stores the section number under "section_number" in the arguments bundle, which the
     * framework keeps when it recreates the fragment.
     */
    public static VehicleFilterResultFragment newInstance(int sectionNumber) {
        VehicleFilterResultFragment fragment = new VehicleFilterResultFragment();
        Bundle args = new Bundle();
        args.putInt("section_number", sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vehicle_filter_tab, container, false);
        ButterKnife.bind(this, view);
        // Starts hidden, so onResume forwards visibility to the current page only after
        // userVisible becomes true.
        setUserVisible(false);
        setupTabs();

        return view;
    }

    private void setupTabs() {
        fragments = new ArrayList<BaseFragment>();
        // Creates one page per title, in title order, so page i comes from create(i).
        for (int i = 0; i < VehicleFragmentFactory.TAB_TITLES.length; i++) {
            fragments.add(VehicleFragmentFactory.create(i));
        }

        // The pages are nested inside this fragment, so they use the child fragment manager.
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), mViewPager, fragments);
        mViewPager.setAdapter(pagerAdapter);
        mSlidingTab.setViewPager(mViewPager);
        mSlidingTab.setSelectedTextColorResource(R.color.color_bg_theme);
        mSlidingTab.setTextColorResource(R.color.color_text_tab_normal);
        mSlidingTab.setOnPageChangeListener(new FilterPageChangeListener(this));
    }

    @Override
    public void onRefresh() {
        // fragments is still null before onCreateView, so an early refresh does nothing.
        if (fragments != null) {
            fragments.get(currentPage).onRefresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the page at currentPage is told it became visible.
        if (fragments != null && userVisible) {
            fragments.get(currentPage).onVisibilityChanged(true);
        }
    }
}
