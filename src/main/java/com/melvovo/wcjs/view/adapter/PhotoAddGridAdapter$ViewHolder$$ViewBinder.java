/*
 * Fills and clears the three view fields of a PhotoAddGridAdapter.ViewHolder from one grid cell,
 * looking each up by id.
 */
package com.melvovo.wcjs.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.melvovo.wcjs.R;

public class PhotoAddGridAdapter$ViewHolder$$ViewBinder<T extends PhotoAddGridAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup carries the name of the field it fills, and castView converts the found view to
   * that field's declared type, including LinearLayout for layoutAlbumAddDelete.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_album_detail_photo, "field 'ivAlbumDetailPhoto'");
    target.ivAlbumDetailPhoto = finder.castView(view, R.id.iv_album_detail_photo, "field 'ivAlbumDetailPhoto'");
    view = finder.findRequiredView(source, R.id.iv_album_add_delete, "field 'ivAlbumAddDelete'");
    target.ivAlbumAddDelete = finder.castView(view, R.id.iv_album_add_delete, "field 'ivAlbumAddDelete'");
    view = finder.findRequiredView(source, R.id.layout_album_add_delete, "field 'layoutAlbumAddDelete'");
    target.layoutAlbumAddDelete = finder.castView(view, R.id.layout_album_add_delete, "field 'layoutAlbumAddDelete'");
  }

  /**
   * Drops the holder's references to the cell's views.
   */
  @Override public void unbind(T target) {
    target.ivAlbumDetailPhoto = null;
    target.ivAlbumAddDelete = null;
    target.layoutAlbumAddDelete = null;
  }
}
