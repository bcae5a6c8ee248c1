/*
 * Binds PhotoAlbumDetailActivity's photo GridView for ButterKnife. bind stores it on the target
 * and unbind nulls it; no listeners are attached.
 */
package com.melvovo.wcjs.view.activities;

import android.view.View;
import android.widget.GridView;

import butterknife.ButterKnife;

import com.melvovo.wcjs.R;

public class PhotoAlbumDetailActivity$$ViewBinder<T extends PhotoAlbumDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.grid_view_photos, "field 'gridViewPhotos'");
    target.gridViewPhotos = finder.castView(view, R.id.grid_view_photos, "field 'gridViewPhotos'");
  }

  @Override public void unbind(T target) {
    target.gridViewPhotos = null;
  }
}
