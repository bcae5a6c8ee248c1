/*
 * Wires four clickable views of a PermissionAuthorizationActivity to its handlers. The two
 * agreement texts both call onAgreementClick, and the allow and reject buttons both call
 * onAuthorizationClick, so each handler must tell its views apart by the view it is passed. Every
 * listener is a DebouncingOnClickListener. The views are kept in fields only so that unbind can
 * detach their listeners later.
 */
package com.melvovo.wcjs.view.me;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;

public class PermissionAuthorizationActivity_ViewBinding implements Unbinder {
    private PermissionAuthorizationActivity target;

    private View view2131363942;

    private View view2131364115;

    private View view2131361932;

    private View view2131361964;

    /**
     * Uses the window's decor view as the lookup root, so the activity's content view must already
     * be set. Otherwise findRequiredView throws for the first view it cannot find.
     */
    public PermissionAuthorizationActivity_ViewBinding(PermissionAuthorizationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PermissionAuthorizationActivity_ViewBinding(final PermissionAuthorizationActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_privacyAgreement, "method 'onAgreementClick'");
        view2131363942 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAgreementClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_userAgreement, "method 'onAgreementClick'");
        view2131364115 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAgreementClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_allow, "method 'onAuthorizationClick'");
        view2131361932 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAuthorizationClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_reject, "method 'onAuthorizationClick'");
        view2131361964 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAuthorizationClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PermissionAuthorizationActivity target = this.target;
        // A null target means unbind already ran. A second call fails here instead of
        // dereferencing view fields that were already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Removing each listener drops the anonymous class that captures the target, so the views
        // no longer keep the activity reachable.
        view2131363942.setOnClickListener(null);
        view2131363942 = null;
        view2131364115.setOnClickListener(null);
        view2131364115 = null;
        view2131361932.setOnClickListener(null);
        view2131361932 = null;
        view2131361964.setOnClickListener(null);
        view2131361964 = null;
    }
}
