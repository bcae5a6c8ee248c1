/*
 * Binds the cooperation screen's view fields by resource id when it is constructed, and clears
 * them in unbind(). The activity's references to its masker, phone, sales, type, content and
 * commit views are therefore set only between construction and unbind.
 */
package com.melvovo.wcjs.view.me;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;

public class CooperationActivity_ViewBinding implements Unbinder {
  private CooperationActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this constructor runs.
   */
  public CooperationActivity_ViewBinding(CooperationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CooperationActivity_ViewBinding(CooperationActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent, naming the field in the message; the typed variants
    // also check the view's class.
    target.vMasker = Utils.findRequiredView(source, R.id.vMasker, "field 'vMasker'");
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", EditText.class);
    target.tv_sells = Utils.findRequiredViewAsType(source, R.id.tv_sells, "field 'tv_sells'", EditText.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.btn_commit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btn_commit'", Button.class);
  }

  @Override
  public void unbind() {
    CooperationActivity target = this.target;
    // Because target is nulled before the fields are cleared, a second unbind() throws instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vMasker = null;
    target.tv_phone = null;
    target.tv_sells = null;
    target.tv_type = null;
    target.et_content = null;
    target.btn_commit = null;
  }
}
