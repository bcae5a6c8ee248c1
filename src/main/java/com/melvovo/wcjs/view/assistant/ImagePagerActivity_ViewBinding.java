/*
 * Connects ImagePagerActivity's onBtnClick to the back container and the save text, each through a
 * debouncing listener. It keeps both views so unbind can detach them. No activity fields are
 * assigned, and unbind throws if called twice.
 */
package com.melvovo.wcjs.view.assistant;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;

public class ImagePagerActivity_ViewBinding implements Unbinder {
  private ImagePagerActivity target;

  private View view7f080201;

  private View view7f080427;

  public ImagePagerActivity_ViewBinding(ImagePagerActivity target) {
    // Searches from the window's decor view, so the whole activity layout is covered.
    this(target, target.getWindow().getDecorView());
  }

  public ImagePagerActivity_ViewBinding(final ImagePagerActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onBtnClick'");
    view7f080201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onBtnClick'");
    view7f080427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ImagePagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    // Detaching the listeners releases the references they hold to the activity.
    view7f080201.setOnClickListener(null);
    view7f080201 = null;
    view7f080427.setOnClickListener(null);
    view7f080427 = null;
  }
}
