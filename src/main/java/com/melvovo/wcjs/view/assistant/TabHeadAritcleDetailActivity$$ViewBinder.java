/*
 * Connects a TabHeadAritcleDetailActivity to its layout. The constructor of InnerUnbinder looks up
 * each required view in source through the Finder and stores the typed views in the activity's
 * package-visible fields. It also gives four views debounced click listeners that all call the
 * activity's onBtnCLick. The returned Unbinder keeps those clickable views so unbind can detach
 * their listeners and null the activity fields. After that it drops its own reference to the
 * activity, and unbind may be called only once.
 */
package com.melvovo.wcjs.view.assistant;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvovo.wcjs.R;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

public class TabHeadAritcleDetailActivity$$ViewBinder<T extends com.melvovo.wcjs.view.assistant.TabHeadAritcleDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Each call builds a new unbinder, and the views are looked up at this point rather than
    // lazily.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.melvovo.wcjs.view.assistant.TabHeadAritcleDetailActivity> implements Unbinder {
    protected T target;

    /**
     * Each of these four fields keeps a view that received a click listener, so unbind can remove
     * the listener even when the activity has no field for that view.
     */
    private View view2131362268;

    private View view2131362269;

    private View view2131363286;

    private View view2131362908;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Required lookups fail at bind time when the id is absent or the view has another type,
      // instead of leaving the activity field null.
      target.ry_comment = finder.findRequiredViewAsType(source, R.id.ry_comment, "field 'ry_comment'", SuperRecyclerView.class);
      view = finder.findRequiredView(source, R.id.iv_btn_detail_collect, "field 'ivBtnCollect' and method 'onBtnCLick'");
      target.ivBtnCollect = finder.castView(view, R.id.iv_btn_detail_collect, "field 'ivBtnCollect'");
      view2131362268 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onBtnCLick(p0);
        }
      });
      target.tv_btn_detail_reply = finder.findRequiredViewAsType(source, R.id.tv_btn_detail_reply, "field 'tv_btn_detail_reply'", TextView.class);
      view = finder.findRequiredView(source, R.id.iv_btn_detail_like, "field 'iv_btn_detail_like' and method 'onBtnCLick'");
      target.iv_btn_detail_like = finder.castView(view, R.id.iv_btn_detail_like, "field 'iv_btn_detail_like'");
      view2131362269 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onBtnCLick(p0);
        }
      });
      target.tv_btn_detail_like = finder.findRequiredViewAsType(source, R.id.tv_btn_detail_like, "field 'tv_btn_detail_like'", TextView.class);
      // This view and the reply layout below are click targets only, with no activity field, so
      // the stored reference is the only way unbind can reach them.
      view = finder.findRequiredView(source, R.id.tv_detail_comment, "method 'onBtnCLick'");
      view2131363286 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onBtnCLick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_btn_detail_reply, "method 'onBtnCLick'");
      view2131362908 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onBtnCLick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call throws instead of touching
      // cleared state.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ry_comment = null;
      target.ivBtnCollect = null;
      target.tv_btn_detail_reply = null;
      target.iv_btn_detail_like = null;
      target.tv_btn_detail_like = null;

      view2131362268.setOnClickListener(null);
      view2131362268 = null;
      view2131362269.setOnClickListener(null);
      view2131362269 = null;
      view2131363286.setOnClickListener(null);
      view2131363286 = null;
      view2131362908.setOnClickListener(null);
      view2131362908 = null;

      // Clearing target is what marks this unbinder as used for the check above.
      this.target = null;
    }
  }
}
