/*
 * Fills each row of the shared CommonAdapter with the name of one SmallCarData item in the tvCity
 * view.
 */
package com.melvovo.wcjs.view.vehicle.adapter;

import android.content.Context;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.SmallCarData;
import com.melvovo.wcjs.view.vehicle.util.CommonAdapter;
import com.melvovo.wcjs.view.vehicle.util.ViewHolder;

import java.util.List;

public class MeituanAdapter extends CommonAdapter<SmallCarData> {
    public MeituanAdapter(Context context, int layoutId, List<SmallCarData> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, SmallCarData s) {
        holder.setText(R.id.tvCity, s.getName());
    }
}
