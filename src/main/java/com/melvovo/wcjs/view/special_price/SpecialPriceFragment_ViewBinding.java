/*
 * Looks up the fragment's city label, status view and RecyclerView in the inflated layout, assigns
 * them to its fields, and routes taps on the city and search views to onCityClick and
 * onSearchClick.
 */
package com.melvovo.wcjs.view.special_price;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.widget.NetworkStateView;
import com.xw.repo.VectorCompatTextView;

public class SpecialPriceFragment_ViewBinding implements Unbinder {
  private SpecialPriceFragment target;

  private View tvCityView;
  private View tvSearchView;

  public SpecialPriceFragment_ViewBinding(final SpecialPriceFragment target, View source) {
    this.target = target;

    View view;
    // tv_city is both stored in a field and given a click handler; the view is kept so that unbind
    // can remove the listener.
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onCityClick'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", VectorCompatTextView.class);
    tvCityView = view;
    // The debouncing listener suppresses rapid repeat taps before calling the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCityClick();
      }
    });
    target.statusView = Utils.findRequiredViewAsType(source, R.id.statusView, "field 'statusView'", NetworkStateView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onSearchClick'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick();
      }
    });
  }

  @Override
  public void unbind() {
    SpecialPriceFragment target = this.target;
    // Unbinding works only once, and a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCity = null;
    target.statusView = null;
    target.recyclerView = null;

    // Removing the listeners means the views no longer hold listeners that reference the fragment.
    tvCityView.setOnClickListener(null);
    tvCityView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
