/*
 * Connects VCommentScoreActivity's view fields to its layout and routes clicks on seven views to
 * onBtnClick. The constructor finds every view up front, failing on any missing or mistyped one,
 * and keeps its own references to the clickable views; unbind nulls the activity's fields and
 * removes each listener it set. Six of the clickable views are also activity fields, while the
 * style text is kept only here.
 */
package com.melvovo.wcjs.view.vehicle;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.widget.ZjxFlowLayout;

/**
 * Binds VCommentScoreActivity's views and the clicks of its onBtnClick. unbind reverses this.
 */
public class VCommentScoreActivity_ViewBinding implements Unbinder {
  private VCommentScoreActivity target;

  /**
   * References to the clickable views, held here so unbind can detach listeners even after the
   * activity's fields are nulled.
   */
  private View llPublicView;
  private View tvShortCommentView;
  private View tvAllView;
  private View tvCarCommentView;
  private View tvHotCommentView;
  private View llStyleLayoutView;
  private View tvStyleView;

  public VCommentScoreActivity_ViewBinding(VCommentScoreActivity target) {
    // Looks up views from the window's decor view, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public VCommentScoreActivity_ViewBinding(final VCommentScoreActivity target, View source) {
    this.target = target;

    View view;
    // Bound as a plain View, so beyond being present there is no type check.
    target.tab = Utils.findRequiredView(source, R.id.tab, "field 'tab'");
    view = Utils.findRequiredView(source, R.id.ll_public, "field 'll_public' and method 'onBtnClick'");
    // For views that are both a field and a click source, the view is found once and then cast;
    // castView throws if it is not a LinearLayout, naming the field.
    target.ll_public = Utils.castView(view, R.id.ll_public, "field 'll_public'", LinearLayout.class);
    llPublicView = view;
    // Each click goes through a debouncing listener, so a click that follows another at once is
    // dropped before reaching onBtnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_short_comment, "field 'tv_short_comment' and method 'onBtnClick'");
    target.tv_short_comment = Utils.castView(view, R.id.tv_short_comment, "field 'tv_short_comment'", TextView.class);
    tvShortCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tv_all' and method 'onBtnClick'");
    target.tv_all = Utils.castView(view, R.id.tv_all, "field 'tv_all'", TextView.class);
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_car_comment, "field 'tv_car_comment' and method 'onBtnClick'");
    target.tv_car_comment = Utils.castView(view, R.id.tv_car_comment, "field 'tv_car_comment'", TextView.class);
    tvCarCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hot_comment, "field 'tv_hot_comment' and method 'onBtnClick'");
    target.tv_hot_comment = Utils.castView(view, R.id.tv_hot_comment, "field 'tv_hot_comment'", TextView.class);
    tvHotCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_style_layout, "field 'll_style_layout' and method 'onBtnClick'");
    target.ll_style_layout = Utils.castView(view, R.id.ll_style_layout, "field 'll_style_layout'", LinearLayout.class);
    llStyleLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    // The style text has no field in the activity; only its click is bound.
    view = Utils.findRequiredView(source, R.id.tv_style, "method 'onBtnClick'");
    tvStyleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    // The remaining views are display-only and get no listener.
    target.ll_comment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'll_comment'", LinearLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_car_name = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tv_car_name'", TextView.class);
    target.tv_cars_num = Utils.findRequiredViewAsType(source, R.id.tv_cars_num, "field 'tv_cars_num'", TextView.class);
    target.tv_rank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tv_rank'", TextView.class);
    target.tv_range = Utils.findRequiredViewAsType(source, R.id.tv_range, "field 'tv_range'", TextView.class);
    target.tv_comment_score = Utils.findRequiredViewAsType(source, R.id.tv_comment_score, "field 'tv_comment_score'", TextView.class);
    target.ll_score_style = Utils.findRequiredViewAsType(source, R.id.ll_score_style, "field 'll_score_style'", LinearLayout.class);
    target.ll_pk = Utils.findRequiredViewAsType(source, R.id.ll_pk, "field 'll_pk'", LinearLayout.class);
    target.ll_tag_list = Utils.findRequiredViewAsType(source, R.id.ll_tag_list, "field 'll_tag_list'", LinearLayout.class);
    // A custom flow layout from the app's widget package, type-checked like the others.
    target.fl_price = Utils.findRequiredViewAsType(source, R.id.fl_price, "field 'fl_price'", ZjxFlowLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.sl_tab = Utils.findRequiredViewAsType(source, R.id.sl_tab, "field 'sl_tab'", HorizontalScrollView.class);
  }

  @Override
  public void unbind() {
    VCommentScoreActivity target = this.target;
    // Calling unbind twice throws rather than clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty fields set in the constructor are cleared; the order here does not need to follow
    // the binding order, as each field is independent.
    target.tab = null;
    target.tv_car_comment = null;
    target.tv_hot_comment = null;
    target.tv_short_comment = null;
    target.ll_comment = null;
    target.tv_name = null;
    target.tv_all = null;
    target.tv_car_name = null;
    target.tv_cars_num = null;
    target.tv_rank = null;
    target.tv_range = null;
    target.tv_comment_score = null;
    target.ll_score_style = null;
    target.ll_pk = null;
    target.ll_tag_list = null;
    target.fl_price = null;
    target.ll_public = null;
    target.ll_style_layout = null;
    target.scrollView = null;
    target.sl_tab = null;

    // Listeners are removed through the kept references, so the views no longer hold the anonymous
    // listeners that point at the activity.
    llPublicView.setOnClickListener(null);
    llPublicView = null;
    tvShortCommentView.setOnClickListener(null);
    tvShortCommentView = null;
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvCarCommentView.setOnClickListener(null);
    tvCarCommentView = null;
    tvHotCommentView.setOnClickListener(null);
    tvHotCommentView = null;
    llStyleLayoutView.setOnClickListener(null);
    llStyleLayoutView = null;
    // tvStyleView is cleared as well, even though it has no activity field.
    tvStyleView.setOnClickListener(null);
    tvStyleView = null;
  }
}
