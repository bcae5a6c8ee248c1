/*
 * Connects PriceTrendActivity's annotated fields and click handler to views in a layout. The
 * constructor looks up each id, stores the views in the activity, and wraps tv_down's click in a
 * debouncing listener that calls onBtnClick. unbind reverses this by nulling the fields and
 * removing the listener.
 */
package com.melvovo.wcjs.view.vehicle;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.github.mikephil.charting.charts.LineChart;

public class PriceTrendActivity_ViewBinding implements Unbinder {
  private PriceTrendActivity target;

  private View tvDownView;

  public PriceTrendActivity_ViewBinding(PriceTrendActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public PriceTrendActivity_ViewBinding(final PriceTrendActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type; the text names the
    // field for that message.
    target.mChart = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'mChart'", LineChart.class);
    target.tv_month_avg = Utils.findRequiredViewAsType(source, R.id.tv_month_avg, "field 'tv_month_avg'", TextView.class);
    target.tv_lower = Utils.findRequiredViewAsType(source, R.id.tv_lower, "field 'tv_lower'", TextView.class);
    target.tv_car_name = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tv_car_name'", TextView.class);
    target.tv_tab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tv_tab'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_down, "method 'onBtnClick'");
    // Kept so that unbind can detach the click listener later.
    tvDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PriceTrendActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChart = null;
    target.tv_month_avg = null;
    target.tv_lower = null;
    target.tv_car_name = null;
    target.tv_tab = null;

    tvDownView.setOnClickListener(null);
    tvDownView = null;
  }
}
