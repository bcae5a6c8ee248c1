/*
 * Binds the help and news detail screen's views after the base web-view bindings. It looks up each
 * view by id, stores five of them in the activity's fields, and attaches click and text listeners
 * that call back into the activity. ButterKnife's finder fails with the quoted description when a
 * required view is missing, so the layout must contain every id used here. unbind clears only the
 * stored fields.
 */
package com.melvovo.wcjs.view.activities;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.view.base.BaseWebViewActivity$$ViewBinder;

public class HelpDetailsActivity$$ViewBinder<T extends com.melvovo.wcjs.view.activities.HelpDetailsActivity>
        extends BaseWebViewActivity$$ViewBinder<T> {
    @Override
    @SuppressWarnings("unchecked")
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The base binder runs first, so the inherited web-view fields are set before this
        // screen's own ones.
        super.bind(finder, target, source);
        View view;
        view = (View) finder.findRequiredView(source, R.id.layout_comment, "field 'layoutDetailComment'");
        target.layoutDetailComment = view;

        view = finder.findRequiredView(source, R.id.layout_detail_share, "field 'layoutDetailShare'");
        target.layoutDetailShare = finder.castView(view, R.id.layout_detail_share, "field 'layoutDetailShare'");

        view = finder.findRequiredView(source, R.id.btn_detail_comment, "field 'btnDetailComment'");
        target.btnDetailComment = finder.castView(view, R.id.btn_detail_comment, "field 'btnDetailComment'");

        // This view is both stored and made clickable; the debouncing listener drops rapid repeat
        // taps before they reach onBtnClick.
        view = finder.findRequiredView(source, R.id.iv_btn_detail_collect, "field 'ivBtnCollect' and method 'onBtnClick'");
        target.ivBtnCollect = finder.castView(view, R.id.iv_btn_detail_collect, "field 'ivBtnCollect'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnClick(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.shadow_detail_comment, "field 'shadowDetailComment'");
        target.shadowDetailComment = view;

        // The comment entry is not stored in a field; it gets both a click listener and a text
        // watcher, and the cast to TextView requires that this id resolves to a text view.
        view = (View) finder.findRequiredView(source, R.id.tv_detail_comment, "method 'onBtnClick' and method 'onEditTextChanged'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnClick(p0);
            }
        });
        ((TextView) view).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only onTextChanged forwards, and it passes the full current text, so the
                // activity sees the whole entry after every edit.
                target.onEditTextChanged(s);
            }

            @Override
            public void afterTextChanged(Editable p0) {
            }
        });

        view = finder.findRequiredView(source, R.id.iv_btn_detail_share, "method 'onBtnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Listeners set in bind stay on the views; only the field references are cleared here.
        super.unbind(target);
        target.layoutDetailComment = null;
        target.layoutDetailShare = null;
        target.btnDetailComment = null;
        target.ivBtnCollect = null;
        target.shadowDetailComment = null;
    }
}
