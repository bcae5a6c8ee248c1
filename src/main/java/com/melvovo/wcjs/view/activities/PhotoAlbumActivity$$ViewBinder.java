/*
 * Binds PhotoAlbumActivity's album ListView for ButterKnife and sets an item click listener on the
 * same view; the description names onListItemClicked as the handler. unbind nulls only the list
 * field.
 */
package com.melvovo.wcjs.view.activities;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.melvovo.wcjs.R;

public class PhotoAlbumActivity$$ViewBinder<T extends PhotoAlbumActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A single lookup serves both the field and the click handler.
    view = finder.findRequiredView(source, R.id.list_view_album, "field 'listViewAlbum' and method 'onListItemClicked'");
    target.listViewAlbum = finder.castView(view, R.id.list_view_album, "field 'listViewAlbum'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AlbumItemClickListener(this,target)
    );
  }

  @Override public void unbind(T target) {
    target.listViewAlbum = null;
  }
}
