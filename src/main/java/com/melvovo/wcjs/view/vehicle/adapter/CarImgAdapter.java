/*
 * Pages a fixed list of prepared views in a ViewPager, adding a view to the container when its
 * page is needed and removing it when the pager drops it, while the list keeps every view for
 * reuse.
 */
package com.melvovo.wcjs.view.vehicle.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class CarImgAdapter extends PagerAdapter {

    private List<View> views;
    private Context mContext;

    public CarImgAdapter(Context mContext, List<View> views) {
        this.mContext = mContext;
        this.views = views;
    }


    /**
     * Page count follows the list size, so changing the list needs a notifyDataSetChanged to take
     * effect.
     */
    @Override
    public int getCount() {
        return views.size();
    }

    /**
     * Only detaches the view; it stays in the list and is added again when the page comes back.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * The view itself is returned as the page key, which isViewFromObject relies on.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = views.get(position);
        container.addView(view);
        return view;
    }


    /**
     * Identity comparison works because each page key is the very view added in instantiateItem.
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
