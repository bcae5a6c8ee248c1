/*
 * Lists car style groups. Each row shows a title taken from the group's exhaust value above a
 * nested list of that group's cars, and each car shows its name, transmission and price. The outer
 * getView builds a ChildeAdapter for the group's cars and sets it on the row's CustomListView.
 * Tapping a car opens VehicleCarStyleActivity with that car's id. Both levels reuse row views
 * through holders kept in the view tag.
 */
package com.melvovo.wcjs.view.vehicle.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.CarStyleModel;
import com.melvovo.wcjs.view.vehicle.VehicleCarStyleActivity;
import com.melvovo.wcjs.widget.CustomListView;

import java.util.List;

public class CarStyleAdapter extends BaseAdapter {
    private Context mContext;
    //汽车类型总集合
    private List<CarStyleModel.StylesBean.GroupsBean> stylesBeanList;

    /**
     * The caller's list is kept as given, and getCount and getView read it on each call, so it
     * must not be null.
     */
    public CarStyleAdapter(Context mContext, List<CarStyleModel.StylesBean.GroupsBean> carModels) {
        this.mContext = mContext;
        this.stylesBeanList = carModels;
    }

    @Override
    public int getCount() {
        return stylesBeanList.size();
    }

    @Override
    public Object getItem(int i) {
        return stylesBeanList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position is used as the id, so ids follow positions and change when the list
        // changes.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        // For a new row, inflate it and keep its two views in a holder stored as the tag; a
        // recycled row gets its holder back from getTag and skips the lookups.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_condition_style, viewGroup, false);
            viewHolder.tv_title = convertView.findViewById(R.id.tv_title);
            viewHolder.cl_child = convertView.findViewById(R.id.cl_child);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        //每一行的数据
        CarStyleModel.StylesBean.GroupsBean carModelData = stylesBeanList.get(i);
        viewHolder.tv_title.setText(carModelData.getExhaust());
        List<CarStyleModel.StylesBean.GroupsBean.CarsBean> carInfo = carModelData.getCars();
        // A new child adapter is made on every bind, because a recycled row may now show a
        // different group.
        ChildeAdapter childeAdpater = new ChildeAdapter(carInfo);
        viewHolder.cl_child.setHasLine(true);
        viewHolder.cl_child.setAdapter(childeAdpater);
        // The listener is replaced on each bind and captures this row's carModelData, so i1
        // indexes the cars of the group shown now. For example, tapping the third child of group i
        // reads getCars().get(2) from group i.
        viewHolder.cl_child.setOnItemClickListener((view, i1) -> {
            CarStyleModel.StylesBean.GroupsBean.CarsBean carsBean = carModelData.getCars().get(i1);
            String styleId = carsBean.getId();
            Intent intent = new Intent(view.getContext(), VehicleCarStyleActivity.class);
            // The tapped car's id goes out under the styleId key, and styleIds is sent as an empty
            // string.
            intent.putExtra("styleId", styleId);
            intent.putExtra("styleIds", "");
            mContext.startActivity(intent);
        });
        return convertView;
    }

    /**
     * Adapter for the nested list of one group. It holds that group's car list and, like the outer
     * adapter, uses the position as id and a tagged holder to reuse rows.
     */
    class ChildeAdapter extends BaseAdapter {
        List<CarStyleModel.StylesBean.GroupsBean.CarsBean> carsBean;

        public ChildeAdapter(List<CarStyleModel.StylesBean.GroupsBean.CarsBean> carsBean) {
            this.carsBean = carsBean;
        }

        @Override
        public int getCount() {
            return carsBean.size();
        }

        @Override
        public Object getItem(int i) {
            return carsBean.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            ChildeHolder viewHolder = null;
            if (convertView == null) {
                viewHolder = new ChildeHolder();
                // Inflates with the outer adapter's context, because the inner class reads its
                // mContext.
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_style_child, viewGroup, false);
                viewHolder.tv_car_name = convertView.findViewById(R.id.tv_car_name);
                viewHolder.tv_trans = convertView.findViewById(R.id.tv_trans);
                viewHolder.tv_price = convertView.findViewById(R.id.tv_price);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ChildeHolder) convertView.getTag();
            }
            //每一行的数据
            CarStyleModel.StylesBean.GroupsBean.CarsBean carsBean = this.carsBean.get(i);
            viewHolder.tv_car_name.setText(carsBean.getName());
            viewHolder.tv_trans.setText((carsBean.getTransmissiontype()));
            viewHolder.tv_price.setText(carsBean.getPrice());
            return convertView;
        }

        /**
         * Holds the name, transmission and price views of one child row, so a recycled row needs
         * no new findViewById calls.
         */
        class ChildeHolder {
            TextView tv_car_name;
            TextView tv_trans;
            TextView tv_price;
        }

    }

    /**
     * Holds the title view and the nested CustomListView of an outer row.
     */
    class ViewHolder {
        TextView tv_title;
        CustomListView cl_child;
    }


}
