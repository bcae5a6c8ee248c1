/*
 * Declares the binding type for the owner bottom-info layout. It exposes six views with ids: four
 * TextViews, one VectorCompatTextView and a shadow View. It has no bindable variables, so callers
 * set the views' content directly through these fields. The static inflate and bind methods all
 * target the same layout resource and cast the result to this type. The overloads without a
 * component argument pass the default component from DataBindingUtil.
 */
package com.melvovo.wcjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvovo.wcjs.R;
import com.xw.repo.VectorCompatTextView;

public abstract class ViewVehicleOwnerBottomInfoBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvConsult;
    @NonNull
    public final TextView tvDeclinePrice;
    @NonNull
    public final TextView tvLocalPrice;
    @NonNull
    public final TextView tvLocalPrice1;
    @NonNull
    public final VectorCompatTextView vctvDeclinePrice;
    @NonNull
    public final View viewShadow;

    /**
     * The views are stored in parameter order, so a subclass must pass them in exactly this order.
     * The four TextViews share one type, so swapping two of them would compile but fill the wrong
     * fields.
     */
    protected ViewVehicleOwnerBottomInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvConsult
        , TextView tvDeclinePrice
        , TextView tvLocalPrice
        , TextView tvLocalPrice1
        , VectorCompatTextView vctvDeclinePrice
        , View viewShadow
    ) {
        // The local field count is passed straight to the base class without a check.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvConsult = tvConsult;
        this.tvDeclinePrice = tvDeclinePrice;
        this.tvLocalPrice = tvLocalPrice;
        this.tvLocalPrice1 = tvLocalPrice1;
        this.vctvDeclinePrice = vctvDeclinePrice;
        this.viewShadow = viewShadow;
    }

    @NonNull
    public static ViewVehicleOwnerBottomInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewVehicleOwnerBottomInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewVehicleOwnerBottomInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_vehicle_owner_bottom_info, root, attachToRoot, component);
    }
    @NonNull
    public static ViewVehicleOwnerBottomInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewVehicleOwnerBottomInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ViewVehicleOwnerBottomInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_vehicle_owner_bottom_info, null, false, component);
    }
    /**
     * The view must already have been inflated from the bottom-info layout, because the result is
     * cast to this type.
     */
    public static ViewVehicleOwnerBottomInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewVehicleOwnerBottomInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewVehicleOwnerBottomInfoBinding)bind(component, view, R.layout.view_vehicle_owner_bottom_info);
    }
}
