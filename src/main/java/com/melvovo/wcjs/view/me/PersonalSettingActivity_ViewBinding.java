/*
 * Binds PersonalSettingActivity's view fields and click handlers against a root view, then clears
 * them in unbind. A view used both as a field and as a click source is looked up once, cast to its
 * field type, and given a DebouncingOnClickListener. Plain fields use findRequiredViewAsType, and
 * the sex, mobile and save rows only get listeners. Every click except the remove-account link
 * goes to onBtnClick, which switches on the view id.
 */
package com.melvovo.wcjs.view.me;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class PersonalSettingActivity_ViewBinding implements Unbinder {
    private PersonalSettingActivity target;

    private View view2131362532;

    private View view2131363496;

    private View view2131362668;

    private View view2131362666;

    private View view2131361968;

    private View view2131363964;

    /**
     * Uses the decor view as the root, so the content view must already be set. Each required
     * lookup throws when its view is absent.
     */
    public PersonalSettingActivity_ViewBinding(PersonalSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PersonalSettingActivity_ViewBinding(final PersonalSettingActivity target,
                                               View source) {
        this.target = target;

        View view;
        // The description string names the field and method, and it appears in the exception
        // message when the view is missing or has the wrong type.
        view = Utils.findRequiredView(source, R.id.iv_personal_avatar, "field 'ivAvatar' and method 'onBtnClick'");
        target.ivAvatar = Utils.castView(view, R.id.iv_personal_avatar, "field 'ivAvatar'", SimpleDraweeView.class);
        view2131362532 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnClick(p0);
            }
        });
        target.etNickname = Utils.findRequiredViewAsType(source, R.id.et_personal_nickname, "field 'etNickname'", EditText.class);
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_personal_sex, "field 'tvSex'", TextView.class);
        target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_personal_mobile, "field 'tvMobile'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_btn_setting_quit, "field 'tv_btn_setting_quit' and method 'onBtnClick'");
        target.tv_btn_setting_quit = Utils.castView(view, R.id.tv_btn_setting_quit, "field 'tv_btn_setting_quit'", TextView.class);
        view2131363496 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnClick(p0);
            }
        });
        target.tvExamine1 = Utils.findRequiredViewAsType(source, R.id.tv_examine1, "field 'tvExamine1'", TextView.class);
        target.tvExamine2 = Utils.findRequiredViewAsType(source, R.id.tv_examine2, "field 'tvExamine2'", TextView.class);
        // Calls removeAccountClick with no argument, because that handler takes no view.
        view = Utils.findRequiredView(source, R.id.tv_remove_account, "field 'tvRemoveAccount' and method 'removeAccountClick'");
        target.tvRemoveAccount = Utils.castView(view, R.id.tv_remove_account, "field 'tvRemoveAccount'", TextView.class);
        view2131363964 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.removeAccountClick();
            }
        });
        // The sex row gets a listener, and its clicks reach onBtnClick with this view's id.
        view = Utils.findRequiredView(source, R.id.layout_personal_sex, "method 'onBtnClick'");
        view2131362668 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_personal_mobile, "method 'onBtnClick'");
        view2131362666 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_save, "method 'onBtnClick'");
        view2131361968 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PersonalSettingActivity target = this.target;
        // A null target marks bindings already cleared, so a second unbind throws instead of
        // nulling things twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the activity's view references. Any later use of them throws
        // NullPointerException.
        target.ivAvatar = null;
        target.etNickname = null;
        target.tvSex = null;
        target.tvMobile = null;
        target.tv_btn_setting_quit = null;
        target.tvExamine1 = null;
        target.tvExamine2 = null;
        target.tvRemoveAccount = null;

        // Each of the six listener views is detached, so none keeps calling into or holding the
        // activity.
        view2131362532.setOnClickListener(null);
        view2131362532 = null;
        view2131363496.setOnClickListener(null);
        view2131363496 = null;
        view2131363964.setOnClickListener(null);
        view2131363964 = null;
        view2131362668.setOnClickListener(null);
        view2131362668 = null;
        view2131362666.setOnClickListener(null);
        view2131362666 = null;
        view2131361968.setOnClickListener(null);
        view2131361968 = null;
    }
}
