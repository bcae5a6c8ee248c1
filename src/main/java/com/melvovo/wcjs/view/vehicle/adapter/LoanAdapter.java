/*
 * Fills one loan drawer's list with the option titles and shows a check mark on each option whose
 * isSelect flag is set. Selection lives on the BasicFreeModel objects, which are shared with the
 * caller. The adapter only reflects that state when the list redraws.
 */
package com.melvovo.wcjs.view.vehicle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.BasicFreeModel;

import java.util.List;

/**
 * The loan options of one drawer (down payment or term): each option's title, with a check mark on
 * the selected one.
 */
public class LoanAdapter extends BaseAdapter {
    private List<BasicFreeModel> list;
    private Context mContext;

    public LoanAdapter(List<BasicFreeModel> list, Context context) {
        this.list = list;
        mContext = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public BasicFreeModel getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated only for new rows; a recycled row is refilled completely below.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_vehicle_category, parent, false);
        }
        BasicFreeModel model = list.get(position);
        ((TextView) convertView.findViewById(R.id.tv_category_name)).setText(model.getTitle());
        // INVISIBLE, not GONE, keeps the check mark's space so every title lines up whether or not
        // it is selected.
        convertView.findViewById(R.id.iv_select).setVisibility(model.isSelect() ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }
}
