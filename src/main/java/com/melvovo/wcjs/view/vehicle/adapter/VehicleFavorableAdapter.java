/*
 * Shows AdsModel entries in item_vehicle_favorable_list rows, each with a title, a description and
 * a picture. getRealView inflates a row only when it has none to recycle, keeps the ViewHolder in
 * the view's tag, and then fills the row from the item at that position.
 */
package com.melvovo.wcjs.view.vehicle.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.AdsModel;
import com.melvovo.wcjs.view.base.BaseListAdapter;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class VehicleFavorableAdapter extends BaseListAdapter<AdsModel> {

    public VehicleFavorableAdapter(Context context) {
        super(context);

    }

    /**
     * Replaces the backing list reference only; nothing in this method asks the list view to
     * redraw.
     */
    @Override
    public void updateData(List<AdsModel> mItems) {
        this.mItems = mItems;
    }

    @Override
    public View getRealView(int position, View contentView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (contentView == null) {
            contentView = getLayoutInflater().inflate(R.layout.item_vehicle_favorable_list, parent, false);
            viewHolder = new ViewHolder(contentView);
            contentView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) contentView.getTag();
        }

        AdsModel item = getItem(position);

        // slide_name must be non-null; leading and trailing whitespace is trimmed before display.
        viewHolder.tvTitle.setText(item.slide_name.trim());
        viewHolder.tvSubTitle.setText(item.slide_des);
        // Loads slide_pic through the SimpleDraweeView URI setter.
        viewHolder.ivPic.setImageURI(item.slide_pic);

        return contentView;
    }

    /**
     * Caches the row's views, bound once by ButterKnife when the row is inflated.
     */
    static class ViewHolder {
        @BindView(R.id.iv_vehicle_pic)
        SimpleDraweeView ivPic;
        @BindView(R.id.tv_vehicle_title)
        TextView tvTitle;
        @BindView(R.id.tv_vehicle_sub_title)
        TextView tvSubTitle;
        @BindView(R.id.layout_list_item)
        View layoutRoot;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
