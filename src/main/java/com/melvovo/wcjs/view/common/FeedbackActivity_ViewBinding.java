/*
 * Binds FeedbackActivity's text field and routes OK button clicks to onBtnClick, undoing both on
 * unbind.
 */
package com.melvovo.wcjs.view.common;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
    private FeedbackActivity target;

    /**
     * The button is kept so unbind can detach its listener.
     */
    private View btnOk;

    public FeedbackActivity_ViewBinding(FeedbackActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
        this.target = target;

        target.etFeedbackQuestion = Utils.findRequiredViewAsType(source, R.id.et_feedback_question, "field 'etFeedbackQuestion'", EditText.class);

        btnOk = Utils.findRequiredView(source, R.id.btn_ok, "method 'onBtnClick'");
        // ButterKnife's debouncing listener drops rapid repeat clicks, so one burst of taps
        // returns the result once.
        btnOk.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onBtnClick();
            }
        });
    }

    @Override
    public void unbind() {
        FeedbackActivity target = this.target;
        // Unbinding twice throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.etFeedbackQuestion = null;

        // Detaching the listener drops the listener's reference to the activity.
        btnOk.setOnClickListener(null);
        btnOk = null;
    }
}
