/*
 * Shows a grid of similar car models, each with a thumbnail, name and price range, and posts a
 * RefreshCarPrice event on the default EventBus when one is tapped. initView inflates the layout
 * named by getLayoutId. initData reads the grid from the inherited view field, so that field must
 * already hold the inflated layout, and binds the list through an inner adapter that reuses row
 * views.
 */
package com.melvovo.wcjs.view.vehicle.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.RefreshCarPrice;
import com.melvovo.wcjs.model.SimilarModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RecommedView extends AbstractView<List<SimilarModel.CarSimilarBean>> {
    private int page;


    public RecommedView(Context mContext, int page) {
        super(mContext);
        this.page = page;
    }

    @Override
    public View initView() {
        return View.inflate(mContext, getLayoutId(), null);
    }

    @Override
    public void initData(List<SimilarModel.CarSimilarBean> item) {
        GridView gv = view.findViewById(R.id.gv_recommend);
        gv.setAdapter(new ReCommAdapter(item));
        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The click position indexes the same list the adapter was built on, so position 2
                // maps to item.get(2). The event carries that car's style_id and id to any
                // subscriber.
                SimilarModel.CarSimilarBean bean = item.get(position);
                EventBus.getDefault().post(new RefreshCarPrice(bean.style_id, bean.id));
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.vehicle_item_recommend;
    }

    private class ReCommAdapter extends BaseAdapter {
        List<SimilarModel.CarSimilarBean> items;

        ReCommAdapter(List<SimilarModel.CarSimilarBean> data) {
            this.items = data;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;

            // A row is inflated only when the GridView offers no recycled view. The holder stored
            // as the tag spares repeated findViewById calls when a row is reused.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = View.inflate(mContext, R.layout.vehicle_car_item, null);
                holder.iv_img = convertView.findViewById(R.id.iv_img);
                holder.tv_car_name= convertView.findViewById(R.id.tv_car_name);
                holder.tv_price =  convertView.findViewById(R.id.tv_price);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            SimilarModel.CarSimilarBean bean = items.get(position);
            // Glide loads the thumb URL asynchronously into the possibly reused ImageView.
            Glide.with(mContext).load(bean.thumb).into(holder.iv_img);
            holder.tv_car_name.setText(bean.model_name);
            // The price range is shown as min-max followed by 万, so minprice 10.5 and maxprice
            // 15.8 give "10.5-15.8万".
            holder.tv_price.setText(bean.minprice+"-"+bean.maxprice+"万");
            return convertView;
        }

        class ViewHolder {
            ImageView iv_img;
            TextView tv_car_name,tv_price;
        }
    }
}
