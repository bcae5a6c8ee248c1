/*
 * Connects PersonalActivity's annotated fields and click method to the views of its layout. The
 * constructor looks up each id under source, casts the view to the field's type and assigns it. It
 * then attaches debounced click listeners to tv_introduce and tv_comment_car that forward to
 * onBtnClick. unbind reverses this: it clears every field, detaches both listeners and only then
 * lets the base binding unbind its part.
 */
package com.melvovo.wcjs.view.vehicle;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.view.base.BaseLoadingActivity_ViewBinding;

/**
 * @description 个人界面
 */

public class PersonalActivity_ViewBinding extends BaseLoadingActivity_ViewBinding {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private PersonalActivity target;

  /**
   * Held only so unbind can remove the click listener set on tv_introduce; view2131363591 does the
   * same for tv_comment_car.
   */
  private View view2131363734;
  private View view2131363591;

  public PersonalActivity_ViewBinding(PersonalActivity target) {
    // Binds against the window's decor view, so each id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public PersonalActivity_ViewBinding(final PersonalActivity target, View source) {
    // The base binding runs first, so its views are bound before this class binds the page's own
    // views.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, quoting
    // the field name in the message, so a layout without one of these ids fails here rather than
    // later.
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_car = Utils.findRequiredViewAsType(source, R.id.tv_car, "field 'tv_car'", TextView.class);
    target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    target.tv_like = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tv_like'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.ll_carown = Utils.findRequiredViewAsType(source, R.id.ll_carown, "field 'll_carown'", LinearLayout.class);
    target.ll_short = Utils.findRequiredViewAsType(source, R.id.ll_short, "field 'll_short'", LinearLayout.class);
    target.iv_person = Utils.findRequiredViewAsType(source, R.id.iv_person, "field 'iv_person'", ImageView.class);
    target.tv_person_name = Utils.findRequiredViewAsType(source, R.id.tv_person_name, "field 'tv_person_name'", TextView.class);
    target.iv_carown_head = Utils.findRequiredViewAsType(source, R.id.iv_carown_head, "field 'iv_carown_head'", ImageView.class);
    target.tv_carown_name = Utils.findRequiredViewAsType(source, R.id.tv_carown_name, "field 'tv_carown_name'", TextView.class);
    target.tv_carown_car = Utils.findRequiredViewAsType(source, R.id.tv_carown_car, "field 'tv_carown_car'", TextView.class);
    target.tv_carown_comment = Utils.findRequiredViewAsType(source, R.id.tv_carown_comment, "field 'tv_carown_comment'", TextView.class);
    target.tv_carown_like = Utils.findRequiredViewAsType(source, R.id.tv_carown_like, "field 'tv_carown_like'", TextView.class);
    target.tv_carwon_comment = Utils.findRequiredViewAsType(source, R.id.tv_carwon_comment, "field 'tv_carwon_comment'", TextView.class);
    target.iv_car1 = Utils.findRequiredViewAsType(source, R.id.iv_car1, "field 'iv_car1'", ImageView.class);
    target.iv_car2 = Utils.findRequiredViewAsType(source, R.id.iv_car2, "field 'iv_car2'", ImageView.class);
    target.iv_car3 = Utils.findRequiredViewAsType(source, R.id.iv_car3, "field 'iv_car3'", ImageView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
    target.tv_position = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tv_position'", TextView.class);
    target.ll_coment = Utils.findRequiredViewAsType(source, R.id.ll_coment, "field 'll_coment'", LinearLayout.class);
    target.ll_desc = Utils.findRequiredViewAsType(source, R.id.ll_desc, "field 'll_desc'", LinearLayout.class);
    // The view is looked up untyped and cast separately, so the same reference can fill the field
    // and also carry the click listener.
    view = Utils.findRequiredView(source, R.id.tv_introduce, "field 'tv_introduce' and method 'onBtnClick'");
    target.tv_introduce = Utils.castView(view, R.id.tv_introduce, "field 'tv_introduce'", TextView.class);
    view2131363734 = view;
    // The debouncing listener drops repeated clicks that arrive before the previous one is
    // handled, then passes the tapped view to onBtnClick so its switch can tell the two tabs
    // apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment_car, "field 'tv_comment_car' and method 'onBtnClick'");
    target.tv_comment_car = Utils.castView(view, R.id.tv_comment_car, "field 'tv_comment_car'", TextView.class);
    view2131363591 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the activity from holding its views after unbinding.
    target.iv_head = null;
    target.tv_name = null;
    target.tv_car = null;
    target.tv_comment = null;
    target.tv_like = null;
    target.tv_content = null;
    target.ll_carown = null;
    target.ll_short = null;
    target.iv_person = null;
    target.tv_person_name = null;
    target.iv_carown_head = null;
    target.tv_carown_name = null;
    target.tv_carown_car = null;
    target.tv_carown_comment = null;
    target.tv_carown_like = null;
    target.tv_carwon_comment = null;
    target.iv_car1 = null;
    target.iv_car2 = null;
    target.iv_car3 = null;
    target.tv_desc = null;
    target.tv_time = null;
    target.tv_company = null;
    target.tv_position = null;
    target.ll_coment = null;
    target.ll_desc = null;
    target.tv_introduce = null;
    target.tv_comment_car = null;

    // Removing the listeners drops their hold on target, since each anonymous listener captures
    // it.
    view2131363734.setOnClickListener(null);
    view2131363734 = null;
    view2131363591.setOnClickListener(null);
    view2131363591 = null;

    // The base class unbinds last, after this class has released its own fields.
    super.unbind();
  }
}
