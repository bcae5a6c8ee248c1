/*
 * Backs a ListView with the caller's dealer list, showing each dealer's short name and showing or
 * hiding a check mark from the bean's select flag; the caller changes selection and then notifies.
 */
package com.melvovo.wcjs.view.vehicle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.DealersModel;

import java.util.List;

/**
 * Dealers to pick from in the owner-review form: the dealer's short name, with a check mark on the
 * selected one.
 */
public class DealersAdapter extends BaseAdapter {
    private Context mContext;
    private List<DealersModel.DealersBean> dealers;

    public DealersAdapter(Context context, List<DealersModel.DealersBean> dealers) {
        mContext = context;
        // The list is held, not copied, so the caller's changes show after a notify.
        this.dealers = dealers;
    }

    @Override
    public int getCount() {
        return dealers.size();
    }

    @Override
    public DealersModel.DealersBean getItem(int position) {
        return dealers.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_vehicle_category, parent, false);
        }
        DealersModel.DealersBean bean = dealers.get(position);
        ((TextView) convertView.findViewById(R.id.tv_category_name)).setText(bean.getCompany_simple());
        // INVISIBLE rather than GONE keeps the mark's space in the row whether or not it is
        // selected.
        convertView.findViewById(R.id.iv_select).setVisibility(bean.isSelect() ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }
}
