/*
 * Declares non-null, typed references to the 17 views of R.layout.activity_ui_login, plus
 * factories that create or attach them. inflate builds a new view tree from that layout, and bind
 * wraps a view that was already inflated. Both go through ViewDataBinding, which returns a
 * concrete subclass that sets these fields through the protected constructor. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.melvovo.wcjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.widget.DrawableCenterTextView;
import com.melvovo.wcjs.widget.TitleBarView;

/**
 * Abstract, so only a subclass can supply the views; the fields are final and set once.
 */
public abstract class ActivityUiLoginBinding extends ViewDataBinding {
    @NonNull
    public final Button btnLogin;
    @NonNull
    public final ImageView btnLoginQq;
    @NonNull
    public final ImageView btnLoginSina;
    /**
     * Typed as the project's DrawableCenterTextView rather than a plain view, so callers get that
     * widget's own methods without casting.
     */
    @NonNull
    public final DrawableCenterTextView btnLoginWx;
    @NonNull
    public final EditText etLoginAccount;
    @NonNull
    public final EditText etLoginPswd;
    @NonNull
    public final ImageView ivCheckbox;
    @NonNull
    public final TitleBarView titlebar;
    @NonNull
    public final TextView tvAnd;
    @NonNull
    public final TextView tvBtnLoginForget;
    @NonNull
    public final TextView tvBtnLoginRegister;
    @NonNull
    public final TextView tvLine1;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvPrivacyAgreement;
    /**
     * The field name matches the view id tv_sercie as spelled in the layout.
     */
    @NonNull
    public final TextView tvSercie;
    @NonNull
    public final TextView tvUserAgreement;
    @NonNull
    public final View viewCheck;

    /**
     * Stored in the order received, with no checks. Three ImageView parameters are split around
     * btnLoginWx, and eight TextView parameters run in a row, so a misordered argument still
     * compiles but points a field at the wrong view.
     */
    protected ActivityUiLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnLogin
        , ImageView btnLoginQq
        , ImageView btnLoginSina
        , DrawableCenterTextView btnLoginWx
        , EditText etLoginAccount
        , EditText etLoginPswd
        , ImageView ivCheckbox
        , TitleBarView titlebar
        , TextView tvAnd
        , TextView tvBtnLoginForget
        , TextView tvBtnLoginRegister
        , TextView tvLine1
        , TextView tvMessage
        , TextView tvPrivacyAgreement
        , TextView tvSercie
        , TextView tvUserAgreement
        , View viewCheck
    ) {
        // Passes the observed-field count to the base class; the subclass shown here passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.btnLoginQq = btnLoginQq;
        this.btnLoginSina = btnLoginSina;
        this.btnLoginWx = btnLoginWx;
        this.etLoginAccount = etLoginAccount;
        this.etLoginPswd = etLoginPswd;
        this.ivCheckbox = ivCheckbox;
        this.titlebar = titlebar;
        this.tvAnd = tvAnd;
        this.tvBtnLoginForget = tvBtnLoginForget;
        this.tvBtnLoginRegister = tvBtnLoginRegister;
        this.tvLine1 = tvLine1;
        this.tvMessage = tvMessage;
        this.tvPrivacyAgreement = tvPrivacyAgreement;
        this.tvSercie = tvSercie;
        this.tvUserAgreement = tvUserAgreement;
        this.viewCheck = viewCheck;
    }

    @NonNull
    public static ActivityUiLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUiLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent and attachToRoot go straight into inflating R.layout.activity_ui_login.
        return ViewDataBinding.<ActivityUiLoginBinding>inflateInternal(inflater, R.layout.activity_ui_login, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityUiLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUiLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false leave the inflated tree unattached.
        return ViewDataBinding.<ActivityUiLoginBinding>inflateInternal(inflater, R.layout.activity_ui_login, null, false, component);
    }
    public static ActivityUiLoginBinding bind(@NonNull View view) {
        // Wraps an existing view rather than inflating, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUiLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing the layout id lets the view be matched to R.layout.activity_ui_login before the
        // result is cast.
        return (ActivityUiLoginBinding)bind(component, view, R.layout.activity_ui_login);
    }
}
