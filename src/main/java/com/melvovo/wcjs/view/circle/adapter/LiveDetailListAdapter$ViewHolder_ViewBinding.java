/*
 * Connects each view field of a LiveDetailListAdapter row holder to its child view in the row by
 * resource id, and clears those fields again on unbind. The constructor does every lookup at once,
 * so a layout that lacks any listed id fails when the row is first bound, not later when the field
 * is used.
 */
package com.melvovo.wcjs.view.circle.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.wcjs.widget.DrawableCenterTextView;
import com.melvovo.wcjs.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class LiveDetailListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LiveDetailListAdapter.ViewHolder target;

  /**
   * Each lookup is required: if the id is absent or the view has another type, the call fails with
   * a message built from the quoted field name. The layout ids, the view types and these strings
   * must therefore match the holder's fields.
   */
  public LiveDetailListAdapter$ViewHolder_ViewBinding(LiveDetailListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_live_item_title, "field 'tvTitle'", TextView.class);
    target.layoutPhotos = Utils.findRequiredView(source, R.id.layout_live_item_pics, "field 'layoutPhotos'");
    target.ivPic1 = Utils.findRequiredViewAsType(source, R.id.iv_live_item_pics1, "field 'ivPic1'", SimpleDraweeView.class);
    target.ivPic2 = Utils.findRequiredViewAsType(source, R.id.iv_live_item_pics2, "field 'ivPic2'", SimpleDraweeView.class);
    target.ivPic3 = Utils.findRequiredViewAsType(source, R.id.iv_live_item_pics3, "field 'ivPic3'", SimpleDraweeView.class);
    target.lineDivider = Utils.findRequiredView(source, R.id.line_live_divider, "field 'lineDivider'");
    target.tvLiveDate = Utils.findRequiredViewAsType(source, R.id.tv_live_item_date, "field 'tvLiveDate'", TextView.class);
    target.tvLiveLike = Utils.findRequiredViewAsType(source, R.id.tv_live_item_like, "field 'tvLiveLike'", DrawableCenterTextView.class);
    target.tvLiveComment = Utils.findRequiredViewAsType(source, R.id.tv_live_item_comment, "field 'tvLiveComment'", DrawableCenterTextView.class);
    target.tvLiveCommentWrite = Utils.findRequiredViewAsType(source, R.id.tv_live_item_comment_write, "field 'tvLiveCommentWrite'", DrawableCenterTextView.class);
  }

  @Override
  public void unbind() {
    LiveDetailListAdapter.ViewHolder target = this.target;
    // Unbinding twice is an error. The target is dropped before the fields are cleared, so a
    // second call reaches this check and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.layoutPhotos = null;
    target.ivPic1 = null;
    target.ivPic2 = null;
    target.ivPic3 = null;
    target.lineDivider = null;
    target.tvLiveDate = null;
    target.tvLiveLike = null;
    target.tvLiveComment = null;
    target.tvLiveCommentWrite = null;
  }
}
