/*
 * Connects ThreadViewHolder's two logo fields to views in a layout. The constructor looks up each
 * required id and casts it to the field's type. unbind clears both fields and may run only once.
 */
package com.melvovo.wcjs.view.community.viewholder;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.common.libs.theme.widget.ColorDraweeView;
import com.melvovo.wcjs.R;

public class ThreadViewHolder_ViewBinding implements Unbinder {
    private ThreadViewHolder target;

    public ThreadViewHolder_ViewBinding(ThreadViewHolder target, View source) {
        this.target = target;

        target.brandLogoLayout = Utils.findRequiredViewAsType(source, R.id.layout_brand_logo, "field 'brandLogoLayout'", RelativeLayout.class);
        target.brandLogoSdv = Utils.findRequiredViewAsType(source, R.id.sdv_brand_logo, "field 'brandLogoSdv'", ColorDraweeView.class);
    }

    @Override
    public void unbind() {
        ThreadViewHolder target = this.target;
        // The target is cleared before the fields, so a second unbind call fails with this
        // exception instead of running silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.brandLogoLayout = null;
        target.brandLogoSdv = null;
    }
}
