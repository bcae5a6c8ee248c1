package com.melvovo.wcjs.view.vehicle.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.melvovo.wcjs.view.main.view.TextProvider;
import com.melvovo.wcjs.view.vehicle.fragment.NewsCarMonthFragmentAutoBundle;

/**
 * One page of new cars per month tab. The provider gives the tab count and, for each position,
 * the month key the page requests with.
 */
public class FragmentsMonthAdapter extends FragmentPagerAdapter {
    private TextProvider mProvider;
    private boolean isEnergy;

    public FragmentsMonthAdapter(FragmentManager fm, TextProvider provider, boolean isEnergy) {
        super(fm);
        mProvider = provider;
        this.isEnergy = isEnergy;
    }

    @Override
    public Fragment getItem(int position) {
        return NewsCarMonthFragmentAutoBundle.builder(mProvider.getTextForPosition(position))
                .isEnergy(isEnergy).build();
    }

    @Override
    public int getCount() {
        return mProvider.getCount();
    }
}
