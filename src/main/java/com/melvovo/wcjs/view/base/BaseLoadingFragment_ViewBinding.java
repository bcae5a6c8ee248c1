/*
 * Binds BaseLoadingFragment's five overlay views from the given root view and routes taps on the
 * result text and button to statusTxtBtnClicked and statusBtnClicked, which take no arguments
 * here. There is no single-argument constructor, so the caller must pass the fragment's inflated
 * view. Every lookup is required and throws if an id is absent. unbind may run only once: it nulls
 * the fragment's fields, detaches both listeners, and throws IllegalStateException on a repeat
 * call.
 */
package com.melvovo.wcjs.view.base;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;

public class BaseLoadingFragment_ViewBinding implements Unbinder {
    private BaseLoadingFragment target;

    /**
     * Stored so that unbind can remove the result text's listener.
     */
    private View view2131363782;

    /**
     * Stored so that unbind can remove the result button's listener.
     */
    private View view2131361953;

    @UiThread
    public BaseLoadingFragment_ViewBinding(final BaseLoadingFragment target, View source) {
        this.target = target;

        View view;
        target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.view_loading, "field 'mLoadingLayout'", RelativeLayout.class);
        target.mLoadingProgress = Utils.findRequiredViewAsType(source, R.id.layout_loading_progress, "field 'mLoadingProgress'", LinearLayout.class);
        // Fetches the view untyped first so that the same instance can be cast into the field and
        // given the listener.
        view = Utils.findRequiredView(source, R.id.tv_loading_result, "field 'mTvBtnStatus' and method 'statusTxtBtnClicked'");
        target.mTvBtnStatus = Utils.castView(view, R.id.tv_loading_result, "field 'mTvBtnStatus'", TextView.class);
        view2131363782 = view;
        // Rapid repeated taps are debounced before they reach the fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.statusTxtBtnClicked();
            }
        });
        target.mIvStatus = Utils.findRequiredViewAsType(source, R.id.iv_loading_result, "field 'mIvStatus'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_loading_result, "field 'mBtnStatus' and method 'statusBtnClicked'");
        target.mBtnStatus = Utils.castView(view, R.id.btn_loading_result, "field 'mBtnStatus'", Button.class);
        view2131361953 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.statusBtnClicked();
            }
        });
    }

    @Override
    public void unbind() {
        BaseLoadingFragment target = this.target;
        // A second unbind fails here because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLoadingLayout = null;
        target.mLoadingProgress = null;
        target.mTvBtnStatus = null;
        target.mIvStatus = null;
        target.mBtnStatus = null;

        // Listeners are removed as well as fields nulled, so the views no longer call back into
        // the fragment.
        view2131363782.setOnClickListener(null);
        view2131363782 = null;
        view2131361953.setOnClickListener(null);
        view2131361953 = null;

    }
}
