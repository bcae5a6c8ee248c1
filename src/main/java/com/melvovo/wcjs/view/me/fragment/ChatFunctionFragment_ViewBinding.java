/*
 * Connects the two photo buttons in a ChatFunctionFragment view to its onClick: the constructor
 * looks up each required view by id and gives it a debouncing listener that forwards the clicked
 * view, and unbind removes both listeners and drops the stored references.
 */
package com.melvovo.wcjs.view.me.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;

public class ChatFunctionFragment_ViewBinding implements Unbinder {
  private ChatFunctionFragment target;

  private View photoView;
  private View photographView;

  public ChatFunctionFragment_ViewBinding(ChatFunctionFragment target, View source) {
    this.target = target;

    photoView = Utils.findRequiredView(source, R.id.chat_function_photo, "method 'onClick'");
    photoView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    photographView = Utils.findRequiredView(source, R.id.chat_function_photograph, "method 'onClick'");
    photographView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // target is set to null on the first unbind, so a second call fails here instead of clearing
    // views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners stops the views from holding the fragment through the anonymous
    // listener objects.
    photoView.setOnClickListener(null);
    photoView = null;
    photographView.setOnClickListener(null);
    photographView = null;
  }
}
