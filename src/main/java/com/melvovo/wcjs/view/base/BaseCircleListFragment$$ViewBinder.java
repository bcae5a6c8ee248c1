/*
 * Binds the circle list fragment's comment bar views to the fragment's fields and clears them
 * again, on top of the list fragment binder. bind calls the parent first and then looks up each
 * view by its id. unbind calls the parent before clearing these fields.
 */
package com.melvovo.wcjs.view.base;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melvovo.wcjs.R;

public class BaseCircleListFragment$$ViewBinder<T extends BaseCircleListFragment> extends BaseListFragment$$ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The parent binder fills the base list fields before any comment bar field is set.
        super.bind(finder, target, source);

        target.etComment = finder.castView((View) finder.findRequiredView(source, R.id.et_detail_comment, "field 'etComment'"), R.id.et_detail_comment, "field 'etComment'");
        View view;
        view = (View) finder.findRequiredView(source, R.id.btn_detail_comment, "field 'btnComment' and method 'onCommmentBtnClick'");
        target.btnComment = finder.castView(view, R.id.btn_detail_comment, "field 'btnComment'");
        // The debouncing listener drops a click that comes too soon after another, so one tap
        // sends one comment request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onCommmentBtnClick();
            }
        });
        target.layoutDetailComment = finder.castView((View) finder.findRequiredView(source, R.id.layout_detail_comment, "field 'layoutDetailComment'"), R.id.layout_detail_comment, "field 'layoutDetailComment'");
        target.layoutDetailShare = finder.castView((View) finder.findRequiredView(source, R.id.layout_detail_share, "field 'layoutDetailShare'"), R.id.layout_detail_share, "field 'layoutDetailShare'");
        target.mCommentShadow = (View) finder.findRequiredView(source, R.id.shadow_detail_comment, "field 'mCommentShadow'");
    }

    @Override public void unbind(T target) {
        super.unbind(target);

        // Clearing the fields stops the fragment from holding views after unbind.
        target.etComment = null;
        target.btnComment = null;
        target.layoutDetailComment = null;
        target.layoutDetailShare = null;
        target.mCommentShadow = null;
    }
}
