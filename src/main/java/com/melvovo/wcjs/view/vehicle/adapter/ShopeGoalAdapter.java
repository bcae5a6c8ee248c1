/*
 * Lists the purchase purposes of the owner-review form, one row per ShopGoalModel, with the check
 * mark shown while the goal is ticked. The tick state is read from the model on each bind.
 * Toggling it and refreshing the list is left to the caller.
 */
package com.melvovo.wcjs.view.vehicle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.ShopGoalModel;

import java.util.List;

/**
 * Purchase purposes of the owner-review form, each with a check mark while it is ticked.
 */
public class ShopeGoalAdapter extends BaseAdapter {
    private Context mContext;
    private List<ShopGoalModel> goals;

    public ShopeGoalAdapter(Context context, List<ShopGoalModel> goals) {
        mContext = context;
        this.goals = goals;
    }

    @Override
    public int getCount() {
        return goals.size();
    }

    @Override
    public ShopGoalModel getItem(int position) {
        return goals.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The row layout is shared with the loan options, so both lists look the same.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_vehicle_category, parent, false);
        }
        ShopGoalModel goal = goals.get(position);
        ((TextView) convertView.findViewById(R.id.tv_category_name)).setText(goal.getName());
        // INVISIBLE rather than GONE keeps the name column aligned across ticked and unticked
        // rows.
        convertView.findViewById(R.id.iv_select).setVisibility(goal.isSelect() ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }
}
