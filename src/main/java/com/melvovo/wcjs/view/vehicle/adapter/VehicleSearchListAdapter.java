/*
 * Shows vehicle models as search rows, each with the model name and, when enabled, the price as a
 * subtitle. Rows are recycled through a ViewHolder stored as the view's tag and filled by setView
 * on every getRealView call.
 */
package com.melvovo.wcjs.view.vehicle.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.VehicleModel;
import com.melvovo.wcjs.view.base.BaseListAdapter;

public class VehicleSearchListAdapter extends BaseListAdapter<VehicleModel> {

    /**
     * Read at bind time, so setSubTitleVisible affects only rows bound after it and does not
     * refresh rows already on screen.
     */
    private boolean mIsSubTitleVisible;

    public VehicleSearchListAdapter(Context context) {
        super(context);
    }

    public void setSubTitleVisible(boolean visible) {
        mIsSubTitleVisible = visible;
    }

    @Override
    public View getRealView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = getLayoutInflater().inflate(
                    R.layout.item_string_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        setView(holder, position);

        return convertView;
    }

    private void setView(ViewHolder holder, int position) {
        VehicleModel model = getItem(position);

        holder.tvTitle.setText(model.model_name);
        // Set on each bind so a reused row always shows the default face.
        holder.tvTitle.setTypeface(Typeface.DEFAULT);
        holder.tvSubTitle.setVisibility(mIsSubTitleVisible ? View.VISIBLE : View.GONE);
        // Concatenating with an empty string turns the price into a String, so the CharSequence
        // overload of setText is used whatever type price has.
        holder.tvSubTitle.setText(model.price + "");
    }

    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_sub_title)
        TextView tvSubTitle;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
