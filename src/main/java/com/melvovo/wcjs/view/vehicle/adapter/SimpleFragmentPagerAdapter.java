/*
 * Pages a fixed list of fragments in list order. Each page's title comes from the same position of
 * a parallel list.
 */
package com.melvovo.wcjs.view.vehicle.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages the given fragments in order; titles are read by position and may outnumber the pages.
 */
public class SimpleFragmentPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private List<String> titles;

    public SimpleFragmentPagerAdapter(FragmentManager fm, Context context, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes from fragments only, so titles beyond it are never read.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A titles list shorter than the fragments list throws here for the uncovered pages.
        return titles.get(position);
    }
}
