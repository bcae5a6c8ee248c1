/*
 * Backs a grid of vehicle filter options whose icon, text and selection look depend on a display
 * mode fixed at construction. getItemView reuses rows through a ViewHolder kept in the view tag.
 * In mode 0 it shows an icon plus a name; in any other mode it shows a single text label. Each
 * VehicleCondition's isSelected flag drives the selected state of the shown view, and
 * getSelectedSummary reads the same flags back and joins the selected entries into one
 * comma-separated string.
 */
package com.melvovo.wcjs.view.vehicles.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.view.base.BaseListAdapter;
import com.melvovo.wcjs.view.vehicles.models.VehicleCondition;

public class ConditionGridAdapter extends BaseListAdapter<VehicleCondition> {

    // 0: body style, 1: country, 2: engine displacement, otherwise: power source
    private int displayMode;
    /**
     * Indexed by VehicleCondition.model_type in mode 0, so model_type must lie in 0..7.
     */
    private static int[] conditionIcons = new int[] {
            R.drawable.checker_vehicle_condition_micro, R.drawable.checker_vehicle_condition_small,
            R.drawable.checker_vehicle_condition_medium,R.drawable.checker_vehicle_condition_sport,
            R.drawable.checker_vehicle_condition_big,R.drawable.checker_vehicle_condition_mpv,
            R.drawable.checker_vehicle_condition_suv,R.drawable.checker_vehicle_condition_pickup
    };

    public ConditionGridAdapter(Context context, int displayMode) {
        super(context);
        this.displayMode = displayMode;
    }

    /**
     * Walks the rows in order and, for each selected row, appends that mode's label and a comma,
     * then drops the last comma. With nothing selected the result is an empty string. Example: in
     * mode 1, if the 2nd and 4th rows are selected with countries A and B, the string grows to
     * "A,B," and is returned as "A,B".
     */
    public String getSelectedSummary() {
        String summary = "";
        for (int i = 0; i < getCount(); i++) {
            VehicleCondition condition = getDataItem(i);
            if (condition.isSelected) {
                switch (displayMode) {
                    case 0:
                        summary += condition.model_name + ",";
                        break;
                    case 1:
                        summary += condition.country + ",";
                        break;
                    case 2:
                        // Mode 2 takes the label from the condition_vehicle_cc_value array at the
                        // row index, so that array needs at least getCount() entries in the same
                        // order as the data.
                        summary += context.getResources().getStringArray(R.array.condition_vehicle_cc_value)[i] + ",";
                        break;
                    default:
                        summary += condition.power_source + ",";
                        break;
                }
            }
        }
        // Every append ends with a comma, so contains(",") holds exactly when at least one row was
        // selected, and only then is the trailing comma cut.
        return summary.contains(",") ? summary.substring(0, summary.length() - 1) : summary;
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated and its holder stored in the tag only when no recycled view is passed
        // in; a recycled view already carries its holder.
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.item_vehicle_condition_grid, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        VehicleCondition condition = getDataItem(position);

        // Mode 0 marks selection on the icon, and the other modes mark it on the text label. Each
        // mode sets text only on the view it shows.
        switch (displayMode) {
            case 0:
                holder.ivMode.setImageResource(conditionIcons[condition.model_type]);
                holder.tvStyle.setText(condition.model_name);
                holder.ivMode.setSelected(condition.isSelected);
                break;
            case 1:
                holder.tvCondition.setText(condition.country);
                holder.tvCondition.setSelected(condition.isSelected);
                break;
            case 2:
                holder.tvCondition.setText(condition.cc);
                holder.tvCondition.setSelected(condition.isSelected);
                break;
            default:
                holder.tvCondition.setText(condition.power_source);
                holder.tvCondition.setSelected(condition.isSelected);
                break;
        }

        // Mode 0 shows the icon and name and hides the label; the other modes show only the label.
        boolean showStyle = displayMode == 0;
        holder.ivMode.setVisibility(showStyle ? View.VISIBLE : View.GONE);
        holder.tvStyle.setVisibility(showStyle ? View.VISIBLE : View.GONE);
        holder.tvCondition.setVisibility(showStyle ? View.GONE : View.VISIBLE);

        return convertView;
    }

    /**
     * Holds the three row views, which ButterKnife.bind looks up once per inflated row.
     */
    static class ViewHolder {
        @Bind(R.id.iv_vehicle_mode) ImageView ivMode;
        @Bind(R.id.tv_vehicle_mode_name) TextView tvStyle;
        @Bind(R.id.tv_vehicle_conditions) TextView tvCondition;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
