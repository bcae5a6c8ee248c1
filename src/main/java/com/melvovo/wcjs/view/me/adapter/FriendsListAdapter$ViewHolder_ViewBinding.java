/*
 * Binds the four views of a friends-list row (circular logo, name, location and follow button)
 * into the holder's fields by resource id, and nulls them on unbind. Each lookup throws if its id
 * is missing or has another type; unbind may run once, since it clears target and a second call
 * throws IllegalStateException.
 */
package com.melvovo.wcjs.view.me.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class FriendsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FriendsListAdapter.ViewHolder target;

  public FriendsListAdapter$ViewHolder_ViewBinding(FriendsListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_friends_logo, "field 'ivLogo'", SimpleDraweeView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_friends_name, "field 'tvName'", TextView.class);
    target.tvLocate = Utils.findRequiredViewAsType(source, R.id.tv_friends_locate, "field 'tvLocate'", TextView.class);
    target.btnFocus = Utils.findRequiredViewAsType(source, R.id.tv_btn_friends_focus, "field 'btnFocus'", TextView.class);
  }

  @Override
  public void unbind() {
    FriendsListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
    target.tvName = null;
    target.tvLocate = null;
    target.btnFocus = null;
  }
}
