/*
 * Declares the binding type for the style-info layout. It exposes a divider view and holds a
 * VehicleConfigItemEntity as a bindable item, which ViewVehicleConfigStyleInfoBindingImpl sets and
 * renders. All the inflate and bind factories target the same layout resource and cast the result
 * to this type. The overloads without a component argument pass the default component from
 * DataBindingUtil.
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

import com.melvovo.wcjs.model.vehicle_config.VehicleConfigItemEntity;

public abstract class ViewVehicleConfigStyleInfoBinding extends ViewDataBinding {

    @NonNull
    public final View divider;

    /**
     * Written only through setItem. It is null until an item is set, and getItem returns it
     * unchanged.
     */
    @Bindable
    protected VehicleConfigItemEntity mItem;

    /**
     * The local field count goes straight to the base class. The divider view is stored as given.
     */
    protected ViewVehicleConfigStyleInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
    }

    /**
     * ViewVehicleConfigStyleInfoBindingImpl stores the item, marks it dirty and requests a rebind.
     */
    public abstract void setItem(@Nullable com.melvovo.wcjs.model.vehicle_config.VehicleConfigItemEntity item);

    @Nullable
    public com.melvovo.wcjs.model.vehicle_config.VehicleConfigItemEntity getItem() {
        return mItem;
    }

    @NonNull
    public static ViewVehicleConfigStyleInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewVehicleConfigStyleInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewVehicleConfigStyleInfoBinding)ViewDataBinding.inflateInternal(inflater, com.melvovo.wcjs.R.layout.view_vehicle_config_style_info, root, attachToRoot, component);
    }
    @NonNull
    public static ViewVehicleConfigStyleInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewVehicleConfigStyleInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ViewVehicleConfigStyleInfoBinding)ViewDataBinding.inflateInternal(inflater, com.melvovo.wcjs.R.layout.view_vehicle_config_style_info, null, false, component);
    }
    /**
     * The view must already have been inflated from the style-info layout, because the result is
     * cast to this type.
     */
    public static ViewVehicleConfigStyleInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewVehicleConfigStyleInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewVehicleConfigStyleInfoBinding)bind(component, view, com.melvovo.wcjs.R.layout.view_vehicle_config_style_info);
    }
}
