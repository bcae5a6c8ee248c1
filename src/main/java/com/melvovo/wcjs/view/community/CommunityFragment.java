package com.melvovo.wcjs.view.community;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.utils.Util;
import com.melvovo.wcjs.view.base.BaseFragment;
import com.melvovo.wcjs.view.community.adapter.CommunityFragmentsAdapter;
import com.melvovo.wcjs.view.main.view.TextProvider;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

/**
 * The community tab: its pages follow, hot, car-owner talk and new energy, under a row of titles
 * that follows the pager. Like the home tab, it opens on its second page (hot), after follow.
 */
public class CommunityFragment extends BaseFragment implements TextProvider {

    private static final int PAGE_HOT = 1;

    private String[] mTabTitles;
    private ViewPager mViewPager;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_community;
    }

    @Override
    public boolean setupViewNeedRoot() {
        return true;
    }

    @Override
    public void setupView(View rootView) {
        mTabTitles = getResources().getStringArray(R.array.community_tab_array);
        mViewPager = rootView.findViewById(R.id.view_pager);
        MagicIndicator magicIndicator = rootView.findViewById(R.id.magic_indicator);

        // The pages are nested in this tab, so they live in the child fragment manager.
        mViewPager.setAdapter(new CommunityFragmentsAdapter(getActivity(), getChildFragmentManager(), this));
        Util.initMagicIndicator3(getActivity(), magicIndicator, mTabTitles,
                (v, i, title) -> mViewPager.setCurrentItem(i));
        ViewPagerHelper.bind(magicIndicator, mViewPager);
        mViewPager.setCurrentItem(PAGE_HOT);
    }

    @Override
    public String getTextForPosition(int position) {
        return mTabTitles[position];
    }

    @Override
    public int getCount() {
        return mTabTitles.length;
    }
}
