/*
 * Binds the five text views of a word-of-mouth row (title, content, comment count, like count and
 * status flag) into the holder's fields by resource id, and nulls them on unbind. Each lookup
 * throws if its id is missing or has another type; a second unbind throws IllegalStateException
 * because target is already cleared.
 */
package com.melvovo.wcjs.view.me.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;

public class KoubeiRecycleAdapter$ItemHolder_ViewBinding implements Unbinder {
  private KoubeiRecycleAdapter.ItemHolder target;

  public KoubeiRecycleAdapter$ItemHolder_ViewBinding(KoubeiRecycleAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_comment_cout = Utils.findRequiredViewAsType(source, R.id.tv_comment_cout, "field 'tv_comment_cout'", TextView.class);
    target.tv_praose = Utils.findRequiredViewAsType(source, R.id.tv_praose, "field 'tv_praose'", TextView.class);
    target.tv_falg = Utils.findRequiredViewAsType(source, R.id.tv_falg, "field 'tv_falg'", TextView.class);
  }

  @Override
  public void unbind() {
    KoubeiRecycleAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_content = null;
    target.tv_comment_cout = null;
    target.tv_praose = null;
    target.tv_falg = null;
  }
}
