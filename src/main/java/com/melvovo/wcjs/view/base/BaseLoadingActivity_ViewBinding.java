/*
 * Binds BaseLoadingActivity's five overlay views from a source view and wires the result text and
 * button to statusTxtBtnClicked and statusBtnClicked through debouncing click listeners. Every
 * lookup is required, so a layout missing one of the ids, or with the wrong view type, fails
 * during construction. unbind undoes this once: it nulls the target's fields and removes both
 * click listeners, and a second call throws IllegalStateException.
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

public class BaseLoadingActivity_ViewBinding implements Unbinder {
    private BaseLoadingActivity target;

    /**
     * Keeps the result text view so that unbind can detach its click listener.
     */
    private View view2131363782;

    /**
     * Keeps the result button so that unbind can detach its click listener.
     */
    private View view2131361953;

    @UiThread
    public BaseLoadingActivity_ViewBinding(BaseLoadingActivity target) {
        // Searches the whole window from its decor view, so the activity's content must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BaseLoadingActivity_ViewBinding(final BaseLoadingActivity target, View source) {
        this.target = target;

        View view;
        target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.view_loading, "field 'mLoadingLayout'", RelativeLayout.class);
        target.mLoadingProgress = Utils.findRequiredViewAsType(source, R.id.layout_loading_progress, "field 'mLoadingProgress'", LinearLayout.class);
        // The untyped view is kept for the click listener and for view2131363782. The string names
        // the field and the method in the error raised if the id is missing.
        view = Utils.findRequiredView(source, R.id.tv_loading_result, "field 'mTvBtnStatus' and method 'statusTxtBtnClicked'");
        target.mTvBtnStatus = Utils.castView(view, R.id.tv_loading_result, "field 'mTvBtnStatus'", TextView.class);
        view2131363782 = view;
        // A debouncing listener drops clicks that arrive in quick succession, so a double tap
        // triggers one retry.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.statusTxtBtnClicked(p0);
            }
        });
        target.mIvStatus = Utils.findRequiredViewAsType(source, R.id.iv_loading_result, "field 'mIvStatus'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_loading_result, "field 'mBtnStatus' and method 'statusBtnClicked'");
        target.mBtnStatus = Utils.castView(view, R.id.btn_loading_result, "field 'mBtnStatus'", Button.class);
        view2131361953 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.statusBtnClicked(p0);
            }
        });
    }
    public void unbind() {
        BaseLoadingActivity target = this.target;
        // target is cleared on the first unbind, so this check is what makes a repeated call fail.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLoadingLayout = null;
        target.mLoadingProgress = null;
        target.mTvBtnStatus = null;
        target.mIvStatus = null;
        target.mBtnStatus = null;

        view2131363782.setOnClickListener(null);
        view2131363782 = null;
        view2131361953.setOnClickListener(null);
        view2131361953 = null;

    }
}
