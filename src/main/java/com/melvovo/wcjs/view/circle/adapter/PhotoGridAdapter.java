/*
 * Backs a grid of picked photo file paths, ending with an "Add" entry that shows an add-photo
 * icon. updateData keeps the caller's list by reference and appends the "Add" sentinel in place,
 * so the caller's list changes too. Each photo cell gets a delete button that removes its path,
 * rebuilds the grid and tells the hosting PostAddActivity which position was removed.
 */
package com.melvovo.wcjs.view.circle.adapter;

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
import com.melvovo.wcjs.view.circle.PostAddActivity;

import java.util.Collections;
import java.util.List;

import me.crosswall.photo.pick.util.UriUtil;

public class PhotoGridAdapter extends BaseAdapter {

    private List<String> mListData = Collections.emptyList();
    private Context mContext;
    private boolean mIsNight;

    public PhotoGridAdapter(Context context) {
        mContext = context;
        mIsNight = AppContext.isNightThemeMode();
    }

    /**
     * Appends "Add" unless the list already holds 9 items or already ends with it. With 3 paths
     * the grid shows 4 cells, and with 9 paths no add cell appears. 8 paths plus "Add" stay at 9.
     */
    public void addAlbumBtn(List<String> pathList) {
        int addBtnCount = pathList.size();
        if (addBtnCount == 9) {
            return;
        }

        if (addBtnCount == 0) {
            pathList.add("Add");
        } else {
            // Only the last item is checked, so a list that already ends in "Add" is not extended
            // a second time when updateData runs on it again.
            if (!pathList.get(addBtnCount - 1).equals("Add")) {
                pathList.add("Add");
            }
        }
    }

    public void replaceWith(List<String> data) {
        updateData(data);
        notifyDataSetChanged();
    }

    public void updateData(List<String> data) {
        mListData = data;
        addAlbumBtn(mListData);
    }

    @Override public int getCount() {
        return mListData.size();
    }

    @Override public String getItem(int position) {
        return mListData.get(position);
    }

    @Override public long getItemId(int position) {
        return position;
    }

    @Override public View getView(int position, View view, ViewGroup container) {
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(mContext)
                    .inflate(R.layout.item_album_add_grid, container, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        Uri uri;
        final String url = getItem(position);
        // Any entry equal to "Add" is treated as the add cell and gets no delete button. Every
        // other entry is loaded as a file URI.
        if (url.equals("Add")) {
            uri = UriUtil.resourceIdToUri(mContext, R.mipmap.ic_add_photo);
            holder.ivAlbumAddDelete.setVisibility(View.GONE);
        } else {
            uri = UriUtil.generatorUri(url, "file");
            holder.ivAlbumAddDelete.setVisibility(View.VISIBLE);
            addDeletePhotoListener(holder.ivAlbumAddDelete, url, position);
        }

        // The placeholder color follows the night flag, which is read once in the constructor.
        int bgColor = mContext.getResources().getColor(mIsNight ?
                R.color.night_img_logo_bg_color :
                R.color.day_category_background_color);
        // Glide first loads a thumbnail at 30% size, center-crops into the cell and shows
        // default_error if loading fails.
        Glide.with(mContext)
                .load(uri)
                .centerCrop()
                .placeholder(new ColorDrawable(bgColor))
                .thumbnail(0.3f)
                .error(R.drawable.default_error)
                .into(holder.ivAlbumDetailPhoto);
        return view;
    }

    private void addDeletePhotoListener(ImageView ivAlbumAddDelete,
            final String entity,
            final int position) {
        ivAlbumAddDelete.setOnClickListener(new View.OnClickListener() {
            // The context must be a PostAddActivity or the cast below throws. The position passed
            // on is the index captured when this cell was bound.
            @Override public void onClick(View v) {
                // remove(Object) drops the first equal path. replaceWith then adds "Add" back if
                // needed, so deleting one of 9 photos leaves 8 plus the add cell.
                mListData.remove(entity);
                replaceWith(mListData);

                ((PostAddActivity)mContext).updateFileData(position);
            }
        });
    }

    static class ViewHolder {
        ImageView ivAlbumDetailPhoto;
        ImageView ivAlbumAddDelete;
        LinearLayout layoutAlbumAddDelete;

        public ViewHolder(View view) {
            ivAlbumDetailPhoto = (ImageView) view.findViewById(R.id.iv_album_detail_photo);
            ivAlbumAddDelete = (ImageView) view.findViewById(R.id.iv_album_add_delete);
        }
    }
}
