/*
 * Declares the typed view fields of the owners price style layout and its one bindable value, an
 * OwnersPriceStyleBean, with static factories for view_owners_price_style. The overloads without a
 * component supply DataBindingUtil's default component and forward to the deprecated overloads,
 * which call ViewDataBinding to inflate the layout or bind an existing view. setBean is left
 * abstract for the concrete binding to implement.
 */
package com.melvovo.wcjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.OwnersPriceStyleBean;

public abstract class ViewOwnersPriceStyleBinding extends ViewDataBinding {

    /**
     * A constraint helper with no content of its own, kept as a field like the other views.
     */
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final ImageView ivInvoice;
    @NonNull
    public final TextView tvFullPrice;
    @NonNull
    public final TextView tvFullPriceRight;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvPriceRight;
    @NonNull
    public final TextView tvPurchasePlace;
    @NonNull
    public final TextView tvPurchasePlaceRight;
    @NonNull
    public final TextView tvPurchaseTime;
    @NonNull
    public final TextView tvPurchaseTimeRight;
    @NonNull
    public final TextView tvRecommendPrice;
    @NonNull
    public final TextView tvRecommendPriceRight;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView tvTipRight;
    @NonNull
    public final TextView tvTitle;
    /**
     * Held for getBean; the abstract setBean is where a subclass stores it and triggers a refresh.
     */
    @Bindable
    protected OwnersPriceStyleBean mBean;

    /**
     * The fifteen views arrive already cast, in the parameter order listed here, which a subclass
     * must follow when it passes its binding slots.
     */
    protected ViewOwnersPriceStyleBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrier, ImageView ivInvoice, TextView tvFullPrice, TextView tvFullPriceRight, TextView tvPrice, TextView tvPriceRight, TextView tvPurchasePlace, TextView tvPurchasePlaceRight, TextView tvPurchaseTime, TextView tvPurchaseTimeRight, TextView tvRecommendPrice, TextView tvRecommendPriceRight, TextView tvTip, TextView tvTipRight, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.ivInvoice = ivInvoice;
        this.tvFullPrice = tvFullPrice;
        this.tvFullPriceRight = tvFullPriceRight;
        this.tvPrice = tvPrice;
        this.tvPriceRight = tvPriceRight;
        this.tvPurchasePlace = tvPurchasePlace;
        this.tvPurchasePlaceRight = tvPurchasePlaceRight;
        this.tvPurchaseTime = tvPurchaseTime;
        this.tvPurchaseTimeRight = tvPurchaseTimeRight;
        this.tvRecommendPrice = tvRecommendPrice;
        this.tvRecommendPriceRight = tvRecommendPriceRight;
        this.tvTip = tvTip;
        this.tvTipRight = tvTipRight;
        this.tvTitle = tvTitle;
    }

    public abstract void setBean(@Nullable OwnersPriceStyleBean Bean);

    @Nullable
    public OwnersPriceStyleBean getBean() {
        return mBean;
    }

    @NonNull
    public static ViewOwnersPriceStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a null root, the view is not attached whatever attachToRoot says; with a root and
        // false, the root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ViewOwnersPriceStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewOwnersPriceStyleBinding>inflateInternal(inflater, R.layout.view_owners_price_style, root, attachToRoot, component);
    }

    @NonNull
    public static ViewOwnersPriceStyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ViewOwnersPriceStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller adds getRoot() to its
        // container.
        return ViewDataBinding.<ViewOwnersPriceStyleBinding>inflateInternal(inflater, R.layout.view_owners_price_style, null, false, component);
    }

    public static ViewOwnersPriceStyleBinding bind(@NonNull View view) {
        // For a view that was already inflated from view_owners_price_style, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static ViewOwnersPriceStyleBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library build the matching binding, and the cast assumes the view
        // came from this layout.
        return (ViewOwnersPriceStyleBinding)bind(component, view, R.layout.view_owners_price_style);
    }
}
