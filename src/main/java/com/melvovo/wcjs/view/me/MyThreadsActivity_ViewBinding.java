/*
 * Connects MyThreadsActivity's chooser, radio buttons and option layout to their layout ids, and
 * sends back-icon taps to onBtnClick through a DebouncingOnClickListener, which drops rapid repeat
 * clicks. unbind clears the fields, detaches that listener, and may be called only once.
 */
package com.melvovo.wcjs.view.me;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.widget.SegmentedRadioGroup;

public class MyThreadsActivity_ViewBinding implements Unbinder {
  private MyThreadsActivity target;

  /**
   * Kept so that unbind can remove the click listener from the back icon.
   */
  private View view7f0a0273;

  @UiThread
  public MyThreadsActivity_ViewBinding(MyThreadsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyThreadsActivity_ViewBinding(final MyThreadsActivity target, View source) {
    this.target = target;

    View view;
    target.rgChooser = Utils.findRequiredViewAsType(source, R.id.rg_chooser, "field 'rgChooser'", SegmentedRadioGroup.class);
    target.rbThreads = Utils.findRequiredViewAsType(source, R.id.rg_btn_choice1, "field 'rbThreads'", RadioButton.class);
    target.rbReplies = Utils.findRequiredViewAsType(source, R.id.rg_btn_choice2, "field 'rbReplies'", RadioButton.class);
    // Looked up as a plain View because the activity only changes its visibility.
    target.layoutChooser = Utils.findRequiredView(source, R.id.layout_order_choice, "field 'layoutChooser'");
    view = Utils.findRequiredView(source, R.id.iv_btn_back, "method 'onBtnClick'");
    view7f0a0273 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyThreadsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgChooser = null;
    target.rbThreads = null;
    target.rbReplies = null;
    target.layoutChooser = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    view7f0a0273.setOnClickListener(null);
    view7f0a0273 = null;
  }
}
