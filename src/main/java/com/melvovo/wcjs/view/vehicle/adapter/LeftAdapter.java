/*
 * Shows the name column of a two-column table, one TextView per row. Title rows and parameter rows
 * have different heights. The heights are fixed when a view is created, so they must match the
 * value column built elsewhere. The two view types keep recycling from mixing the two sizes.
 */
package com.melvovo.wcjs.view.vehicle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.LeftModel;
import com.melvovo.wcjs.utils.DensityUtils;

import java.util.List;

/**
 * The name column of a configuration table. Its rows line up with the value rows beside it: a
 * group title (type 0) is 25dp high on the title colour, a parameter name (type 1) 50dp.
 */
public class LeftAdapter extends BaseAdapter {
    private List<LeftModel> list;
    private Context mContext;

    public LeftAdapter(List<LeftModel> list, Context context) {
        this.list = list;
        mContext = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public LeftModel getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Two view types keep a recycled title view from being reused for a parameter row, or the
        // other way round.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Any type other than 0 counts as a parameter row, so type 2 or -1 is drawn 50dp high.
        return list.get(position).getType() == 0 ? 0 : 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LeftModel model = list.get(position);
        // The cast assumes every recycled view came from this adapter's inflate of
        // item_contain_text.
        TextView textView = (TextView) convertView;
        // Height and background are applied only when a view is created, which is correct only
        // because the view type keeps recycled views with rows of the same kind.
        if (textView == null) {
            textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_contain_text, parent, false);
            boolean title = model.getType() == 0;
            textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    DensityUtils.dp2px(mContext, title ? 25 : 50)));
            if (title) {
                textView.setBackgroundColor(mContext.getResources().getColor(R.color.color_bg_siderbar_selected));
            }
        }
        textView.setText(model.getName());
        return textView;
    }
}
