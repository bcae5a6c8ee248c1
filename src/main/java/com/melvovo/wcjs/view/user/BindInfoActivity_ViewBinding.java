/*
 * Extends the base binding with the real-name and password fields. It keeps its own target
 * reference so unbind can null these two fields before super.unbind clears the shared fields and
 * listeners.
 */
package com.melvovo.wcjs.view.user;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.melvovo.wcjs.R;

public class BindInfoActivity_ViewBinding extends BaseVerifyActivity_ViewBinding {
  private BindInfoActivity target;

  public BindInfoActivity_ViewBinding(BindInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindInfoActivity_ViewBinding(BindInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    target.etRealName = Utils.findRequiredViewAsType(source, R.id.et_bind_username, "field 'etRealName'", EditText.class);
    target.etPswd = Utils.findRequiredViewAsType(source, R.id.et_pswd, "field 'etPswd'", EditText.class);
  }

  @Override
  public void unbind() {
    BindInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etRealName = null;
    target.etPswd = null;

    // Called last, after this class's own check has passed, so a repeated unbind throws here
    // first.
    super.unbind();
  }
}
