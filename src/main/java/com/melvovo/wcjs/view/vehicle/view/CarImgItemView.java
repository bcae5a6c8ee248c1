/*
 * Compound LinearLayout that inflates its own layout and shows a title, a count text, a "check
 * all" link and a grid of images. Glide loads each image from a URL string. The grid adapter keeps
 * a reference to the same strings list the view holds. setImageAdapter therefore refills that list
 * in place and notifies the adapter instead of creating a new one.
 */
package com.melvovo.wcjs.view.vehicle.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.widget.MyGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：车展显示图片的GirdView
 */

public class CarImgItemView extends LinearLayout {

    private Context mContext;
    private ImageAdapter adapter;
    /**
     * This list instance is shared with the adapter, so it must be changed in place and never
     * reassigned, or the grid stops seeing updates.
     */
    private List<String> strings = new ArrayList<>();
    private TextView tv_car_num, tv_check_all, title;
    private MyGridView gv_img;

    public TextView getTv_car_num() {
        return tv_car_num;
    }

    public void setTv_car_num(TextView tv_car_num) {
        this.tv_car_num = tv_car_num;
    }

    public MyGridView getGv_img() {
        return gv_img;
    }

    public void setGv_img(MyGridView gv_img) {
        this.gv_img = gv_img;
    }

    /**
     * Only the XML-inflation constructor exists, so this view is meant to be declared in a layout
     * file.
     */
    public CarImgItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With this as root and attach on, the layout's children are added directly to this
        // LinearLayout, which lets the findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.view_car_img, this);
        this.mContext = context;
        title = (TextView) findViewById(R.id.tv_title);
        gv_img = (MyGridView) findViewById(R.id.gv_img);
        tv_car_num = (TextView) findViewById(R.id.tv_car_num);
        tv_check_all = (TextView) findViewById(R.id.tv_check_all);
        adapter = new ImageAdapter(strings);
        gv_img.setAdapter(adapter);
    }

    public void setCheckAllListener(OnClickListener listener) {
        tv_check_all.setOnClickListener(listener);
    }

    /**
     * Copies the URLs into the shared list and refreshes the grid; a null list makes addAll throw.
     */
    public void setImageAdapter(List<String> url, String typeName) {
        strings.clear();
        strings.addAll(url);
        adapter.notifyDataSetChanged();
        title.setText(typeName);
    }

    public void setCarNumText(String carNum) {
        tv_car_num.setText(carNum);
    }

    /**
     * An inner, non-static class so it can use the outer view's mContext for inflation and Glide.
     */
    public class ImageAdapter extends BaseAdapter {

        private List<String> imageList;

        public ImageAdapter(List<String> imageList) {
            this.imageList = imageList;
        }

        @Override
        public int getCount() {
            return imageList.size();
        }

        @Override
        public Object getItem(int position) {
            return imageList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the item id, so ids are not stable if the list contents
            // change.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A recycled row already holds its ViewHolder in the tag, so inflation and view lookup
            // happen only for new rows.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.vehicle__img_gv, parent, false);
                holder.iv_img = (ImageView) convertView.findViewById(R.id.iv_img);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Loading into a recycled ImageView replaces any earlier Glide request on that view,
            // so a scrolled row does not show an old image.
            Glide.with(mContext).load(imageList.get(position)).into(holder.iv_img);
            return convertView;
        }

        class ViewHolder {
            ImageView iv_img;
        }
    }
}
