/*
 * Fills the ten view fields of a CommentDetailAdapter.ItemHolder from an inflated comment row, and
 * clears them again on unbind. The constructor does every lookup at once, so the holder is fully
 * wired when it returns. unbind() releases those references and can run only once per binding
 * object, because it nulls target before touching the fields.
 */
package com.melvovo.wcjs.view.vehicle.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;

public class CommentDetailAdapter$ItemHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; it is null after unbind(), and that is how a second unbind()
   * call is detected.
   */
  private CommentDetailAdapter.ItemHolder target;

  public CommentDetailAdapter$ItemHolder_ViewBinding(CommentDetailAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class. ButterKnife's
    // Utils throws, naming the quoted field in its message, if the id is absent or the view has
    // another type.
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_reply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'tv_reply'", TextView.class);
    target.tv_like = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tv_like'", TextView.class);
    target.tv_reply_content = Utils.findRequiredViewAsType(source, R.id.tv_reply_content, "field 'tv_reply_content'", TextView.class);
    target.tv_reply_name = Utils.findRequiredViewAsType(source, R.id.tv_reply_name, "field 'tv_reply_name'", TextView.class);
    target.tv_reply_time = Utils.findRequiredViewAsType(source, R.id.tv_reply_time, "field 'tv_reply_time'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.ll_reply = Utils.findRequiredViewAsType(source, R.id.ll_reply, "field 'll_reply'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CommentDetailAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_head = null;
    target.tv_name = null;
    target.tv_date = null;
    target.tv_reply = null;
    target.tv_like = null;
    target.tv_reply_content = null;
    target.tv_reply_name = null;
    target.tv_reply_time = null;
    target.tv_content = null;
    target.ll_reply = null;
  }
}
