/*
 * Links every view field of VideoDetailRecycleAdapter.ItemHolder to its view in a comment row by
 * id. unbind clears the same fifteen fields. Each lookup needs the view to exist with the declared
 * type, so a layout that drops or retypes one of these ids breaks holder construction. unbind can
 * be called once; a second call throws IllegalStateException.
 */
package com.melvovo.wcjs.view.news.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.common.libs.theme.widget.ColorDraweeView;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.widget.floorview.CommentFloorView;
import com.facebook.drawee.view.SimpleDraweeView;

public class VideoDetailRecycleAdapter$ItemHolder_ViewBinding implements Unbinder {
  private VideoDetailRecycleAdapter.ItemHolder target;

  public VideoDetailRecycleAdapter$ItemHolder_ViewBinding(VideoDetailRecycleAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // tvCategory is bound to tv_comment_count, whose id does not match the field name; the adapter
    // writes its list label there.
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tvCategory'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.floor_avatar, "field 'ivHead'", SimpleDraweeView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.floor_username, "field 'tvName'", TextView.class);
    target.brandLogoLayout = Utils.findRequiredViewAsType(source, R.id.layout_brand_logo, "field 'brandLogoLayout'", RelativeLayout.class);
    // brandLogoSdv and floorView are typed as ColorDraweeView and CommentFloorView, so the layout
    // must declare those classes or subclasses of them.
    target.brandLogoSdv = Utils.findRequiredViewAsType(source, R.id.sdv_brand_logo, "field 'brandLogoSdv'", ColorDraweeView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.floor_like, "field 'tvLike'", TextView.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_floor_like, "field 'ivLike'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.floor_date, "field 'tvTime'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.floor_location, "field 'tvLocation'", TextView.class);
    target.floorView = Utils.findRequiredViewAsType(source, R.id.sub_floors, "field 'floorView'", CommentFloorView.class);
    target.msgContent = Utils.findRequiredViewAsType(source, R.id.floor_content, "field 'msgContent'", TextView.class);
    target.tvMsgReply = Utils.findRequiredViewAsType(source, R.id.floor_reply, "field 'tvMsgReply'", TextView.class);
    target.ivMsgReply = Utils.findRequiredViewAsType(source, R.id.iv_floor_comment, "field 'ivMsgReply'", ImageView.class);
    // noContent and ivNoContent hold the placeholder text and image that the adapter shows for the
    // no-comment row.
    target.noContent = Utils.findRequiredViewAsType(source, R.id.tv_no_content, "field 'noContent'", TextView.class);
    target.ivNoContent = Utils.findRequiredViewAsType(source, R.id.iv_noComment, "field 'ivNoContent'", ImageView.class);
  }

  @Override
  public void unbind() {
    VideoDetailRecycleAdapter.ItemHolder target = this.target;
    // target is copied to a local and this.target is nulled before the fields are cleared, so any
    // later unbind call hits the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCategory = null;
    target.ivHead = null;
    target.tvName = null;
    target.brandLogoLayout = null;
    target.brandLogoSdv = null;
    target.tvLike = null;
    target.ivLike = null;
    target.tvTime = null;
    target.tvLocation = null;
    target.floorView = null;
    target.msgContent = null;
    target.tvMsgReply = null;
    target.ivMsgReply = null;
    target.noContent = null;
    target.ivNoContent = null;
  }
}
