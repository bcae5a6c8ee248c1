/*
 * Lists photo albums, one row per album title, showing the title, the photo count and the first
 * photo's thumbnail. Titles are the keys into albumMap, so the two collections must stay in step:
 * getCount reports the map's size while getView reads the title list by position. Rows are
 * recycled through ViewHolder, which is why every visual property is set again on each bind,
 * including the reset for empty albums.
 */
package com.melvovo.wcjs.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.entity.AlbumEntity;
import com.melvovo.wcjs.util.ImageLoader;

import java.util.List;
import java.util.Map;

@Deprecated
public class AlbumListAdapter extends BaseAdapter {
    Map<String, List<AlbumEntity>> albumMap;
    private List<String> albumTitles;
    private Context context;
    /**
     * Read once from AppContext in the constructor, so a change to that setting takes effect only
     * in a new adapter.
     */
    private boolean useDimmedLogo;

    /**
     * @param albumMap 图片集合
     * @param albumTitles 每个相册的标题，用于获取图片数据
     */
    public AlbumListAdapter(Context context, Map<String, List<AlbumEntity>> albumMap,
                            List<String> albumTitles) {
        this.context = context;
        this.albumMap = albumMap;
        this.albumTitles = albumTitles;
        useDimmedLogo = AppContext.shouldDimImages();
    }

    @Override
    public int getCount() {
        return albumMap.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position; rows are looked up through albumTitles and albumMap
        // instead.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_photo_album_list, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Each title must be a key of albumMap, because the count line below dereferences the list
        // found for it.
        String title = albumTitles.get(position);
        List<AlbumEntity> entities = albumMap.get(title);
        viewHolder.tvAlbumItemTitle.setText(title);
        // For example, an album of 12 photos shows "12张".
        viewHolder.tvAlbumItemCount.setText(entities.size() + "张");
        // An empty album clears the cover and resets the alpha.
        if (entities.size() > 0) {
            // Only the album's first entry is used, as the cover.
            AlbumEntity entity = entities.get(0);
            // 是否需要将图片透明化
            com.nineoldandroids.b.a_2.a(viewHolder.ivAlbumItemLogo,
                    useDimmedLogo ? 0.5F : 1.0F);
            // The call above gets 0.5 when useDimmedLogo is set and 1.0 otherwise; the first
            // photo's thumbnailUri then fills the cover.
            ImageLoader.display(entity.thumbnailUri, viewHolder.ivAlbumItemLogo, 5);
        } else {
            com.nineoldandroids.b.a_2.a(viewHolder.ivAlbumItemLogo, 1.0F);
            viewHolder.ivAlbumItemLogo.setImageDrawable(null);
        }

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.iv_album_item_logo) ImageView ivAlbumItemLogo;
        @Bind(R.id.tv_album_item_title) TextView tvAlbumItemTitle;
        @Bind(R.id.tv_album_item_count) TextView tvAlbumItemCount;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
