/*
 * Binds the ry_assistant field of AssistantFragment from the given root view and clears it on
 * unbind; findRequiredViewAsType fails when the view is missing or not a SuperRecyclerView, and a
 * second unbind throws IllegalStateException.
 */
package com.melvovo.wcjs.view.assistant;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

public class AssistantFragment_ViewBinding implements Unbinder {
  private AssistantFragment target;

  public AssistantFragment_ViewBinding(AssistantFragment target, View source) {
    this.target = target;

    target.ry_assistant = Utils.findRequiredViewAsType(source, R.id.ry_assistant, "field 'ry_assistant'", SuperRecyclerView.class);
  }

  @Override
  public void unbind() {
    AssistantFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ry_assistant = null;
  }
}
