/*
 * Grid adapter over VehicleCondition options for one filter type fixed at construction: type 0
 * shows an icon plus a name, and every other type shows a single text. Each row shows its choice
 * through the item's isSelected flag, and getConditionSelectedParams reads the same flags back to
 * build a comma-joined parameter string. The type must therefore match both the data supplied and
 * the meaning of the string that is read back.
 */
package com.melvovo.wcjs.view.vehicle.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.VehicleCondition;
import com.melvovo.wcjs.view.base.BaseListAdapter;

public class ConditionGridAdapter extends BaseListAdapter<VehicleCondition> {

    /**
     * Filter type. Values 0, 1 and 2 have their own branches, and any other value falls to the
     * power-source branch in both methods.
     */
    private int mType;

    public ConditionGridAdapter(Context context, int type) {
        super(context);
        this.mType = type;
    }

    /**
     * Joins the selected options with commas, e.g. selecting "A" and "C" gives "A,C". No
     * selection gives "".
     */
    public String getConditionSelectedParams() {
        String params = "";
        // Walks every item by position, so the output follows list order, not the order in which
        // items were selected.
        for (int pos = 0; pos < getCount(); pos++) {
            VehicleCondition condition = getItem(pos);
            if (condition.isSelected) {
                // 0: vehicle style, 1: country, 2: displacement
                switch (mType) {
                    case 0:
                        params += condition.model_name + ",";
                        break;
                    case 1:
                        params += condition.country + ",";
                        break;
                    case 2:
                        // Displacement values come from a string array indexed by list position
                        // rather than from the item, so the array must line up with the item list
                        // entry for entry.
                        String[] ccs = mContext.getResources().getStringArray(R.array.condition_vehicle_cc_value);
                        params += ccs[pos] + ",";
                        break;
                    default:
                        params += condition.power_source + ",";
                        break;
                }
            }
        }

        // Removes the single trailing comma that the last appended value leaves behind.
        if (params.contains(",")) {
            params = params.substring(0, params.length() - 1);
        }
        return params;
    }

    /**
     * Icons indexed by an item's model_type in the type 0 grid; with eight entries, model_type
     * must be 0 to 7.
     */
    private static int[] modes = {
            R.drawable.checker_vehicle_condition_micro,
            R.drawable.checker_vehicle_condition_small,
            R.drawable.checker_vehicle_condition_medium,
            R.drawable.checker_vehicle_condition_sport,
            R.drawable.checker_vehicle_condition_big,
            R.drawable.checker_vehicle_condition_mpv,
            R.drawable.checker_vehicle_condition_suv,
            R.drawable.checker_vehicle_condition_pickup,
    };

    @Override
    public View getRealView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // Only newly inflated views get a new holder; a recycled view hands back the holder stored
        // in its tag.
        if (convertView == null) {
            convertView = getLayoutInflater().inflate(R.layout.item_vehicle_condition_grid, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        VehicleCondition condition = getItem(position);

        switch (mType) {
            case 0:
                holder.ivMode.setImageResource(modes[condition.model_type]);
                holder.tvStyle.setText(condition.model_name);
                // Selection is shown through the view's selected state rather than by swapping
                // resources, so the drawable or text style must react to that state.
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
        }

        // Type 0 shows the icon and name and hides the plain text; every other type does the
        // reverse.
        boolean style = mType == 0;
        holder.ivMode.setVisibility(style ? View.VISIBLE : View.GONE);
        holder.tvStyle.setVisibility(style ? View.VISIBLE : View.GONE);
        holder.tvCondition.setVisibility(!style ? View.VISIBLE : View.GONE);
        return convertView;
    }

    static class ViewHolder {

        @BindView(R.id.iv_vehicle_mode)
        ImageView ivMode;

        @BindView(R.id.tv_vehicle_mode_name)
        TextView tvStyle;

        @BindView(R.id.tv_vehicle_conditions)
        TextView tvCondition;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
