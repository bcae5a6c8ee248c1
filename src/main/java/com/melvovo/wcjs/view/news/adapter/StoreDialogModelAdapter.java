/*
 * Feeds a list of store sale models to an AdapterView as rows of name, price range and thumbnail.
 * The constructor keeps the given list itself, not a copy, so count, items and rows read its
 * current contents. getView reuses a supplied convertView and finds its ViewHolder in the view's
 * tag. Only when no view is supplied does it inflate a row and bind a new holder.
 */
package com.melvovo.wcjs.view.news.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.StoreSaleBean;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class StoreDialogModelAdapter extends BaseAdapter {
    private Context mContext;
    private List<StoreSaleBean.DataBean.ModelsBean> storeSaleBeens;


    public StoreDialogModelAdapter(Context mContext, List<StoreSaleBean.DataBean.ModelsBean> storeSaleBeens) {
        this.mContext = mContext;
        this.storeSaleBeens = storeSaleBeens;
    }

    @Override
    public int getCount() {
        return storeSaleBeens.size();
    }

    @Override
    public Object getItem(int position) {
        return storeSaleBeens.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the slot, not the model, when the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_vehicle_type_choose_list, parent, false);
            holder = new ViewHolder(convertView);
            // The tag lets a reused convertView skip the view lookups on later calls.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        StoreSaleBean.DataBean.ModelsBean modelsBean = storeSaleBeens.get(position);

        holder.tvName.setText(modelsBean.getModel_name());
        // Joins min and max with a dash and the 万 unit; for example, 10.5 and 20 give "10.5-20万".
        holder.tvCarPrice.setText(modelsBean.getMin_final_price() + "-" + modelsBean.getMax_final_price() + "万");
        Glide.with(mContext).load(modelsBean.getThumb()).into(holder.ivLogo);
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_car_type_name)
        TextView tvName;
        @BindView(R.id.tv_car_type_price)
        TextView tvCarPrice;
        @BindView(R.id.iv_car_type_logo)
        SimpleDraweeView ivLogo;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
