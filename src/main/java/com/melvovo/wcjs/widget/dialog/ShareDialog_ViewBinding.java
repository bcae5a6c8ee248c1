/*
 * Connects the five share-dialog buttons to ShareDialog.onBtnClick through debouncing click
 * listeners. It keeps a reference to each view so that unbind can detach those listeners later.
 */
package com.melvovo.wcjs.widget.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;

public class ShareDialog_ViewBinding implements Unbinder {
  private ShareDialog target;

  private View view2131364041;

  private View view2131364042;

  private View view2131364039;

  private View view2131364038;

  private View view2131361971;

  public ShareDialog_ViewBinding(ShareDialog target) {
    // Searches the dialog's decor view, so it only works after setContentView has run; otherwise
    // the required views are not found.
    this(target, target.getWindow().getDecorView());
  }

  public ShareDialog_ViewBinding(final ShareDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, and the string names the bound
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_share_weixin, "method 'onBtnClick'");
    view2131364041 = view;
    // DebouncingOnClickListener drops clicks until its posted re-enable runs on the main thread,
    // so a fast double tap calls onBtnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_wx_circle, "method 'onBtnClick'");
    view2131364042 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_sina, "method 'onBtnClick'");
    view2131364039 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_qq, "method 'onBtnClick'");
    view2131364038 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share_cancel, "method 'onBtnClick'");
    view2131361971 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Calling unbind a second time fails immediately instead of dereferencing fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener and nulling each field drops the references this binder holds to the
    // dialog and its buttons.
    view2131364041.setOnClickListener(null);
    view2131364041 = null;
    view2131364042.setOnClickListener(null);
    view2131364042 = null;
    view2131364039.setOnClickListener(null);
    view2131364039 = null;
    view2131364038.setOnClickListener(null);
    view2131364038 = null;
    view2131361971.setOnClickListener(null);
    view2131361971 = null;
  }
}
