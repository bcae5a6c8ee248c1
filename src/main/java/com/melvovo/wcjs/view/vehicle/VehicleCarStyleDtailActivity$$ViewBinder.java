/*
 * Binds the car style detail activity's views and click handlers through a ButterKnife Finder, on
 * top of the bindings made by the base loading activity's binder. bind hands all work to an
 * InnerUnbinder, whose constructor first runs the parent binding and then fills nine typed view
 * fields on the target. It also attaches debounced click listeners to three containers, all routed
 * to target.onBtnClick, and keeps those three views in its own fields. unbind undoes the same
 * steps after the parent's unbind, so bind must come first.
 */
package com.melvovo.wcjs.view.vehicle;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.view.base.BaseLoadingActivity$$ViewBinder;

public class VehicleCarStyleDtailActivity$$ViewBinder<T extends VehicleCarStyleDtailActivity> extends BaseLoadingActivity$$ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends VehicleCarStyleDtailActivity> extends BaseLoadingActivity$$ViewBinder.InnerUnbinder<T> {
        private View view2131362597;
        private View view2131362567;
        private View view2131362656;

        /**
         * Each required lookup throws an exception carrying its description string if the layout
         * has no view with that id, so a layout change fails here and not later with a null field.
         */
        protected InnerUnbinder(final T target, Finder finder, Object source) {
            super(target, finder, source);

            target.tv_no_name = finder.findRequiredViewAsType(source, R.id.tv_no_name, "field 'tv_no_name'", TextView.class);
            target.tv_no_oil = finder.findRequiredViewAsType(source, R.id.tv_no_oil, "field 'tv_no_oil'", TextView.class);
            target.tv_no_guide = finder.findRequiredViewAsType(source, R.id.tv_no_guide, "field 'tv_no_guide'", TextView.class);
            target.iv_no_img = finder.findRequiredViewAsType(source, R.id.iv_no_img, "field 'iv_no_img'", ImageView.class);
            target.ll_no_wximg = finder.findRequiredViewAsType(source, R.id.ll_no_wximg, "field 'll_no_wximg'", LinearLayout.class);
            target.vp_recomm_car = finder.findRequiredViewAsType(source, R.id.vp_recomm_car, "field 'vp_recomm_car'", ViewPager.class);
            target.ll_indicator_similar = finder.findRequiredViewAsType(source, R.id.ll_indicator_similar, "field 'll_indicator_similar'", LinearLayout.class);
            target.tv_month = finder.findRequiredViewAsType(source, R.id.tv_month, "field 'tv_month'", TextView.class);
            target.tv_car_fee = finder.findRequiredViewAsType(source, R.id.tv_car_fee, "field 'tv_car_fee'", TextView.class);
            // The view is kept in a field so unbind can detach the listener; the three containers
            // share one handler, which tells them apart by view id.
            view2131362597 = finder.findRequiredView(source, R.id.ll_configure, "method 'onBtnClick'");
            // The debouncing listener drops a repeated tap that arrives before the previous click
            // has been handled, so one fast double tap opens only one screen.
            view2131362597.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onBtnClick(p0);
                }
            });
            view2131362567 = finder.findRequiredView(source, R.id.ll_calculator, "method 'onBtnClick'");
            view2131362567.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onBtnClick(p0);
                }
            });
            view2131362656 = finder.findRequiredView(source, R.id.ll_news, "method 'onBtnClick'");
            view2131362656.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onBtnClick(p0);
                }
            });
        }

        @Override
        public void unbind() {
            // The target is read into a local before super.unbind() so the clearing below uses the
            // reference held when unbind began.
            T target = this.target;
            super.unbind();

            target.tv_no_name = null;
            target.tv_no_oil = null;
            target.tv_no_guide = null;
            target.iv_no_img = null;
            target.ll_no_wximg = null;
            target.vp_recomm_car = null;
            target.ll_indicator_similar = null;
            target.tv_month = null;
            target.tv_car_fee = null;

            // Removing each listener matters because the anonymous listener holds the target
            // activity, which the view would otherwise keep reachable.
            view2131362597.setOnClickListener(null);
            view2131362597 = null;
            view2131362567.setOnClickListener(null);
            view2131362567 = null;
            view2131362656.setOnClickListener(null);
            view2131362656 = null;
        }
    }
}
