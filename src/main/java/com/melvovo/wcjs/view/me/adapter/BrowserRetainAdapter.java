/*
 * Supplies the pages of a ViewPager, choosing a fragment type by page index and giving it that
 * page's title from a TextProvider. The page count also comes from the provider.
 */
package com.melvovo.wcjs.view.me.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.view.main.view.TextProvider;
import com.melvovo.wcjs.view.me.fragment.BrowserArticalFragment;
import com.melvovo.wcjs.view.me.fragment.BrowserCarFragment;
import com.melvovo.wcjs.view.me.fragment.BrowserVideoFragment;

public class BrowserRetainAdapter extends FragmentStatePagerAdapter {

    private TextProvider mProvider;

    public BrowserRetainAdapter(FragmentManager fm, TextProvider provider) {
        super(fm);
        mProvider = provider;
    }

    @Override
    public Fragment getItem(int i) {
        LogUtil.e(mProvider.getTextForPosition(i) + " 分类值 ");
        if (i == 0){
            return BrowserArticalFragment.newInstance(mProvider.getTextForPosition(i));
        }else if (i == 1){
            return BrowserVideoFragment.newInstance(mProvider.getTextForPosition(i));
        }else {
            return BrowserCarFragment.newInstance(mProvider.getTextForPosition(i));
        }
    }

    @Override
    public int getItemPosition(Object item) {
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return mProvider.getCount();
    }
}
