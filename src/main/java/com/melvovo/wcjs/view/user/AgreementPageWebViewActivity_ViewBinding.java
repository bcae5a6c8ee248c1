/*
 * Binds the activity's progress bar view, with the base binding handling the shared web views, and
 * clears both in unbind.
 */
package com.melvovo.wcjs.view.user;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.view.base.BaseWebActivity_ViewBinding;

public class AgreementPageWebViewActivity_ViewBinding extends BaseWebActivity_ViewBinding {
  private AgreementPageWebViewActivity target;

  public AgreementPageWebViewActivity_ViewBinding(AgreementPageWebViewActivity target) {
    // With no source view given, it searches the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AgreementPageWebViewActivity_ViewBinding(AgreementPageWebViewActivity target, View source) {
    super(target, source);

    this.target = target;

    // Fails with the given field name if the view is missing or is not a ProgressBar.
    target.pbActivity = Utils.findRequiredViewAsType(source, R.id.pb_activity, "field 'pbActivity'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    AgreementPageWebViewActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears this class's field before the base class clears its own.
    target.pbActivity = null;

    super.unbind();
  }
}
