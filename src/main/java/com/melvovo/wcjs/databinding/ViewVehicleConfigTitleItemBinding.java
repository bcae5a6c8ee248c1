/*
 * Declares the binding type for the title-item layout. It exposes three plain views with ids
 * (label, left and right) and a bindable String name, which ViewVehicleConfigTitleItemBindingImpl
 * sets and shows. The static inflate and bind methods all target the same layout resource. The
 * overloads without a component argument pass the default component from DataBindingUtil.
 */
package com.melvovo.wcjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvovo.wcjs.R;

public abstract class ViewVehicleConfigTitleItemBinding extends ViewDataBinding {

    @NonNull
    public final View viewLabel;
    @NonNull
    public final View viewLeft;
    @NonNull
    public final View viewRight;

    /**
     * Written only through setName. It is null until a name is set, and getName returns it
     * unchanged.
     */
    @Bindable
    protected String mName;

    /**
     * The three views are stored in parameter order, so a subclass must pass label, left and right
     * in that order. All three share the View type, so a swap would still compile.
     */
    protected ViewVehicleConfigTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View viewLabel
        , View viewLeft
        , View viewRight
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewLabel = viewLabel;
        this.viewLeft = viewLeft;
        this.viewRight = viewRight;
    }

    /**
     * ViewVehicleConfigTitleItemBindingImpl stores the name and writes it into the layout's text
     * view on the next pass.
     */
    public abstract void setName(@Nullable String name);

    @Nullable
    public String getName() {
        return mName;
    }

    @NonNull
    public static ViewVehicleConfigTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewVehicleConfigTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewVehicleConfigTitleItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_vehicle_config_title_item, root, attachToRoot, component);
    }
    @NonNull
    public static ViewVehicleConfigTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewVehicleConfigTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ViewVehicleConfigTitleItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_vehicle_config_title_item, null, false, component);
    }
    /**
     * The view must have been inflated from the title-item layout, because the result is cast to
     * this type.
     */
    public static ViewVehicleConfigTitleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewVehicleConfigTitleItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewVehicleConfigTitleItemBinding)bind(component, view, R.layout.view_vehicle_config_title_item);
    }
}
