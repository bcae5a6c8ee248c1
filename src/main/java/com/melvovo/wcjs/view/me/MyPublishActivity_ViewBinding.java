/*
 * Connects MyPublishActivity's six view fields to their layout ids and clears them again. The
 * one-argument constructor searches the activity's decor view. Each lookup requires the view to
 * exist with the given type, and the quoted string names the field in the error raised when it
 * does not. unbind sets all six fields to null and may be called only once.
 */
package com.melvovo.wcjs.view.me;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.widget.NetworkStateView;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyPublishActivity_ViewBinding implements Unbinder {
  private MyPublishActivity target;

  @UiThread
  public MyPublishActivity_ViewBinding(MyPublishActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPublishActivity_ViewBinding(MyPublishActivity target, View source) {
    this.target = target;

    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.ry_news = Utils.findRequiredViewAsType(source, R.id.ry_news, "field 'ry_news'", SuperRecyclerView.class);
    target.ry_video = Utils.findRequiredViewAsType(source, R.id.ry_video, "field 'ry_video'", SuperRecyclerView.class);
    target.ry_koubei = Utils.findRequiredViewAsType(source, R.id.ry_koubei, "field 'ry_koubei'", SuperRecyclerView.class);
    target.ry_anwser = Utils.findRequiredViewAsType(source, R.id.ry_anwser, "field 'ry_anwser'", SuperRecyclerView.class);
    target.networkStateView = Utils.findRequiredViewAsType(source, R.id.statusView, "field 'networkStateView'", NetworkStateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPublishActivity target = this.target;
    // The first unbind clears target, so a second call fails here rather than nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.ry_news = null;
    target.ry_video = null;
    target.ry_koubei = null;
    target.ry_anwser = null;
    target.networkStateView = null;
  }
}
