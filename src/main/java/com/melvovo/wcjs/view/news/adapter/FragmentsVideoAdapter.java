/*
 * Supplies a ViewPager with one VideoChildFragment per category text, which the TextProvider
 * returns for each position. The provider also sets the page count. getItemPosition always answers
 * POSITION_NONE, so every notifyDataSetChanged destroys and recreates all pages, and a changed
 * category list takes effect at once.
 */
package com.melvovo.wcjs.view.news.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.view.main.view.TextProvider;
import com.melvovo.wcjs.view.news.VideoChildFragment;

public class FragmentsVideoAdapter extends FragmentStatePagerAdapter {

    private TextProvider mProvider;

    public FragmentsVideoAdapter(FragmentManager fm, TextProvider provider) {
        super(fm);
        this.mProvider = provider;
    }

    @Override
    public Fragment getItem(int position) {
        // The provider is asked for the same text twice per page, once for this log and once for
        // the fragment argument.
        LogUtil.e(mProvider.getTextForPosition(position) +" 分类值 ");
        return VideoChildFragment.newInstance(mProvider.getTextForPosition(position));
    }

    @Override
    public int getCount() {
        return mProvider.getCount();
    }

    /**
     *
     * @param object
     * @return -2 to indicate that the item needs to re-instantiate.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
