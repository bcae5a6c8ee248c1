/*
 * Binds the four views of a CollectionListAdapter.ViewHolder by looking up each id in the source
 * view and storing it in the holder, and clears those fields in unbind. A second unbind throws
 * IllegalStateException because the first one nulls the stored holder.
 */
package com.melvovo.wcjs.view.me.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class CollectionListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CollectionListAdapter.ViewHolder target;

  public CollectionListAdapter$ViewHolder_ViewBinding(CollectionListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_collect_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_collect_time, "field 'tvTime'", TextView.class);
    // The logo view must be a SimpleDraweeView, or the lookup throws.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_collect_logo, "field 'ivLogo'", SimpleDraweeView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_collect_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    CollectionListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTime = null;
    target.ivLogo = null;
    target.tvContent = null;
  }
}
