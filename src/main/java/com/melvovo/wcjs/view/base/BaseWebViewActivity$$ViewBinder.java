/*
 * Looks up the two required views by id from the given source through the finder, casts them and
 * stores them in the activity's web view and container fields. Unbind sets both fields back to
 * null, so the activity holds neither view until bind runs again.
 */
package com.melvovo.wcjs.view.base;

import android.view.View;

import butterknife.ButterKnife;

import com.melvovo.wcjs.R;

public class BaseWebViewActivity$$ViewBinder<T extends com.melvovo.wcjs.view.base.BaseWebViewActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.wv_content, "field 'mWebView'");
        target.mWebView = finder.castView(view, R.id.wv_content, "field 'mWebView'");
        view = finder.findRequiredView(source, R.id.layout_web_view, "field 'mLayoutWebDetail'");
        target.mLayoutWebDetail = finder.castView(view, R.id.layout_web_view, "field 'mLayoutWebDetail'");
    }
    @Override
    public void unbind(T target) {
        target.mWebView = null;
        target.mLayoutWebDetail = null;
    }
}
