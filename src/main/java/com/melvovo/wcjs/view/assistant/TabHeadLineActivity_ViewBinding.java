/*
 * Looks up the views of a TabHeadLineActivity by resource id, stores them in the activity's
 * fields, and sends clicks on the rl_public view to its onBtnClick. The constructor does all the
 * lookups at once. unbind reverses them and can run only once.
 */
package com.melvovo.wcjs.view.assistant;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.widget.NetworkStateView;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

public class TabHeadLineActivity_ViewBinding implements Unbinder {
  private TabHeadLineActivity target;

  private View rlPublicView;

  public TabHeadLineActivity_ViewBinding(TabHeadLineActivity target) {
    // Uses the window's decor view as the search root, so every id must be present in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public TabHeadLineActivity_ViewBinding(final TabHeadLineActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field when the id is missing or its view has
    // another type.
    target.edittextbody = Utils.findRequiredViewAsType(source, R.id.editTextBodyLl, "field 'edittextbody'", LinearLayout.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.circleEt, "field 'editText'", EditText.class);
    target.sendIv = Utils.findRequiredViewAsType(source, R.id.sendIv, "field 'sendIv'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SuperRecyclerView.class);
    target.bodyLayout = Utils.findRequiredViewAsType(source, R.id.bodyLayout, "field 'bodyLayout'", RelativeLayout.class);
    target.networkStateView = Utils.findRequiredViewAsType(source, R.id.nsv_state_view, "field 'networkStateView'", NetworkStateView.class);
    view = Utils.findRequiredView(source, R.id.rl_public, "method 'onBtnClick'");
    // Kept so that unbind can detach the listener later.
    rlPublicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TabHeadLineActivity target = this.target;
    // A second unbind call ends here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edittextbody = null;
    target.editText = null;
    target.sendIv = null;
    target.recyclerView = null;
    target.bodyLayout = null;
    target.networkStateView = null;

    rlPublicView.setOnClickListener(null);
    rlPublicView = null;
  }
}
