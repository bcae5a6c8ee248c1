/*
 * Declares the binding for a row layout holding a divider view, a mark image with a space, and
 * three text views for city, data and title. It keeps a CityPrice and a showMark flag as bindable
 * values, with setters left abstract for the concrete subclass that maps them onto the views.
 * Static factories inflate this row layout or bind an existing view, the shorter overloads
 * forwarding to the deprecated ones with DataBindingUtil's default component.
 */
package com.melvovo.wcjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.prof100.CityPrice;

public abstract class ViewProf100DetailContainerBuyTextItemBinding extends ViewDataBinding {
    /**
     * Typed as plain View, so the divider can be any view class in the layout.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView ivMark;
    @NonNull
    public final Space spaceMark;
    @NonNull
    public final TextView tvCity;
    @NonNull
    public final TextView tvData;
    @NonNull
    public final TextView tvTitle;
    /**
     * Last value given to setCityPrice; getCityPrice returns it and may return null.
     */
    @Bindable
    protected CityPrice mCityPrice;
    /**
     * A primitive boolean, so it is false until setShowMark runs and getShowMark never returns
     * null.
     */
    @Bindable
    protected boolean mShowMark;
    protected ViewProf100DetailContainerBuyTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider
        , ImageView ivMark
        , Space spaceMark
        , TextView tvCity
        , TextView tvData
        , TextView tvTitle
        ) {
        // The base constructor receives the local field count, the number of observable fields the
        // subclass will watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.ivMark = ivMark;
        this.spaceMark = spaceMark;
        this.tvCity = tvCity;
        this.tvData = tvData;
        this.tvTitle = tvTitle;
    }
    public abstract void setCityPrice(@Nullable CityPrice CityPrice);
    @Nullable
    public CityPrice getCityPrice() {
        return mCityPrice;
    }
    public abstract void setShowMark(boolean ShowMark);
    public boolean getShowMark() {
        return mShowMark;
    }
    @NonNull
    public static ViewProf100DetailContainerBuyTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewProf100DetailContainerBuyTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // A non-null root with attachToRoot false supplies layout parameters only; the row is not
        // added to it.
        return ViewDataBinding.<ViewProf100DetailContainerBuyTextItemBinding>inflateInternal(inflater, R.layout.view_prof100_detail_container_buy_text_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewProf100DetailContainerBuyTextItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewProf100DetailContainerBuyTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent, so the row is created detached, without parent layout parameters.
        return ViewDataBinding.<ViewProf100DetailContainerBuyTextItemBinding>inflateInternal(inflater, R.layout.view_prof100_detail_container_buy_text_item, null, false, bindingComponent);
    }
    @NonNull
    public static ViewProf100DetailContainerBuyTextItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewProf100DetailContainerBuyTextItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Serves a row view that already exists, giving typed access to its six view fields.
        return (ViewProf100DetailContainerBuyTextItemBinding)bind(bindingComponent, view, R.layout.view_prof100_detail_container_buy_text_item);
    }
}
