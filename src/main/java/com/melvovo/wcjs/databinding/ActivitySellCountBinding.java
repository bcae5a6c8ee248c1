/*
 * Declares non-null, typed references to the views of R.layout.activity_sell_count, plus factory
 * methods that produce them. The inflate overloads inflate that layout, and the bind overloads
 * attach to a view already inflated from it. Both paths go through ViewDataBinding, which returns
 * a concrete subclass that fills these fields through the protected constructor. Overloads without
 * a component argument delegate using DataBindingUtil.getDefaultComponent().
 */
package com.melvovo.wcjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.widget.wcjs.expandview.ExpandDynamicRecyclerView;

/**
 * Abstract, so the views can only be supplied by a subclass; each field is assigned once in the
 * constructor and is final afterward.
 */
public abstract class ActivitySellCountBinding extends ViewDataBinding {
    @NonNull
    public final ExpandDynamicRecyclerView expandModelLevel;
    @NonNull
    public final ExpandDynamicRecyclerView expandPrice;
    @NonNull
    public final ImageView ivPrice;
    @NonNull
    public final ImageView ivTime;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView recyclerViewTab;
    @NonNull
    public final TextView tvPriceText;
    @NonNull
    public final TextView tvTimeText;
    @NonNull
    public final TextView tvTipsLeft;
    @NonNull
    public final TextView tvTipsRight;
    @NonNull
    public final View viewPrice;
    @NonNull
    public final View viewTime;

    /**
     * Values are stored exactly as passed, so callers must keep this order. Pairs of the same type
     * sit next to each other (two ExpandDynamicRecyclerView, two ImageView, two RecyclerView, four
     * TextView, two View), and a swapped pair would still compile while wiring fields to the wrong
     * views.
     */
    protected ActivitySellCountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ExpandDynamicRecyclerView expandModelLevel
        , ExpandDynamicRecyclerView expandPrice
        , ImageView ivPrice
        , ImageView ivTime
        , RecyclerView recyclerView
        , RecyclerView recyclerViewTab
        , TextView tvPriceText
        , TextView tvTimeText
        , TextView tvTipsLeft
        , TextView tvTipsRight
        , View viewPrice
        , View viewTime
    ) {
        // The observed-field count goes to the base class; the subclass shown here passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.expandModelLevel = expandModelLevel;
        this.expandPrice = expandPrice;
        this.ivPrice = ivPrice;
        this.ivTime = ivTime;
        this.recyclerView = recyclerView;
        this.recyclerViewTab = recyclerViewTab;
        this.tvPriceText = tvPriceText;
        this.tvTimeText = tvTimeText;
        this.tvTipsLeft = tvTipsLeft;
        this.tvTipsRight = tvTipsRight;
        this.viewPrice = viewPrice;
        this.viewTime = viewTime;
    }

    @NonNull
    public static ActivitySellCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySellCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent and attachToRoot are passed straight through to inflating
        // R.layout.activity_sell_count.
        return ViewDataBinding.<ActivitySellCountBinding>inflateInternal(inflater, R.layout.activity_sell_count, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySellCountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySellCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated views have no parent.
        return ViewDataBinding.<ActivitySellCountBinding>inflateInternal(inflater, R.layout.activity_sell_count, null, false, component);
    }
    public static ActivitySellCountBinding bind(@NonNull View view) {
        // Binds an existing view with the default component instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySellCountBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed along so the view is matched against
        // R.layout.activity_sell_count before the result is cast.
        return (ActivitySellCountBinding)bind(component, view, R.layout.activity_sell_count);
    }
}
