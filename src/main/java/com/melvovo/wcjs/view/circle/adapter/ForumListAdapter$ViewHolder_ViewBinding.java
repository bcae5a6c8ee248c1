/*
 * Looks up the eleven views of a ForumListAdapter.ViewHolder in an inflated thread-list row and
 * stores them on the holder. unbind later nulls them all. Each required view must be present with
 * the right type, or construction throws. A second unbind call throws because the stored holder is
 * already gone.
 */
package com.melvovo.wcjs.view.circle.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.common.libs.ninegridview.NineGridLayout;
import com.melvovo.wcjs.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ForumListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It is set to null on unbind so that repeated calls can be detected.
   */
  private ForumListAdapter.ViewHolder target;

  public ForumListAdapter$ViewHolder_ViewBinding(ForumListAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredView returns a plain View with no type check, which suits these two container
    // fields. The calls below also check and cast the type.
    target.layoutRoot = Utils.findRequiredView(source, R.id.layout_list_item, "field 'layoutRoot'");
    target.layoutDivider = Utils.findRequiredView(source, R.id.layout_divider, "field 'layoutDivider'");
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_post_item_avatar, "field 'ivAvatar'", SimpleDraweeView.class);
    target.tvPostName = Utils.findRequiredViewAsType(source, R.id.tv_post_item_name, "field 'tvPostName'", TextView.class);
    target.ivPostHot = Utils.findRequiredViewAsType(source, R.id.iv_post_item_hot, "field 'ivPostHot'", ImageView.class);
    target.ivPostStick = Utils.findRequiredViewAsType(source, R.id.iv_post_item_stick, "field 'ivPostStick'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_post_item_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_post_item_content, "field 'tvContent'", TextView.class);
    target.tvContentNum = Utils.findRequiredViewAsType(source, R.id.tv_post_item_comment_top, "field 'tvContentNum'", TextView.class);
    target.layoutPhotos = Utils.findRequiredViewAsType(source, R.id.layout_post_item_pics, "field 'layoutPhotos'", NineGridLayout.class);
    target.tvPostTime = Utils.findRequiredViewAsType(source, R.id.tv_post_item_date, "field 'tvPostTime'", TextView.class);
  }

  @Override
  public void unbind() {
    ForumListAdapter.ViewHolder target = this.target;
    // A repeated unbind fails here, because the field was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutRoot = null;
    target.layoutDivider = null;
    target.ivAvatar = null;
    target.tvPostName = null;
    target.ivPostHot = null;
    target.ivPostStick = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvContentNum = null;
    target.layoutPhotos = null;
    target.tvPostTime = null;
  }
}
