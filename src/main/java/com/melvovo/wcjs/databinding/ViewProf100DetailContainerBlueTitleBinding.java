/*
 * Declares the binding for a layout with one title text view and a bindable title string, and
 * offers static factories that inflate that layout or attach to an existing view. Each factory
 * without a component argument forwards to its deprecated overload with DataBindingUtil's default
 * component, and those inflate or bind the fixed blue-title layout resource. setTitle is abstract,
 * so the concrete subclass decides how a new title reaches the view.
 */
package com.melvovo.wcjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvovo.wcjs.R;

public abstract class ViewProf100DetailContainerBlueTitleBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;
    /**
     * Holds the last value given to setTitle; getTitle returns it without reading the view.
     */
    @Bindable
    protected String mTitle;
    protected ViewProf100DetailContainerBlueTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }
    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    @NonNull
    public static ViewProf100DetailContainerBlueTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewProf100DetailContainerBlueTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false and a non-null root, the root only supplies layout parameters
        // and the view is not added to it.
        return ViewDataBinding.<ViewProf100DetailContainerBlueTitleBinding>inflateInternal(inflater, R.layout.view_prof100_detail_container_blue_title, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewProf100DetailContainerBlueTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewProf100DetailContainerBlueTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent, so the inflated view is detached and gets no layout parameters
        // from a parent.
        return ViewDataBinding.<ViewProf100DetailContainerBlueTitleBinding>inflateInternal(inflater, R.layout.view_prof100_detail_container_blue_title, null, false, bindingComponent);
    }
    @NonNull
    public static ViewProf100DetailContainerBlueTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewProf100DetailContainerBlueTitleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Lets code that already holds a view of this layout reach it through the typed tvTitle
        // field.
        return (ViewProf100DetailContainerBlueTitleBinding)bind(bindingComponent, view, R.layout.view_prof100_detail_container_blue_title);
    }
}
