/*
 * Supplies the pages of the brand-choice pager: position 0 is Small_BrandsChooseFragment and
 * position 1 is NewEnergyBrandsChooseFragment. The page count comes from the TextProvider, which
 * also gives the label logged for each position.
 */
package com.melvovo.wcjs.view.brands_choose.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.view.brands_choose.NewEnergyBrandsChooseFragment;
import com.melvovo.wcjs.view.main.view.TextProvider;
import com.melvovo.wcjs.view.vehicle.fragment.Small_BrandsChooseFragment;
import com.orhanobut.logger.Logger;

public class MyFragmentsAdapter extends FragmentPagerAdapter {

    private TextProvider mProvider;
    private Context mContext;

    public MyFragmentsAdapter(Context context, FragmentManager fm, TextProvider provider) {
        super(fm);
        mProvider = provider;
        mContext = context;
    }

    @Override
    public Fragment getItem(int position) {
        // Both log lines call the provider, so the position must also be valid for its text
        // lookup.
        Logger.d("分类值 position:%d,text:%s", position, mProvider.getTextForPosition(position));
        LogUtil.e(mProvider.getTextForPosition(position) + " 分类值 ");
        switch (position) {
            case 0:
                return new Small_BrandsChooseFragment();
            case 1:
                return new NewEnergyBrandsChooseFragment();
            default:
                break;
        }
        // Any position past 1 reaches this null return, so every page the count allows needs a
        // case above.
        return null;
    }

    @Override
    public int getCount() {
        return mProvider.getCount();
    }

    /**
     * The empty body skips FragmentPagerAdapter's own destroyItem, so pages leaving the kept range
     * are not detached.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

    }
}
