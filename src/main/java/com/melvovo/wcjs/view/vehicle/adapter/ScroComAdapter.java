/*
 * Lists image addresses as center-cropped pictures, one item_car row per string, loaded through
 * Glide.
 */
package com.melvovo.wcjs.view.vehicle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.melvovo.wcjs.R;

import java.util.List;

public class ScroComAdapter  extends BaseAdapter {


    private Context mContext;

    private  List<String> strings;
    /**
     * Keeps the caller's list as is, and getCount and getView read it live.
     */
    public ScroComAdapter(Context mContext,List<String> strings) {
        this.mContext=mContext;
        this.strings=strings;
    }

    @Override
    public int getCount(){
            return strings.size();
    }

    @Override
    public Object getItem(int position) {
            return strings.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Reuses a row's holder from its tag when the view is recycled. Glide's load into the same
     * ImageView replaces any request still pending for an earlier position, so fast scrolling
     * doesn't leave old images in place.
     */
    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder=null;
        if(view==null){
            holder=new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_car,viewGroup,false);
            holder.iv_img=view.findViewById(R.id.iv_img);
            view.setTag(holder);
        }else{
            holder = (ViewHolder) view.getTag();
        }

        Glide.with(mContext).load(strings.get(position)).centerCrop().into(holder.iv_img);


        return view;
    }

    class ViewHolder{
          ImageView iv_img;
    }
}
