/*
 * Shows picked photo paths in a grid, followed by an "Add" tile while there are fewer than nine
 * entries. Callers hand a list to replaceWith or updateData, which append the "Add" marker to that
 * same list. getView renders the marker as the add icon and every other string as a local file
 * with a delete button. Tapping delete removes that path, refreshes the grid through replaceWith,
 * then reports the position to the hosting PublicCarOwnCommActivity.
 */
package com.melvovo.wcjs.view.vehicle.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.view.vehicle.PublicCarOwnCommActivity;

import java.util.Collections;
import java.util.List;

import me.crosswall.photo.pick.util.UriUtil;

public class PublicPhotoGridAdapter  extends BaseAdapter {

    private Context mContext;
    private List<String> mListData = Collections.emptyList();
    /**
     * The night theme flag is read once at construction, so it picks the placeholder color for the
     * whole life of this adapter.
     */
    private boolean mIsNight;

    /**
     * The context must be a PublicCarOwnCommActivity, because the delete handler casts it to one
     * to report removals.
     */
    public PublicPhotoGridAdapter(Context context) {
        mContext = context;
        mIsNight = AppContext.isNightThemeMode();
    }

    //添加相册显示添加按钮
    public void addAlbumBtn(List<String> mListData){
        // Appends the "Add" marker to the given list itself. At nine entries, counting any marker
        // already there, nothing is added. An empty list becomes just the marker. Otherwise the
        // marker is added only if the last entry isn't already the marker, so repeated calls don't
        // duplicate it. Example: three paths become four cells, and nine paths stay nine cells.
        int size = mListData.size();
        if(size==9){
            return;
        }else if(size==0){
            mListData.add("Add");
        }else {
            if(!mListData.get(size-1).equals("Add")){
                mListData.add("Add");
            }
        }

    }

    //刷新数据
    public void replaceWith(List<String> imgs){
        updateData(imgs);
        notifyDataSetChanged();
    }

    public void updateData(List<String> imgs){
        // The adapter keeps and mutates the caller's list rather than a copy, so that list gains
        // the marker and later edits to it show on the next refresh.
        mListData = imgs;
        addAlbumBtn(mListData);
    }

    @Override
    public int getCount() {
        return mListData.size();
    }
    @Override
    public String getItem(int position) {
        return mListData.get(position);
    }
    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder_ = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.item_album_add_grid, parent, false);
            holder_ = new ViewHolder(convertView);
            convertView.setTag(holder_);
        } else {
            holder_ = (ViewHolder) convertView.getTag();
        }

        // "Add" is a marker, not a path: it maps to a bundled icon and hides the delete button,
        // while any other string is treated as a local file path.
        final String bean = getItem(position);
        Uri uri;
        if(bean.equals("Add")){
            uri = UriUtil.resourceIdToUri(mContext,R.mipmap.ic_add_photo);
            holder_.ivAlbumAddDelete.setVisibility(View.GONE);
        }else {
            uri = UriUtil.generatorUri(bean,"file");
            holder_.ivAlbumAddDelete.setVisibility(View.VISIBLE);
            //为删除按钮添加 监听
            addDeletePhotoListener(holder_.ivAlbumAddDelete,bean,position);
        }
        //此处加载图片使用Glide

        int colorId = mContext.getResources().getColor(mIsNight ? R.color.night_img_logo_bg_color : R.color.day_category_background_color);
        Glide.with(mContext)
                .load(uri)  //加载地址
                .centerCrop() //规则
                .placeholder(new ColorDrawable(colorId))//加载中 默认显示图片
                .thumbnail(0.3f)// 先加载缩略图
                .error(R.drawable.default_error) //异常时显示的图片
                .into(holder_.ivAlbumDetailPhoto);
        return convertView;
    }

    //加载删除按钮的监听事件
    private void addDeletePhotoListener(ImageView imageView, final String bean,final int position){
        // The listener is set again on every bind, so a recycled cell always holds the path and
        // position of the item it shows now.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removes by value, so the first equal path goes. replaceWith then re-appends the
                // marker if it is missing and redraws before the activity is told which position
                // was removed.
                mListData.remove(bean);
                replaceWith(mListData);
                ((PublicCarOwnCommActivity)mContext).updateFileData(position);
            }
        });
    }

    static class ViewHolder {
        LinearLayout layoutAlbumAddDelete;
        ImageView ivAlbumDetailPhoto;
        ImageView ivAlbumAddDelete;
        ViewHolder(View view) {
            ivAlbumDetailPhoto = view.findViewById(R.id.iv_album_detail_photo);
            ivAlbumAddDelete = view.findViewById(R.id.iv_album_add_delete);
        }
    }
}
