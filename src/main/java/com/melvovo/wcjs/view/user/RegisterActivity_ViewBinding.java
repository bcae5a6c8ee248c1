/*
 * Binding for RegisterActivity that extends the parent verify-screen binding. The super
 * constructor binds the inherited views first, then this class adds the nickname and password
 * fields. unbind clears its own fields before handing over to super.unbind.
 */
package com.melvovo.wcjs.view.user;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.melvovo.wcjs.R;

public class RegisterActivity_ViewBinding extends BaseVerifyActivity_ViewBinding {
  private RegisterActivity target;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    // The parent binding must run first so inherited fields such as the phone and code inputs are
    // set.
    super(target, source);

    this.target = target;

    target.etNickname = Utils.findRequiredViewAsType(source, R.id.et_register_username, "field 'etNickname'", EditText.class);
    target.etPswd = Utils.findRequiredViewAsType(source, R.id.et_pswd, "field 'etPswd'", EditText.class);
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This class keeps its own target, so a repeated unbind throws here before super.unbind is
    // reached.
    this.target = null;

    target.etNickname = null;
    target.etPswd = null;

    // Called last so the parent clears the inherited fields and listeners after this class's own
    // fields.
    super.unbind();
  }
}
