/*
 * Feeds a grid of album photos in which the user can tick up to nine. getView reuses cells through
 * ViewHolder, shows each photo and sets its checkbox from whether the entity is in selectedItems.
 * onCheckedChanged then adds or removes the entity tagged on that box and reports the new count to
 * AlbumManager. The layout around each checkbox gets a CheckRowClickListener built from the
 * adapter and that box. Nothing shows until setItems is called, since items starts empty.
 */
package com.melvovo.wcjs.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.entity.AlbumEntity;
import com.melvovo.wcjs.util.AlbumManager;
import com.melvovo.wcjs.util.ImageLoader;
import com.melvovo.wcjs.util.ToastUtil;

import java.util.Collections;
import java.util.List;

/**
 * 展示一组相册的布局适配器
 */
@Deprecated
public class AlbumDetailGridAdapter extends BaseAdapter implements CompoundButton.OnCheckedChangeListener {
    private Context context;
    /**
     * Fetched from AlbumManager once in the constructor; this adapter adds entries to it and
     * removes them directly.
     */
    private List<AlbumEntity> selectedItems;
    /**
     * An empty list keeps getCount at 0 until setItems is called.
     */
    private List<AlbumEntity> items = Collections.emptyList();

    public AlbumDetailGridAdapter(Context context) {
        this.context = context;
        selectedItems = AlbumManager.getInstance().getSelectedItems();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return getAlbum(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Only replaces the list; the caller must call notifyDataSetChanged for the grid to redraw.
     */
    public void setItems(List<AlbumEntity> items) {
        this.items = items;
    }

    public AlbumEntity getAlbum(int pos) {
        return items.get(pos);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_album_detail_grid, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        AlbumEntity album = getAlbum(position);
        ImageLoader.display(album.originalUri, viewHolder.ivAlbumDetailPhoto, 5, false);
        // The tag is set before setChecked. On a reused cell whose listener is still attached, any
        // callback fired by setChecked then acts on this album and not the previous one.
        viewHolder.cbAlbumDetailChoose.setTag(album);
        // 判断图片是否包含在已选择的列表中，实现复用
        viewHolder.cbAlbumDetailChoose.setChecked(selectedItems.contains(album));
        viewHolder.cbAlbumDetailChoose.setOnCheckedChangeListener(this);
        bindCheckClick(viewHolder.layoutCheckChoose, viewHolder.cbAlbumDetailChoose);
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.iv_album_detail_photo) ImageView ivAlbumDetailPhoto;
        @Bind(R.id.cb_album_detail_choose) CheckBox cbAlbumDetailChoose;
        @Bind(R.id.layout_album_detail_choose) LinearLayout layoutCheckChoose;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (!isChecked) {
            // Unchecking removes the tagged entity if it is in the list; otherwise nothing is
            // removed.
            if (selectedItems.contains(buttonView.getTag())) {
                selectedItems.remove(buttonView.getTag());
            }
        } else if (!selectedItems.contains(buttonView.getTag())) {// 避免重复添加相同的数据
            // With 9 entries already chosen, ticking a tenth shows the toast and unchecks the box.
            // That uncheck runs this method again with isChecked false, which removes nothing and
            // reports the count 9.
            if (selectedItems.size() >= 9) {
                ToastUtil.show(context, "最多选择9张图片");
                buttonView.setChecked(false);// 取消选中
                return;// 提前return掉，不再更新数据
            }
            AlbumEntity entity = (AlbumEntity) buttonView.getTag();
            selectedItems.add(entity);
        }
        // 更新已选择的图片数量
        AlbumManager.getInstance().updateSelectedCount(selectedItems.size());
    }

    /**
     * 给相册选择添加点击事件
     */
    private void bindCheckClick(LinearLayout checkLayout, CheckBox checkBox) {
        checkLayout.setOnClickListener(new CheckRowClickListener(this, checkBox));
    }
}
