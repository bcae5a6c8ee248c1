package com.melvovo.wcjs.view.vehicle.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * The picture pager at the top of the series page: one prepared view a page, as CarImgAdapter
 * shows them.
 */
public class DetailPagerAdapter extends CarImgAdapter {

    public DetailPagerAdapter(Context context, List<View> views) {
        super(context, views);
    }
}
