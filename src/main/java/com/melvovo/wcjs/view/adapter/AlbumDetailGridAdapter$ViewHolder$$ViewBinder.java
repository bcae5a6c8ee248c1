/*
 * Binds the three views of one album-grid cell into an AlbumDetailGridAdapter.ViewHolder: the
 * photo, the choose checkbox and the layout around that checkbox. It is ButterKnife's binder for
 * that holder and runs when the holder's constructor calls ButterKnife.bind. Each id must be
 * present in source, or the finder fails, and each view is cast to its field's type. unbind nulls
 * the same three fields.
 */
package com.melvovo.wcjs.view.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.melvovo.wcjs.R;

public class AlbumDetailGridAdapter$ViewHolder$$ViewBinder<T extends AlbumDetailGridAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_album_detail_photo, "field 'ivAlbumDetailPhoto'");
    target.ivAlbumDetailPhoto = finder.castView(view, R.id.iv_album_detail_photo, "field 'ivAlbumDetailPhoto'");
    view = finder.findRequiredView(source, R.id.cb_album_detail_choose, "field 'cbAlbumDetailChoose'");
    target.cbAlbumDetailChoose = finder.castView(view, R.id.cb_album_detail_choose, "field 'cbAlbumDetailChoose'");
    view = finder.findRequiredView(source, R.id.layout_album_detail_choose, "field 'layoutCheckChoose'");
    target.layoutCheckChoose = finder.castView(view, R.id.layout_album_detail_choose, "field 'layoutCheckChoose'");
  }

  @Override
  public void unbind(T target) {
    target.ivAlbumDetailPhoto = null;
    target.cbAlbumDetailChoose = null;
    target.layoutCheckChoose = null;
  }
}
