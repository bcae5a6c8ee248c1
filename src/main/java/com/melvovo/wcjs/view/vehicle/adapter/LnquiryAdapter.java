/*
 * Adapts FilterModel.ModelBean items to a RecyclerView whose base class also supplies header,
 * footer and empty holders. getItemHolder inflates item_lnquiry and saves the parent's context,
 * and onBindViewHolder then uses that context for string resources and for starting screens. Each
 * item row shows a thumbnail through a Fresco SimpleDraweeView, the model name and a price range
 * built from a format resource. The inquiry button opens VehicleStyleChooseActivity for that model
 * with type "inquiry", while a tap on the whole row goes to the base class listener, if one is
 * set.
 */
package com.melvovo.wcjs.view.vehicle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.FilterModel;
import com.melvovo.wcjs.model.VehicleBrandModel;
import com.melvovo.wcjs.utils.CommonUtil;
import com.melvovo.wcjs.view.vehicle.VehicleStyleChooseActivity;
import com.melvovo.wcjs.view.news.adapter.AbstractRecyclerViewHFAdapter;
import com.facebook.drawee.view.SimpleDraweeView;

public class LnquiryAdapter extends AbstractRecyclerViewHFAdapter<LnquiryAdapter.ItemHolder, FilterModel.ModelBean> {


    private Context mContext;


    @Override
    protected ItemHolder getItemHolder(ViewGroup parent) {
        // Saved at holder creation because onBindViewHolder has no context of its own; item
        // holders are always created before they are bound, so it is set by the time binding reads
        // it.
        mContext = parent.getContext();

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_lnquiry, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only item rows get data; header, footer and empty holders are left as they are.
        if (holder instanceof ItemHolder) {
            final FilterModel.ModelBean item = getItem(position);
            final ItemHolder realHolder = (ItemHolder) holder;
            realHolder.iv_car_type_logo.setImageURI(item.thumb);
            realHolder.tv_car_type_name.setText((item.model_name));
            // The format resource takes two arguments, minprice then maxprice, in that order.
            realHolder.tv_car_type_price.setText(String.format(
                    mContext.getResources().getString(R.string.text_car_price_sect), item.minprice, item.maxprice));

            realHolder.tv_inquiry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // id and type_id both take item.id.
                    VehicleBrandModel models = new VehicleBrandModel();
                    models.id = item.id;
                    models.type_id = item.id;
                    models.minprice = item.minprice;

                    // The model is passed under "Key_CarEntity" with the extra "type" set to
                    // "inquiry".
                    CommonUtil.startNewActivity(mContext, VehicleStyleChooseActivity.class, "Key_CarEntity", models, "type", "inquiry");
                }
            });


            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The row click does nothing when no listener is registered; position is the
                    // one captured at bind time.
                    if (listener != null) {
                        listener.itemClick(view, position);
                    }
                }
            });
        } else if (holder instanceof HeaderHolder) {
        } else if (holder instanceof FooterHolder) {
        } else if (holder instanceof EmptyHolder) {
        }
    }

    /**
     * The fields are not private so the ItemHolder ViewBinder can assign and clear them.
     */
    static class ItemHolder extends RecyclerView.ViewHolder {
        TextView tv_car_type_name;
        TextView tv_car_type_price;
        SimpleDraweeView iv_car_type_logo;
        TextView tv_inquiry;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
