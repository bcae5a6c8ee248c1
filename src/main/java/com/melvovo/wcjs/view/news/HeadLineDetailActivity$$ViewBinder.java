/*
 * Binds the headline detail screen's bar views into fields of HeadLineDetailActivity and routes
 * taps on four views to its single onBtnCLick handler. bind returns an InnerUnbinder, whose
 * constructor does every lookup and attaches every listener. It keeps the target and the four
 * clicked views so that unbind can later detach those listeners and null the fields. unbind can
 * run only once, because a second call finds target already cleared and throws.
 */
package com.melvovo.wcjs.view.news;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvovo.wcjs.R;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

public class HeadLineDetailActivity$$ViewBinder<T extends HeadLineDetailActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound target plus each view that got a click listener, because unbind must reach
   * those same views again to remove their listeners.
   */
  protected static class InnerUnbinder<T extends HeadLineDetailActivity> implements Unbinder {
    protected T target;

    private View view2131689846;

    private View view2131690020;

    private View view2131689847;

    private View view2131692144;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // A required lookup fails if the id is not found in source; the quoted text only labels the
      // member in that failure message.
      target.ry_headline = finder.findRequiredViewAsType(source, R.id.ry_headline, "field 'ry_headline'", SuperRecyclerView.class);
      target.iv_btn_detail_like = finder.findRequiredViewAsType(source, R.id.iv_btn_detail_like, "field 'iv_btn_detail_like'", ImageView.class);
      target.tv_btn_detail_like = finder.findRequiredViewAsType(source, R.id.tv_btn_detail_like, "field 'tv_btn_detail_like'", TextView.class);
      target.tv_btn_detail_reply = finder.findRequiredViewAsType(source, R.id.tv_btn_detail_reply, "field 'tv_btn_detail_reply'", TextView.class);
      // The returned view is kept in a field before the listener is set, so unbind can find it
      // without another lookup.
      view = finder.findRequiredView(source, R.id.tv_detail_comment, "method 'onBtnCLick'");
      view2131689846 = view;
      // Butter Knife's debouncing listener drops a tap that arrives while an earlier tap is still
      // being handled, so quick double taps reach onBtnCLick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onBtnCLick(p0);
        }
      });
      // All four views call the same handler; onBtnCLick tells them apart by view id, so each id
      // here needs a matching case there.
      view = finder.findRequiredView(source, R.id.iv_btn_detail_share, "method 'onBtnCLick'");
      view2131690020 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onBtnCLick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_btn_detail_reply, "method 'onBtnCLick'");
      view2131689847 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onBtnCLick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_btn_detail_like, "method 'onBtnCLick'");
      view2131692144 = view;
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
      // A null target means unbind already ran, so a repeated call fails loudly.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ry_headline = null;
      target.iv_btn_detail_like = null;
      target.tv_btn_detail_like = null;
      target.tv_btn_detail_reply = null;

      // Removing each listener stops the view from holding a callback that reaches the activity
      // after unbinding.
      view2131689846.setOnClickListener(null);
      view2131689846 = null;
      view2131690020.setOnClickListener(null);
      view2131690020 = null;
      view2131689847.setOnClickListener(null);
      view2131689847 = null;
      view2131692144.setOnClickListener(null);
      view2131692144 = null;

      // Clearing target last marks this unbinder as used for the check above.
      this.target = null;
    }
  }
}
