/*
 * Holds typed references to the views of layout view_prof100_detail_container_outside. These are
 * five included sub-bindings (top, score, two speedometers, summary), a SimpleDraweeView
 * thumbnail, two text views and three plain line views. It also holds the Prof100Bean and
 * Prof100ItemEntity bound to that layout. A subclass implements the two setters and fills the
 * fields; the static inflate and bind methods obtain that subclass for this layout through the
 * data-binding library.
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
import com.melvovo.wcjs.model.prof100.Prof100Bean;
import com.melvovo.wcjs.model.prof100.Prof100ItemEntity;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ViewProf100DetailContainerOutsideBinding extends ViewDataBinding {
    @NonNull
    public final com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100ScoreBinding includeProf100Score;
    @NonNull
    public final com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100ScoreSpeedometerBinding includeProf100ScoreSpeedometer1;
    @NonNull
    public final com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100ScoreSpeedometerBinding includeProf100ScoreSpeedometer2;
    @NonNull
    public final com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100SummaryBinding includeProf100Summary;
    @NonNull
    public final com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100TopBinding includeProf100Top;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView sdvCarThumb;
    @NonNull
    public final TextView tvVehicleLength;
    @NonNull
    public final TextView tvVehicleWheel;
    @NonNull
    public final android.view.View vehicleLengthLine;
    @NonNull
    public final android.view.View vehicleWheelLine;
    @NonNull
    public final android.view.View vehicleWidthLine;

    /**
     * Both properties are written only by the subclass's setters; the getters return whatever was
     * last stored, which may be null.
     */
    @Bindable
    protected Prof100Bean mBean;
    @Bindable
    protected Prof100ItemEntity mItem;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks; each view argument is
     * stored in the field of the same name.
     */
    protected ViewProf100DetailContainerOutsideBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewProf100DetailContainerProf100ScoreBinding includeProf100Score
            , ViewProf100DetailContainerProf100ScoreSpeedometerBinding includeProf100ScoreSpeedometer1, ViewProf100DetailContainerProf100ScoreSpeedometerBinding includeProf100ScoreSpeedometer2, ViewProf100DetailContainerProf100SummaryBinding includeProf100Summary
            , ViewProf100DetailContainerProf100TopBinding includeProf100Top, SimpleDraweeView sdvCarThumb, TextView tvVehicleLength
            , TextView tvVehicleWheel, View vehicleLengthLine, View vehicleWheelLine
            , View vehicleWidthLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeProf100Score = includeProf100Score;
        this.includeProf100ScoreSpeedometer1 = includeProf100ScoreSpeedometer1;
        this.includeProf100ScoreSpeedometer2 = includeProf100ScoreSpeedometer2;
        this.includeProf100Summary = includeProf100Summary;
        this.includeProf100Top = includeProf100Top;
        this.sdvCarThumb = sdvCarThumb;
        this.tvVehicleLength = tvVehicleLength;
        this.tvVehicleWheel = tvVehicleWheel;
        this.vehicleLengthLine = vehicleLengthLine;
        this.vehicleWheelLine = vehicleWheelLine;
        this.vehicleWidthLine = vehicleWidthLine;
    }

    /**
     * The subclass decides whether a new bean marks the binding dirty and schedules a rebind.
     */
    public abstract void setBean(@Nullable com.melvovo.wcjs.model.prof100.Prof100Bean bean);

    @Nullable
    public com.melvovo.wcjs.model.prof100.Prof100Bean getBean() {
        return mBean;
    }

    public abstract void setItem(@Nullable com.melvovo.wcjs.model.prof100.Prof100ItemEntity item);

    /**
     * Returns mItem, so it reflects setItem only when the subclass assigns mItem there.
     */
    @Nullable
    public com.melvovo.wcjs.model.prof100.Prof100ItemEntity getItem() {
        return mItem;
    }

    @NonNull
    public static ViewProf100DetailContainerOutsideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes on the library's default component; attachToRoot decides whether the new view is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewProf100DetailContainerOutsideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                                   @Nullable Object component) {
        return ViewDataBinding.<ViewProf100DetailContainerOutsideBinding>inflateInternal(inflater, R.layout.view_prof100_detail_container_outside, root, attachToRoot, component);
    }

    @NonNull
    public static ViewProf100DetailContainerOutsideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewProf100DetailContainerOutsideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root view is detached.
        return ViewDataBinding.<ViewProf100DetailContainerOutsideBinding>inflateInternal(inflater, R.layout.view_prof100_detail_container_outside, null, false, component);
    }

    @NonNull
    public static ViewProf100DetailContainerOutsideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewProf100DetailContainerOutsideBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses an already inflated view tree of this layout instead of inflating a new one, and
        // casts the result to this type.
        return (ViewProf100DetailContainerOutsideBinding)bind(component, view, R.layout.view_prof100_detail_container_outside);
    }
}
