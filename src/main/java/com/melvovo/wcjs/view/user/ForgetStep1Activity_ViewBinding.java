/*
 * Adds the password field to the base verify screen's bindings. The super constructor binds the
 * inherited views first. unbind clears this class's field and then delegates to super.
 */
package com.melvovo.wcjs.view.user;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.melvovo.wcjs.R;

public class ForgetStep1Activity_ViewBinding extends BaseVerifyActivity_ViewBinding {
    private ForgetStep1Activity target;

    public ForgetStep1Activity_ViewBinding(ForgetStep1Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ForgetStep1Activity_ViewBinding(ForgetStep1Activity target, View source) {
        super(target, source);
        this.target = target;

        target.etPswd = Utils.findRequiredViewAsType(source, R.id.et_pswd, "field 'etPswd'", EditText.class);
    }

    @Override
    public void unbind() {
        ForgetStep1Activity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // This class keeps its own target, so a repeated unbind throws here before super.unbind is
        // reached.
        this.target = null;

        target.etPswd = null;

        super.unbind();
    }
}
