/*
 * Connects FourStoreActivity's annotated fields and click handler to its layout. The constructor
 * finds each field's view by id, and Utils throws if a view is missing or has the wrong type. It
 * also gives five views a debouncing listener that forwards to onBtnCLick, and keeps each of those
 * views in a field so unbind can detach it. unbind nulls every bound field and listener, and
 * calling it a second time throws IllegalStateException.
 */
package com.melvovo.wcjs.view.news;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;

public class FourStoreActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value means the bindings have already
   * been released.
   */
  private FourStoreActivity target;

  /**
   * This field and the next four hold the views that carry click listeners (iv_call, ll_inreduce,
   * ll_discount, ll_store_sell and ll_dynamic, in that order), so unbind can remove the listeners.
   */
  private View view7f0a027e;

  private View view7f0a041c;

  private View view7f0a0408;

  private View view7f0a0458;

  private View view7f0a040d;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set
   * before this runs.
   */
  public FourStoreActivity_ViewBinding(FourStoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FourStoreActivity_ViewBinding(final FourStoreActivity target, View source) {
    this.target = target;

    // Reused for each click target in turn, and copied into that target's field before the next
    // lookup.
    View view;
    // The description string goes into the error message when the id is missing or the view has
    // the wrong type.
    target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
    target.tv_sells_flag = Utils.findRequiredViewAsType(source, R.id.tv_sells_flag, "field 'tv_sells_flag'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.iv_delaer_img = Utils.findRequiredViewAsType(source, R.id.iv_delaer_img, "field 'iv_delaer_img'", ImageView.class);
    target.ll_hot = Utils.findRequiredViewAsType(source, R.id.ll_hot, "field 'll_hot'", LinearLayout.class);
    target.ll_youhui = Utils.findRequiredViewAsType(source, R.id.ll_youhui, "field 'll_youhui'", LinearLayout.class);
    target.ll_ad = Utils.findRequiredViewAsType(source, R.id.ll_ad, "field 'll_ad'", LinearLayout.class);
    target.ll_hot_tab = Utils.findRequiredViewAsType(source, R.id.ll_hot_tab, "field 'll_hot_tab'", LinearLayout.class);
    target.ll_youhui_tab = Utils.findRequiredViewAsType(source, R.id.ll_youhui_tab, "field 'll_youhui_tab'", LinearLayout.class);
    target.tv_position = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tv_position'", TextView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    target.ll_article_tab = Utils.findRequiredViewAsType(source, R.id.ll_article_tab, "field 'll_article_tab'", LinearLayout.class);
    target.tv_youhui_tab = Utils.findRequiredViewAsType(source, R.id.tv_youhui_tab, "field 'tv_youhui_tab'", TextView.class);
    target.iv_sales_one = Utils.findRequiredViewAsType(source, R.id.iv_sales_one, "field 'iv_sales_one'", ImageView.class);
    target.tv_name_one = Utils.findRequiredViewAsType(source, R.id.tv_name_one, "field 'tv_name_one'", TextView.class);
    target.tv_enquire_one = Utils.findRequiredViewAsType(source, R.id.tv_enquire_one, "field 'tv_enquire_one'", TextView.class);
    target.iv_sales_two = Utils.findRequiredViewAsType(source, R.id.iv_sales_two, "field 'iv_sales_two'", ImageView.class);
    target.tv_name_two = Utils.findRequiredViewAsType(source, R.id.tv_name_two, "field 'tv_name_two'", TextView.class);
    target.tv_enquire_two = Utils.findRequiredViewAsType(source, R.id.tv_enquire_two, "field 'tv_enquire_two'", TextView.class);
    target.iv_sales_three = Utils.findRequiredViewAsType(source, R.id.iv_sales_three, "field 'iv_sales_three'", ImageView.class);
    target.tv_name_three = Utils.findRequiredViewAsType(source, R.id.tv_name_three, "field 'tv_name_three'", TextView.class);
    target.tv_enquire_three = Utils.findRequiredViewAsType(source, R.id.tv_enquire_three, "field 'tv_enquire_three'", TextView.class);
    target.ll_three = Utils.findRequiredViewAsType(source, R.id.ll_three, "field 'll_three'", LinearLayout.class);
    target.ll_two = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'll_two'", LinearLayout.class);
    target.ll_one = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'll_one'", LinearLayout.class);
    target.tv_distance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
    target.iv_vip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'iv_vip'", ImageView.class);
    // Only the view's presence is checked, not its type, because setting a listener needs only a
    // View.
    view = Utils.findRequiredView(source, R.id.iv_call, "method 'onBtnCLick'");
    view7f0a027e = view;
    // DebouncingOnClickListener drops a click that arrives before it has re-enabled itself, so a
    // quick double tap reaches onBtnCLick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_inreduce, "method 'onBtnCLick'");
    view7f0a041c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_discount, "method 'onBtnCLick'");
    view7f0a0408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_store_sell, "method 'onBtnCLick'");
    view7f0a0458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dynamic, "method 'onBtnCLick'");
    view7f0a040d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnCLick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FourStoreActivity target = this.target;
    // Guards against a second call. target is cleared before any other work, so later calls fail
    // at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields removes the activity's references to its views.
    target.tv_company_name = null;
    target.tv_sells_flag = null;
    target.tv_address = null;
    target.iv_delaer_img = null;
    target.ll_hot = null;
    target.ll_youhui = null;
    target.ll_ad = null;
    target.ll_hot_tab = null;
    target.ll_youhui_tab = null;
    target.tv_position = null;
    target.tv_total = null;
    target.ll_article_tab = null;
    target.tv_youhui_tab = null;
    target.iv_sales_one = null;
    target.tv_name_one = null;
    target.tv_enquire_one = null;
    target.iv_sales_two = null;
    target.tv_name_two = null;
    target.tv_enquire_two = null;
    target.iv_sales_three = null;
    target.tv_name_three = null;
    target.tv_enquire_three = null;
    target.ll_three = null;
    target.ll_two = null;
    target.ll_one = null;
    target.tv_distance = null;
    target.iv_vip = null;

    // Listeners are removed so the views no longer refer back to target through the anonymous
    // listener classes.
    view7f0a027e.setOnClickListener(null);
    view7f0a027e = null;
    view7f0a041c.setOnClickListener(null);
    view7f0a041c = null;
    view7f0a0408.setOnClickListener(null);
    view7f0a0408 = null;
    view7f0a0458.setOnClickListener(null);
    view7f0a0458 = null;
    view7f0a040d.setOnClickListener(null);
    view7f0a040d = null;
  }
}
