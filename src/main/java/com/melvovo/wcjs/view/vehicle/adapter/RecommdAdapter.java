/*
 * Pages a fixed list of prebuilt views in a ViewPager. instantiateItem adds the view for a
 * position to the container and returns that same view as the page key. isViewFromObject then
 * matches that key by identity, and destroyItem removes the view again.
 */
package com.melvovo.wcjs.view.vehicle.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.melvovo.wcjs.view.vehicle.view.AbstractView;

import java.util.List;

public class RecommdAdapter extends PagerAdapter {

    private List<AbstractView> mListViews;

    public RecommdAdapter(List<AbstractView> mListViews) {
        this.mListViews = mListViews;
    }

    /**
     * 移除条目
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(mListViews.get(position).getView());
    }


    /**
     * 初始化条目
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        container.addView(mListViews.get(position).getView());
        return mListViews.get(position).getView();
    }

    /**
     * 获取条目数量
     */

    @Override
    public int getCount() {
        return mListViews.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // The base PagerAdapter reports every page as unchanged, so a data change notification
        // doesn't rebuild pages that already exist.
        return super.getItemPosition(object);
    }

    /**
     * 将页面和条目关联起来
     */


    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
