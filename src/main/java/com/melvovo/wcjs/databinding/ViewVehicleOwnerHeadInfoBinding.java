/*
 * Declares the view fields and the bean variable for the head-info layout, plus static factories
 * that inflate or attach that layout. Each inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or bind with R.layout.view_vehicle_owner_head_info, using the
 * default component when none is given. The concrete subclass fills the fields and implements
 * setBean.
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
import com.melvovo.wcjs.model.OwnersPriceCityBean;

public abstract class ViewVehicleOwnerHeadInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCity1;
    @NonNull
    public final TextView tvCity2;
    @NonNull
    public final TextView tvCity3;
    @NonNull
    public final TextView tvCity4;
    @NonNull
    public final TextView tvCount1;
    @NonNull
    public final TextView tvCount2;
    @NonNull
    public final TextView tvCount3;
    @NonNull
    public final TextView tvCount4;
    @NonNull
    public final TextView tvDataTotal;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvTips;
    @NonNull
    public final View viewCityTab1;
    @NonNull
    public final View viewCityTab2;
    @NonNull
    public final View viewCityTab3;
    @NonNull
    public final View viewCityTab4;
    @Bindable
    protected OwnersPriceCityBean mBean;
    /**
     * Stores the views exactly in the order received, so callers must pass them in parameter
     * order; the subclass, for example, hands its slot-1 view to tvDataTotal even though it is the
     * ninth argument.
     */
    protected ViewVehicleOwnerHeadInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvCity1, TextView tvCity2, TextView tvCity3, TextView tvCity4, TextView tvCount1,
            TextView tvCount2, TextView tvCount3, TextView tvCount4, TextView tvDataTotal, TextView tvSubtitle,
            TextView tvTips, View viewCityTab1, View viewCityTab2, View viewCityTab3, View viewCityTab4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCity1 = tvCity1;
        this.tvCity2 = tvCity2;
        this.tvCity3 = tvCity3;
        this.tvCity4 = tvCity4;
        this.tvCount1 = tvCount1;
        this.tvCount2 = tvCount2;
        this.tvCount3 = tvCount3;
        this.tvCount4 = tvCount4;
        this.tvDataTotal = tvDataTotal;
        this.tvSubtitle = tvSubtitle;
        this.tvTips = tvTips;
        this.viewCityTab1 = viewCityTab1;
        this.viewCityTab2 = viewCityTab2;
        this.viewCityTab3 = viewCityTab3;
        this.viewCityTab4 = viewCityTab4;
    }

    /**
     * The subclass implements this by storing the bean, marking it dirty and requesting a rebind,
     * so texts change on the next binding pass rather than at once.
     */
    public abstract void setBean(@Nullable OwnersPriceCityBean bean);

    @Nullable
    public OwnersPriceCityBean getBean() {
        return mBean;
    }

    @NonNull
    public static ViewVehicleOwnerHeadInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers need not pass one; root and attachToRoot keep
        // their usual LayoutInflater meaning.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewVehicleOwnerHeadInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewVehicleOwnerHeadInfoBinding>inflateInternal(inflater, R.layout.view_vehicle_owner_head_info, root, attachToRoot, component);
    }
    @NonNull
    public static ViewVehicleOwnerHeadInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewVehicleOwnerHeadInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false attach mean the caller must add the returned root view to a
        // hierarchy itself.
        return ViewDataBinding.<ViewVehicleOwnerHeadInfoBinding>inflateInternal(inflater, R.layout.view_vehicle_owner_head_info, null, false, component);
    }
    public static ViewVehicleOwnerHeadInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewVehicleOwnerHeadInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of ViewDataBinding.bind for this layout id, so the view is expected to
        // be the root of view_vehicle_owner_head_info.
        return (ViewVehicleOwnerHeadInfoBinding)bind(component, view, R.layout.view_vehicle_owner_head_info);
    }
}
