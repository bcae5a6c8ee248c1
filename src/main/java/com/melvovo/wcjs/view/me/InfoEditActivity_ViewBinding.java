/*
 * Looks up the info-edit text field, from the decor view or a given root, when constructed, and
 * nulls it on unbind. A second unbind throws IllegalStateException.
 */
package com.melvovo.wcjs.view.me;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;

public class InfoEditActivity_ViewBinding implements Unbinder {
  private InfoEditActivity target;

  public InfoEditActivity_ViewBinding(InfoEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InfoEditActivity_ViewBinding(InfoEditActivity target, View source) {
    this.target = target;

    // Throws if et_info_edit is missing or is not an EditText.
    target.etInfoEdit = Utils.findRequiredViewAsType(source, R.id.et_info_edit, "field 'etInfoEdit'", EditText.class);
  }

  @Override
  public void unbind() {
    InfoEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etInfoEdit = null;
  }
}
