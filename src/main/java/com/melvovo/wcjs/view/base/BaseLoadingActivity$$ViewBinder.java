/*
 * Binds the loading overlay of a BaseLoadingActivity. bind builds an InnerUnbinder, whose
 * constructor looks up five required views into the activity's fields and wires the result text
 * and the result button to the activity's two click methods. unbind undoes all of this, once. A
 * required lookup fails when its view is absent, naming the field in the message.
 */
package com.melvovo.wcjs.view.base;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvovo.wcjs.R;

/**
 * ButterKnife binder for the loading overlay, in the form the older screens' binders extend: the
 * same five fields and two click handlers as BaseLoadingActivity_ViewBinding.
 */
public class BaseLoadingActivity$$ViewBinder<T extends BaseLoadingActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * It is static and protected, with a protected constructor, so a subclass's unbinder can extend
   * it and bind its own views after these.
   */
  protected static class InnerUnbinder<T extends BaseLoadingActivity> implements Unbinder {
    protected T target;

    /**
     * The two clickable views are kept only so unbind can remove their listeners.
     */
    private View viewTvLoadingResult;

    private View viewBtnLoadingResult;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.mLoadingLayout = finder.findRequiredViewAsType(source, R.id.view_loading, "field 'mLoadingLayout'", RelativeLayout.class);
      target.mLoadingProgress = finder.findRequiredViewAsType(source, R.id.layout_loading_progress, "field 'mLoadingProgress'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.tv_loading_result, "field 'mTvBtnStatus' and method 'statusTxtBtnClicked'");
      target.mTvBtnStatus = (TextView) finder.castView(view, R.id.tv_loading_result, "field 'mTvBtnStatus'");
      viewTvLoadingResult = view;
      // ButterKnife's debouncing listener drops clicks that follow in the same main-loop pass, so
      // a quick double tap reaches statusTxtBtnClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.statusTxtBtnClicked(p0);
        }
      });
      target.mIvStatus = finder.findRequiredViewAsType(source, R.id.iv_loading_result, "field 'mIvStatus'", ImageView.class);
      view = finder.findRequiredView(source, R.id.btn_loading_result, "field 'mBtnStatus' and method 'statusBtnClicked'");
      target.mBtnStatus = (Button) finder.castView(view, R.id.btn_loading_result, "field 'mBtnStatus'");
      viewBtnLoadingResult = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.statusBtnClicked(p0);
        }
      });
    }

    @Override
    public void unbind() {
      // A second unbind throws, since the first one clears target at its end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mLoadingLayout = null;
      target.mLoadingProgress = null;
      target.mTvBtnStatus = null;
      target.mIvStatus = null;
      target.mBtnStatus = null;

      // The listeners are removed before the references are dropped, so the views stop calling
      // into the activity.
      viewTvLoadingResult.setOnClickListener(null);
      viewTvLoadingResult = null;
      viewBtnLoadingResult.setOnClickListener(null);
      viewBtnLoadingResult = null;

      target = null;
    }
  }
}
