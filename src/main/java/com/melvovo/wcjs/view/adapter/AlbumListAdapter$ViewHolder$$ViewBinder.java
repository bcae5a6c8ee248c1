/*
 * Binds the cover image, title and count views of one album-list row into
 * AlbumListAdapter.ViewHolder as its ButterKnife binder. Each id is looked up in source, where the
 * finder fails if it is absent, and cast to the field's type. unbind sets the three fields back to
 * null.
 */
package com.melvovo.wcjs.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melvovo.wcjs.R;

public class AlbumListAdapter$ViewHolder$$ViewBinder<T extends AlbumListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_album_item_logo, "field 'ivAlbumItemLogo'");
    target.ivAlbumItemLogo = finder.castView(view, R.id.iv_album_item_logo, "field 'ivAlbumItemLogo'");
    view = finder.findRequiredView(source, R.id.tv_album_item_title, "field 'tvAlbumItemTitle'");
    target.tvAlbumItemTitle = finder.castView(view, R.id.tv_album_item_title, "field 'tvAlbumItemTitle'");
    view = finder.findRequiredView(source, R.id.tv_album_item_count, "field 'tvAlbumItemCount'");
    target.tvAlbumItemCount = finder.castView(view, R.id.tv_album_item_count, "field 'tvAlbumItemCount'");
  }

  @Override
  public void unbind(T target) {
    target.ivAlbumItemLogo = null;
    target.tvAlbumItemTitle = null;
    target.tvAlbumItemCount = null;
  }
}
