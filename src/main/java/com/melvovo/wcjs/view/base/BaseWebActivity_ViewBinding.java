/*
 * Binds the web view and its container by id from the activity's decor view into the activity's
 * fields, and clears them again on unbind.
 */
package com.melvovo.wcjs.view.base;

import android.view.View;
import android.view.ViewGroup;

import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.widget.webview.CommonWebView;

public class BaseWebActivity_ViewBinding extends BaseLoadingActivity_ViewBinding {

    private BaseWebActivity target;

    public BaseWebActivity_ViewBinding(BaseWebActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BaseWebActivity_ViewBinding(BaseWebActivity target, View view) {
        super(target, view);
        this.target = target;

        // Both lookups are required, so layouts that lack either id fail at bind time.
        target.mWebView = Utils.findRequiredViewAsType(view, R.id.wv_content, "field 'mWebView'"
                , CommonWebView.class);
        target.mLayoutWeb = Utils.findRequiredViewAsType(view, R.id.layout_web_view
                , "field 'mLayoutWeb'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        BaseWebActivity target = this.target;

        // A second unbind throws, because target is cleared on the first one.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;
        target.mWebView = null;
        target.mLayoutWeb = null;
        super.unbind();
    }
}
