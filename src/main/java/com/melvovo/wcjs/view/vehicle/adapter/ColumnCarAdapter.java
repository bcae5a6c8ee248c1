/*
 * Lists TypeHot items in an adapter view, inflating item_column_car for each row and reusing rows
 * through a holder stored in the view's tag. getRealView creates or recovers the holder and passes
 * it with the position to setView, which looks up the item for that row.
 */
package com.melvovo.wcjs.view.vehicle.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.TypeHot;
import com.melvovo.wcjs.view.base.BaseListAdapter;

public class ColumnCarAdapter extends BaseListAdapter<TypeHot> {


    public ColumnCarAdapter(Context context) {
        super(context);
    }


    @Override
    public View getRealView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated with attachToRoot false so the parent's layout params apply
        // without adding it twice; its holder goes into the tag so a recycled row skips inflation
        // and binding.
        if (convertView == null) {
            convertView = getLayoutInflater().inflate(R.layout.item_column_car, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        setView(holder, position);
        return convertView;
    }

    private void setView(ViewHolder holder, int position) {
        TypeHot item = getItem(position);


    }


    static class ViewHolder {

        ViewHolder(View view) {
            // ButterKnife fills the holder's annotated fields from this row view.
            ButterKnife.bind(this, view);
        }
    }
}
