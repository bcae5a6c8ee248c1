/*
 * Connects the six view fields of a LiveListAdapter row holder to views in the row by id, and
 * nulls them on unbind. A missing id or a view of the wrong type makes the constructor fail with a
 * message naming the quoted field.
 */
package com.melvovo.wcjs.view.circle.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class LiveListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LiveListAdapter.ViewHolder target;

  public LiveListAdapter$ViewHolder_ViewBinding(LiveListAdapter.ViewHolder target, View source) {
    this.target = target;

    // The logo is cast to SimpleDraweeView, so the layout must use that widget for this id. The
    // content layout is looked up as a plain View.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_car_live_logo, "field 'ivLogo'", SimpleDraweeView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_car_live_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_car_live_time, "field 'tvTime'", TextView.class);
    target.tvAudience = Utils.findRequiredViewAsType(source, R.id.tv_car_live_audience, "field 'tvAudience'", TextView.class);
    target.tvLiveFlag = Utils.findRequiredViewAsType(source, R.id.tv_car_live_flag, "field 'tvLiveFlag'", TextView.class);
    target.layoutContent = Utils.findRequiredView(source, R.id.layout_car_live_content, "field 'layoutContent'");
  }

  @Override
  public void unbind() {
    LiveListAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvAudience = null;
    target.tvLiveFlag = null;
    target.layoutContent = null;
  }
}
