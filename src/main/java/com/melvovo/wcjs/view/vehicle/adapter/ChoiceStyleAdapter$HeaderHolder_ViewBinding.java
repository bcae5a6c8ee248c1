/*
 * Binds the header text view of a ChoiceStyleAdapter header row to HeaderHolder.tv_header. unbind
 * clears the field and the target, and it can succeed only once.
 */
package com.melvovo.wcjs.view.vehicle.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;

public class ChoiceStyleAdapter$HeaderHolder_ViewBinding implements Unbinder {
  private ChoiceStyleAdapter.HeaderHolder target;

  public ChoiceStyleAdapter$HeaderHolder_ViewBinding(ChoiceStyleAdapter.HeaderHolder target,
      View source) {
    this.target = target;

    // Throws if tv_header is missing from the header layout or is not a TextView.
    target.tv_header = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tv_header'", TextView.class);
  }

  @Override
  public void unbind() {
    ChoiceStyleAdapter.HeaderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_header = null;
  }
}
