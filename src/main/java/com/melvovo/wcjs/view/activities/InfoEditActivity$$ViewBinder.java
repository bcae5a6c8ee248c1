/*
 * Binds the info editor's single edit field by id into etInfoEdit, failing through ButterKnife if
 * the layout lacks it, and clears the field on unbind.
 */
package com.melvovo.wcjs.view.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.melvovo.wcjs.R;

public class InfoEditActivity$$ViewBinder<T extends com.melvovo.wcjs.view.activities.InfoEditActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    @SuppressWarnings("unchecked")
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.et_info_edit, "field 'etInfoEdit'");
        target.etInfoEdit = finder.castView(view, R.id.et_info_edit, "field 'etInfoEdit'");
    }

    @Override
    public void unbind(T target) {
        target.etInfoEdit = null;
    }
}
