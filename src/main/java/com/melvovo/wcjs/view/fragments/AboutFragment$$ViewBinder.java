/*
 * Binds the about screen's QR code image view to the fragment's field and clears it on unbind; the
 * lookup fails if the layout has no such id.
 */
package com.melvovo.wcjs.view.fragments;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.melvovo.wcjs.R;

public class AboutFragment$$ViewBinder<T extends AboutFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        target.ivAboutQrcode = finder.castView((View) finder.findRequiredView(source, R.id.iv_about_qrcode, "field 'ivAboutQrcode'"), R.id.iv_about_qrcode, "field 'ivAboutQrcode'");
    }

    @Override public void unbind(T target) {

        target.ivAboutQrcode = null;
    }
}
