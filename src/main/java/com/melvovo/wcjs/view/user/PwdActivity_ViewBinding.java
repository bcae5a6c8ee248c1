/*
 * Butter Knife binding for PwdActivity that fills its five view fields from a source view and
 * forwards btn_login clicks to onBtnCLick. The one-argument constructor binds against the window's
 * decor view. unbind clears the fields and detaches the listener, and it throws if called a second
 * time.
 */
package com.melvovo.wcjs.view.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;

public class PwdActivity_ViewBinding implements Unbinder {
  private PwdActivity target;

  /**
   * Held separately from target.btn_login so unbind can still detach the listener after the fields
   * are cleared.
   */
  private View btnLoginView;

  @UiThread
  public PwdActivity_ViewBinding(PwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PwdActivity_ViewBinding(final PwdActivity target, View source) {
    this.target = target;

    View view;
    target.et_login_account = Utils.findRequiredViewAsType(source, R.id.et_login_account, "field 'et_login_account'", EditText.class);
    // btn_login is both a field and a click source, so it is looked up once and that one view
    // serves both uses.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btn_login' and method 'onBtnCLick'");
    // castView throws if the view with this id is not a Button, and the message names the field
    // for diagnosis.
    target.btn_login = Utils.castView(view, R.id.btn_login, "field 'btn_login'", Button.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnCLick(p0);
      }
    });
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    target.tv_get_code = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'tv_get_code'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PwdActivity target = this.target;
    // A null target means bindings were already cleared; throwing stops a repeated unbind from
    // touching a null btnLoginView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_login_account = null;
    target.btn_login = null;
    target.et_phone = null;
    target.et_code = null;
    target.tv_get_code = null;

    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
  }
}
