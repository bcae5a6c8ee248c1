/*
 * Connects New_ConditionActivity to its layout: the constructor looks up each view by id, casts it
 * and stores it in the activity's field, and wires the clickable ones to onBtnClick or
 * onExpandBarLayoutClick. unbind later clears those fields and listeners. Lookups search the given
 * source view, and the one-argument constructor uses the window's decor view, so the activity's
 * content must be set before binding.
 */
package com.melvovo.wcjs.view.vehicle;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.widget.LastInputEditText;
import com.melvovo.wcjs.widget.NetworkStateView;
import com.melvovo.wcjs.widget.SideBar;
import com.melvovo.wcjs.widget.wcjs.expandview.ExpandAttentionView;
import com.melvovo.wcjs.widget.wcjs.expandview.ExpandPriceView;
import com.melvovo.wcjs.widget.wcjs.expandview.ExpandUsefulView;
import com.melvovo.wcjs.widget.wcjs.expandview.ExpandView;

/**
 * Finds the screen's views by id and routes its clicks (the binder Butter Knife generates).
 */
public class New_ConditionActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private New_ConditionActivity target;

  /**
   * Kept only so unbind can remove the click listeners. Most of these views also go into the
   * activity's fields, but ll_bar_brands, ll_price_interval, ll_useful and ll_attention are held
   * here alone.
   */
  private View view_ll_bar_brands;
  private View view_btn_brands;
  private View view_iv_hide_brands;
  private View view_layout_title;
  private View view_ll_price_interval;
  private View view_ll_useful;
  private View view_ll_attention;

  /**
   * Fits an activity whose own content view holds every id looked up below.
   */
  public New_ConditionActivity_ViewBinding(New_ConditionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The lookups do not depend on one another, but the first missing view throws and stops the rest
   * from binding.
   */
  public New_ConditionActivity_ViewBinding(final New_ConditionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, using the given text to name the field,
    // when the id is missing from the source or the view has another type.
    target.netWorkSateView = Utils.findRequiredViewAsType(source, R.id.networdstateview, "field 'netWorkSateView'", NetworkStateView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // A view that is both a field and a click target is found once without a type and then cast,
    // so the field and the listener share the same instance.
    view = Utils.findRequiredView(source, R.id.layout_title, "field 'layout_title' and method 'onBtnClick'");
    target.layout_title = Utils.castView(view, R.id.layout_title, "field 'layout_title'", RelativeLayout.class);
    view_layout_title = view;
    // DebouncingOnClickListener drops clicks that follow a handled one until the main thread runs
    // its reset, so a quick double tap calls onBtnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every click target except ll_bar_brands shares onBtnClick, which receives the clicked
        // view so it can tell them apart.
        target.onBtnClick(clicked);
      }
    });
    target.expandAttention = Utils.findRequiredViewAsType(source, R.id.expandAttention, "field 'expandAttention'", ExpandAttentionView.class);
    target.expandUsefulView = Utils.findRequiredViewAsType(source, R.id.expandUsefulView, "field 'expandUsefulView'", ExpandUsefulView.class);
    target.expandPriceView = Utils.findRequiredViewAsType(source, R.id.expandPriceView, "field 'expandPriceView'", ExpandPriceView.class);
    target.expandView = Utils.findRequiredViewAsType(source, R.id.expandView, "field 'expandView'", ExpandView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    // The cast fails if the layout holds a plain RecyclerView under this id instead of a
    // SuperRecyclerView.
    target.ry_condit = Utils.findRequiredViewAsType(source, R.id.ry_condit, "field 'ry_condit'", SuperRecyclerView.class);
    target.tv_all_condition = Utils.findRequiredViewAsType(source, R.id.tv_all_condition, "field 'tv_all_condition'", LastInputEditText.class);
    target.iv_price = Utils.findRequiredViewAsType(source, R.id.iv_price, "field 'iv_price'", ImageView.class);
    target.iv_useful = Utils.findRequiredViewAsType(source, R.id.iv_useful, "field 'iv_useful'", ImageView.class);
    target.iv_attention = Utils.findRequiredViewAsType(source, R.id.iv_attention, "field 'iv_attention'", ImageView.class);
    target.imageview_state = Utils.findRequiredViewAsType(source, R.id.imageview_state, "field 'imageview_state'", ImageView.class);
    target.iv_brands = Utils.findRequiredViewAsType(source, R.id.iv_brands, "field 'iv_brands'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_hide_brands, "field 'iv_hide_brands' and method 'onBtnClick'");
    target.iv_hide_brands = Utils.castView(view, R.id.iv_hide_brands, "field 'iv_hide_brands'", ImageView.class);
    view_iv_hide_brands = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBtnClick(clicked);
      }
    });
    target.ll_brands = Utils.findRequiredViewAsType(source, R.id.ll_brands, "field 'll_brands'", LinearLayout.class);
    target.lv_data = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lv_data'", ListView.class);
    target.et_brands = Utils.findRequiredViewAsType(source, R.id.et_brands, "field 'et_brands'", LastInputEditText.class);
    target.tv_reset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tv_reset'", TextView.class);
    // btn_brands is both a field and a click target, so it is bound the same way as layout_title.
    view = Utils.findRequiredView(source, R.id.btn_brands, "field 'btn_brands' and method 'onBtnClick'");
    target.btn_brands = Utils.castView(view, R.id.btn_brands, "field 'btn_brands'", Button.class);
    view_btn_brands = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBtnClick(clicked);
      }
    });
    target.tv_useful = Utils.findRequiredViewAsType(source, R.id.tv_useful, "field 'tv_useful'", TextView.class);
    target.tv_attention_text = Utils.findRequiredViewAsType(source, R.id.tv_attention_text, "field 'tv_attention_text'", TextView.class);
    target.tv_bar_range = Utils.findRequiredViewAsType(source, R.id.tv_bar_range, "field 'tv_bar_range'", TextView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.sideBar, "field 'sideBar'", SideBar.class);
    target.dialog = Utils.findRequiredViewAsType(source, R.id.dialog, "field 'dialog'", TextView.class);
    // The field name differs from the id rv_select_condition, and the description text uses the
    // field name.
    target.rvSelectCondition = Utils.findRequiredViewAsType(source, R.id.rv_select_condition, "field 'rvSelectCondition'", RecyclerView.class);
    // The description names only the method because no field receives this view; afterwards it is
    // reachable only through view_ll_bar_brands.
    view = Utils.findRequiredView(source, R.id.ll_bar_brands, "method 'onExpandBarLayoutClick'");
    view_ll_bar_brands = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onExpandBarLayoutClick(clicked);
      }
    });
    // The three rows without fields follow the same pattern, each sending its taps to onBtnClick.
    view = Utils.findRequiredView(source, R.id.ll_price_interval, "method 'onBtnClick'");
    view_ll_price_interval = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBtnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_useful, "method 'onBtnClick'");
    view_ll_useful = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBtnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_attention, "method 'onBtnClick'");
    view_ll_attention = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBtnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the activity's fields can still be nulled
    // below.
    New_ConditionActivity target = this.target;
    // A second call to unbind throws here instead of failing on the nulled views further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views, so activity code
    // that runs after unbind must check them for null.
    target.netWorkSateView = null;
    target.mRecyclerView = null;
    target.layout_title = null;
    target.expandAttention = null;
    target.expandUsefulView = null;
    target.expandPriceView = null;
    target.expandView = null;
    target.drawerLayout = null;
    target.ry_condit = null;
    target.tv_all_condition = null;
    target.iv_price = null;
    target.iv_useful = null;
    target.iv_attention = null;
    target.imageview_state = null;
    target.iv_brands = null;
    target.iv_hide_brands = null;
    target.ll_brands = null;
    target.lv_data = null;
    target.et_brands = null;
    target.tv_reset = null;
    target.btn_brands = null;
    target.tv_useful = null;
    target.tv_attention_text = null;
    target.tv_bar_range = null;
    target.sideBar = null;
    target.dialog = null;
    target.rvSelectCondition = null;

    // Each listener holds target and the views may outlive this binder, so the listeners are
    // removed before the matching fields are nulled.
    view_ll_bar_brands.setOnClickListener(null);
    view_ll_bar_brands = null;
    view_btn_brands.setOnClickListener(null);
    view_btn_brands = null;
    view_iv_hide_brands.setOnClickListener(null);
    view_iv_hide_brands = null;
    view_layout_title.setOnClickListener(null);
    view_layout_title = null;
    view_ll_price_interval.setOnClickListener(null);
    view_ll_price_interval = null;
    view_ll_useful.setOnClickListener(null);
    view_ll_useful = null;
    view_ll_attention.setOnClickListener(null);
    view_ll_attention = null;
  }
}
