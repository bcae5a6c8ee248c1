/*
 * Fills one row per SmallCarData, showing the car name and thumbnail logo. It builds on the
 * CommonAdapter base, whose convert hook receives the row's ViewHolder and the item to show.
 */
package com.melvovo.wcjs.view.vehicle.adapter;

import android.content.Context;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.SmallCarData;
import com.melvovo.wcjs.view.vehicle.util.CommonAdapter;
import com.melvovo.wcjs.view.vehicle.util.ViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class SmallBrandAdapter extends CommonAdapter<SmallCarData> {

    public SmallBrandAdapter(Context context, int layoutId, List<SmallCarData> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, SmallCarData item) {
        holder.setText(R.id.tv_car_name, item.name);
        // The logo view is found on the row's convert view each time, not through a holder helper;
        // thumb is passed to setImageURI as the image address.
        SimpleDraweeView drawee = holder.getConvertView().findViewById(R.id.iv_car_logo);
        drawee.setImageURI(item.thumb);
    }
}
