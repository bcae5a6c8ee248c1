/*
 * Fills the four view fields of a LnquiryAdapter.ItemHolder from a ButterKnife Finder and clears
 * them again on unbind. The constructor keeps the target so unbind can reach it; unbind nulls
 * every field and then the target itself, so a second unbind finds no target and throws
 * IllegalStateException.
 */
package com.melvovo.wcjs.view.vehicle.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvovo.wcjs.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class LnquiryAdapter$ItemHolder$$ViewBinder<T extends LnquiryAdapter.ItemHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends LnquiryAdapter.ItemHolder> implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // Each required lookup throws if the row layout lacks the id, and the cast checks the
            // view's declared type.
            target.tv_car_type_name = finder.findRequiredViewAsType(source, R.id.tv_car_type_name, "field 'tv_car_type_name'", TextView.class);
            target.tv_car_type_price = finder.findRequiredViewAsType(source, R.id.tv_car_type_price, "field 'tv_car_type_price'", TextView.class);
            target.iv_car_type_logo = finder.findRequiredViewAsType(source, R.id.iv_car_type_logo, "field 'iv_car_type_logo'", SimpleDraweeView.class);
            target.tv_inquiry = finder.findRequiredViewAsType(source, R.id.tv_inquiry, "field 'tv_inquiry'", TextView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A null target means unbind already ran, so a second call fails here and not with a
            // null pointer below.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.tv_car_type_name = null;
            target.tv_car_type_price = null;
            target.iv_car_type_logo = null;
            target.tv_inquiry = null;

            // Dropping the target lets the holder be collected and marks these bindings as
            // cleared.
            this.target = null;
        }
    }
}
