/*
 * Wires a TabHeadLineFragment to its inflated layout. The constructor looks up six required views,
 * stores them into the fragment's fields, and attaches click handlers to the search and public
 * views, both of which forward to the fragment's onBtnClick. The two clickable views are also kept
 * in this object's own fields so that unbind can detach their listeners later. Binding happens
 * once, in the constructor. unbind may run only once, and afterwards the fragment's view fields
 * are null.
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

public class TabHeadLineFragment_ViewBinding implements Unbinder {
  private TabHeadLineFragment target;

  /**
   * Held only so unbind can remove the listener set below; unbind also clears it to drop the view
   * reference.
   */
  private View tvSearchView;

  private View rlPublicView;

  public TabHeadLineFragment_ViewBinding(final TabHeadLineFragment target, View source) {
    this.target = target;

    View view;
    target.edittextbody = Utils.findRequiredViewAsType(source, R.id.editTextBodyLl, "field 'edittextbody'", LinearLayout.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.circleEt, "field 'editText'", EditText.class);
    target.sendIv = Utils.findRequiredViewAsType(source, R.id.sendIv, "field 'sendIv'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SuperRecyclerView.class);
    target.bodyLayout = Utils.findRequiredViewAsType(source, R.id.bodyLayout, "field 'bodyLayout'", RelativeLayout.class);
    target.networkStateView = Utils.findRequiredViewAsType(source, R.id.nsv_state_view, "field 'networkStateView'", NetworkStateView.class);
    // Each lookup throws if the id is missing from source, and the quoted text names the field or
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onBtnClick'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBtnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_public, "method 'onBtnClick'");
    rlPublicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBtnClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    TabHeadLineFragment target = this.target;
    // A second unbind finds target already nulled below, so it throws here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edittextbody = null;
    target.editText = null;
    target.sendIv = null;
    target.recyclerView = null;
    target.bodyLayout = null;
    target.networkStateView = null;

    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    rlPublicView.setOnClickListener(null);
    rlPublicView = null;
  }
}
