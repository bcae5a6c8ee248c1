/*
 * Shows album photos in a grid where an entry marked isAddBtn acts as the add tile and every other
 * entry carries a delete icon. getView reuses or inflates a cell and either turns the add entry
 * into the add-photo image or wires the delete icon through setDeleteClickListener, which edits
 * albums in place.
 */
package com.melvovo.wcjs.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.entity.AlbumEntity;
import com.melvovo.wcjs.util.ImageLoader;

import java.util.List;

@Deprecated
public class PhotoAddGridAdapter extends BaseAdapter {

    private Context context;
    /**
     * Has no initializer here; it must be assigned before the grid calls getCount.
     */
    List<AlbumEntity> albums;

    @Override
    public Object getItem(int position) {
        return getAlbum(position);
    }

    @Override
    public int getCount() {
        return albums.size();
    }

    public AlbumEntity getAlbum(int position) {
        AlbumEntity entity = albums.get(position);
        return entity;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_album_add_grid, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        AlbumEntity entity = getAlbum(position);
        // The add entry's originalUri is overwritten with the value built for ic_add_photo.png on
        // each bind, and no delete icon is shown.
        if (entity.isAddBtn) {
            entity.originalUri = com.a.a.b.d.b.a.ASSETS.b("ic_add_photo.png");
            holder.ivAlbumAddDelete.setVisibility(View.GONE);
        } else {
            holder.ivAlbumAddDelete.setVisibility(View.VISIBLE);
            // Set on every bind because a reused cell still holds the previous entity's listener.
            setDeleteClickListener(holder.ivAlbumAddDelete, entity, position);
        }

        ImageLoader.display(entity.originalUri, holder.ivAlbumDetailPhoto, 5, false);

        return convertView;
    }

    private void setDeleteClickListener(ImageView view, final AlbumEntity entity, final int position) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes by object rather than by index, so earlier removals that shift positions
                // do not matter; notifyDataSetChanged then redraws the grid.
                albums.remove(entity);
                notifyDataSetChanged();
            }
        });
    }

    static class ViewHolder {
        @Bind(R.id.iv_album_detail_photo)
        ImageView ivAlbumDetailPhoto;
        @Bind(R.id.iv_album_add_delete)
        ImageView ivAlbumAddDelete;
        @Bind(R.id.layout_album_add_delete)
        LinearLayout layoutAlbumAddDelete;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
