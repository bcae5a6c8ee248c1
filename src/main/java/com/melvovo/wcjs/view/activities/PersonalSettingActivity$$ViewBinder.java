/*
 * Binds the views of PersonalSettingActivity for ButterKnife. bind stores the avatar image and the
 * nickname and mobile text views on the target. Each of the three row layouts gets its own click
 * listener, built from this binder and the target, and the description strings name onBtnClick as
 * the handler for all three. unbind nulls only the three stored fields; the listeners stay on the
 * views.
 */
package com.melvovo.wcjs.view.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melvovo.wcjs.R;

public class PersonalSettingActivity$$ViewBinder<T extends PersonalSettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_personal_avatar, "field 'ivAvatar'");
    target.ivAvatar = finder.castView(view, R.id.iv_personal_avatar, "field 'ivAvatar'");
    view = finder.findRequiredView(source, R.id.tv_personal_nickname, "field 'tvNickname'");
    target.tvNickname = finder.castView(view, R.id.tv_personal_nickname, "field 'tvNickname'");
    view = finder.findRequiredView(source, R.id.tv_personal_mobile, "field 'tvMobile'");
    target.tvMobile = finder.castView(view, R.id.tv_personal_mobile, "field 'tvMobile'");
    view = finder.findRequiredView(source, R.id.layout_personal_avatar, "method 'onBtnClick'");
    view.setOnClickListener(
      new AvatarClickListener(this,target)
    );
    view = finder.findRequiredView(source, R.id.layout_personal_nickname, "method 'onBtnClick'");
    view.setOnClickListener(
      new NicknameClickListener(this,target)
    );
    view = finder.findRequiredView(source, R.id.layout_personal_mobile, "method 'onBtnClick'");
    view.setOnClickListener(
      new MobileClickListener(this,target)
    );
  }

  @Override public void unbind(T target) {
    target.ivAvatar = null;
    target.tvNickname = null;
    target.tvMobile = null;
  }
}
