/*
 * Binds the views of a BindPhoneActivity into its fields with ButterKnife and clears them again on
 * unbind. Each field is looked up by resource id under the root view and cast to its declared
 * type, so a required view that is missing or has the wrong type fails while the binding is being
 * constructed. The binding keeps the activity as its target until unbind, which may run only once.
 */
package com.melvovo.wcjs.view.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.jyn.vcview.VerificationCodeView;

public class BindPhoneActivity_ViewBinding implements Unbinder {
    private BindPhoneActivity target;

    public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
        // The decor view is the root of the whole window, so any id in the activity's layout can
        // be found from it.
        this(target, target.getWindow().getDecorView());
    }

    public BindPhoneActivity_ViewBinding(BindPhoneActivity target, View source) {
        this.target = target;

        target.ll_main = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
        target.ll_code = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'll_code'", LinearLayout.class);
        target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
        target.btn_send_message = Utils.findRequiredViewAsType(source, R.id.btn_send_message, "field 'btn_send_message'", Button.class);
        target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        target.tv_cut_down = Utils.findRequiredViewAsType(source, R.id.tv_cut_down, "field 'tv_cut_down'", TextView.class);
        target.verificationcodeview = Utils.findRequiredViewAsType(source, R.id.verificationcodeview, "field 'verificationcodeview'", VerificationCodeView.class);
    }

    @Override
    public void unbind() {
        BindPhoneActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a second unbind hits the check above and
        // throws instead of running again.
        this.target = null;

        target.ll_main = null;
        target.ll_code = null;
        target.et_phone = null;
        target.btn_send_message = null;
        target.tv_status = null;
        target.tv_phone = null;
        target.tv_cut_down = null;
        target.verificationcodeview = null;
    }
}
