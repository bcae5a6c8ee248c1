/*
 * Supplies the community section's pages to a ViewPager by mapping each position to a fragment
 * type, takes the page count from the TextProvider, and logs the tab text whenever a page is
 * created.
 */
package com.melvovo.wcjs.view.community.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.view.community.CarOwnerSpeakFragment;
import com.melvovo.wcjs.view.community.CommunityFollowFragment;
import com.melvovo.wcjs.view.community.CommunityHotFragment;
import com.melvovo.wcjs.view.main.view.TextProvider;
import com.melvovo.wcjs.view.news.NewEnergyFragment;
import com.orhanobut.logger.Logger;

public class CommunityFragmentsAdapter extends FragmentPagerAdapter {

    private Context mContext;
    private TextProvider mProvider;

    public CommunityFragmentsAdapter(Context context, FragmentManager fragmentManager, TextProvider provider) {
        super(fragmentManager);
        this.mProvider = provider;
        this.mContext = context;
    }

    @Override
    public Fragment getItem(int position) {
        Logger.d("分类值 position:%d,text:%s", position, mProvider.getTextForPosition(position));
        LogUtil.e(mProvider.getTextForPosition(position) + " 分类值 ");
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = new CommunityFollowFragment();
                break;
            case 1:
                fragment = new CommunityHotFragment();
                break;

            case 2:
                fragment = new CarOwnerSpeakFragment();
                break;

            case 3:
                fragment = new NewEnergyFragment();
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return mProvider.getCount();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

    }
}
